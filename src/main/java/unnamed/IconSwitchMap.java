/*
 * Lookup tables that give each UtilsIcon.Icon and UtilsIcon.IconColor constant, found by its
 * ordinal(), a fixed 1-based number, so code can switch on that number.
 */
package unnamed;

import com.miravan.appbaselibrary.UtilsIcon;

/**
 * Used to match the UtilIcon enums to enums
 */
public class IconSwitchMap {

    public static final int[] ICON;
    public static final int[] ICON_COLOR;

    static {
        // The array is sized to the enum's constant count and filled by ordinal() when the class
        // loads. Reordering the enum's constants therefore keeps each icon's number. Any constant
        // not assigned below reads 0. For example, ICON[ADD.ordinal()] gives 1, while an icon
        // added to the enum later gives 0 until a line is added here.
        ICON = new int[UtilsIcon.Icon.values().length];
        ICON[UtilsIcon.Icon.ADD.ordinal()] = 1;
        ICON[UtilsIcon.Icon.CHECK.ordinal()] = 2;
        ICON[UtilsIcon.Icon.CLEAR.ordinal()] = 3;
        ICON[UtilsIcon.Icon.CONTENT_COPY.ordinal()] = 4;
        ICON[UtilsIcon.Icon.CREATE.ordinal()] = 5;
        ICON[UtilsIcon.Icon.DELETE.ordinal()] = 6;
        ICON[UtilsIcon.Icon.DO_NOT_DISTURB.ordinal()] = 7;
        ICON[UtilsIcon.Icon.DRAFTS.ordinal()] = 8;
        ICON[UtilsIcon.Icon.EVENT_AVAILABLE.ordinal()] = 9;
        ICON[UtilsIcon.Icon.EVENT.ordinal()] = 10;
        ICON[UtilsIcon.Icon.EVENT_BUSY.ordinal()] = 11;
        ICON[UtilsIcon.Icon.HELP.ordinal()] = 12;
        ICON[UtilsIcon.Icon.HOME.ordinal()] = 13;
        ICON[UtilsIcon.Icon.IMPORT_EXPORT.ordinal()] = 14;
        ICON[UtilsIcon.Icon.MAP.ordinal()] = 15;
        ICON[UtilsIcon.Icon.MY_LOCATION.ordinal()] = 16;
        ICON[UtilsIcon.Icon.NOTIFICATIONS_OFF.ordinal()] = 17;
        ICON[UtilsIcon.Icon.NOTIFICATIONS_ON.ordinal()] = 18;
        ICON[UtilsIcon.Icon.PLAY_ARROW.ordinal()] = 19;
        ICON[UtilsIcon.Icon.PRO.ordinal()] = 20;
        ICON[UtilsIcon.Icon.SAVE.ordinal()] = 21;
        ICON[UtilsIcon.Icon.SEARCH.ordinal()] = 22;
        ICON[UtilsIcon.Icon.SETTINGS.ordinal()] = 23;
        ICON[UtilsIcon.Icon.SHARE.ordinal()] = 24;
        ICON[UtilsIcon.Icon.SNOOZE.ordinal()] = 25;
        ICON[UtilsIcon.Icon.SWAP_HORIZ.ordinal()] = 26;
        ICON[UtilsIcon.Icon.VIBRATION.ordinal()] = 27;
    }

    static {
        // Same scheme for colours: AUTO gives 1, BLACK 2 and WHITE 3, and any other constant gives
        // 0.
        ICON_COLOR = new int[UtilsIcon.IconColor.values().length];
        ICON_COLOR[UtilsIcon.IconColor.AUTO.ordinal()] = 1;
        ICON_COLOR[UtilsIcon.IconColor.BLACK.ordinal()] = 2;
        ICON_COLOR[UtilsIcon.IconColor.WHITE.ordinal()] = 3;
    }
}
