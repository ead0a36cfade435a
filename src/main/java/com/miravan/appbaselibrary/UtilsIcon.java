/*
 * Maps each action icon to a drawable resource through the Icon enum. getIconAuto hands back that
 * single drawable, whatever IconColor or theme is in effect. Callers that need a tint apply it
 * themselves, for example with UtilsTheme.getIconColor.
 */
package com.miravan.appbaselibrary;

import android.support.annotation.DrawableRes;

/**
 * App Base Library
 * Action icons of the library.
 */
public final class UtilsIcon {

    /**
     * The icons, each with its drawable.
     */
    public enum Icon {
        ADD(R.drawable.ic_add),
        CHECK(R.drawable.ic_check),
        CLEAR(R.drawable.ic_clear),
        CONTENT_COPY(R.drawable.ic_content_copy),
        CREATE(R.drawable.ic_create),
        DELETE(R.drawable.ic_delete),
        DO_NOT_DISTURB(R.drawable.ic_do_not_disturb),
        DRAFTS(R.drawable.ic_drafts),
        EVENT_AVAILABLE(R.drawable.ic_event_available),
        EVENT(R.drawable.ic_event),
        EVENT_BUSY(R.drawable.ic_event_busy),
        HELP(R.drawable.ic_help),
        HOME(R.drawable.ic_home),
        IMPORT_EXPORT(R.drawable.ic_import_export),
        MAP(R.drawable.ic_map),
        MY_LOCATION(R.drawable.ic_my_location),
        NOTIFICATIONS_OFF(R.drawable.ic_notifications_off),
        NOTIFICATIONS_ON(R.drawable.ic_notifications_on),
        PLAY_ARROW(R.drawable.ic_play_arrow),
        PRO(R.drawable.ic_pro),
        SAVE(R.drawable.ic_save),
        SEARCH(R.drawable.ic_search),
        SETTINGS(R.drawable.ic_settings),
        SHARE(R.drawable.ic_share),
        SNOOZE(R.drawable.ic_snooze),
        SWAP_HORIZ(R.drawable.ic_swap_horiz),
        VIBRATION(R.drawable.ic_vibration);

        /**
         * The resource id is fixed per constant when the enum is initialised, so each icon always
         * resolves to the same drawable.
         */
        @DrawableRes
        private final int drawable;

        Icon(@DrawableRes int drawable) {
            this.drawable = drawable;
        }
    }

    /**
     * Icon colours: AUTO follows the theme.
     */
    public enum IconColor {
        /**
         * No method shown here reads IconColor, so none of these values changes which drawable is
         * returned.
         */
        AUTO,
        BLACK,
        WHITE
    }

    private UtilsIcon() {}

    /**
     * The drawable of the icon; one placeholder per icon serves every theme.
     */
    @DrawableRes
    public static int getIconAuto(Icon icon) {
        // A null icon throws a NullPointerException here.
        return icon.drawable;
    }
}
