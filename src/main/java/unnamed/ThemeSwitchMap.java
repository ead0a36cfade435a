/*
 * Lookup tables that give the constants of four UtilsTheme enums a fixed 1-based number, found
 * through each constant's ordinal(). Code can then switch on these numbers. Each table is built
 * once, when the class loads. Any constant without an entry reads 0.
 */
package unnamed;

import com.miravan.appbaselibrary.UtilsTheme;

/**
 * Used to match the UtilsTheme enums to enums
 */
public class ThemeSwitchMap {

    public static final int[] PRIMARY_COLOR;
    public static final int[] ACCENT_COLOR;
    public static final int[] APP_THEME;
    public static final int[] TOOLBAR_THEME;

    static {
        // Primary colours are numbered 1 to 21 in the order of the lines below, not in enum order.
        // For example, RED gives 1 and WHITE gives 21. The array is sized to values().length, so a
        // constant added to the enum but not listed here gives 0.
        PRIMARY_COLOR = new int[UtilsTheme.PrimaryColorTheme.values().length];
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.RED.ordinal()] = 1;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.PINK.ordinal()] = 2;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.PURPLE.ordinal()] = 3;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.DEEP_PURPLE.ordinal()] = 4;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.INDIGO.ordinal()] = 5;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.BLUE.ordinal()] = 6;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.LIGHT_BLUE.ordinal()] = 7;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.CYAN.ordinal()] = 8;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.TEAL.ordinal()] = 9;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.GREEN.ordinal()] = 10;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.LIGHT_GREEN.ordinal()] = 11;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.LIME.ordinal()] = 12;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.YELLOW.ordinal()] = 13;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.AMBER.ordinal()] = 14;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.ORANGE.ordinal()] = 15;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.DEEP_ORANGE.ordinal()] = 16;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.BROWN.ordinal()] = 17;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.GREY.ordinal()] = 18;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.BLUE_GREY.ordinal()] = 19;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.DARK_GREY.ordinal()] = 20;
        PRIMARY_COLOR[UtilsTheme.PrimaryColorTheme.WHITE.ordinal()] = 21;
    }

    static {
        // Accent colours reuse the primary numbers for the same names: RED gives 1 and DEEP_ORANGE
        // gives 16. The table stops at DEEP_ORANGE, so BROWN, GREY, BLUE_GREY, DARK_GREY and WHITE
        // have no accent entry. Any other AccentColorTheme constant reads 0.
        ACCENT_COLOR = new int[UtilsTheme.AccentColorTheme.values().length];
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.RED.ordinal()] = 1;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.PINK.ordinal()] = 2;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.PURPLE.ordinal()] = 3;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.DEEP_PURPLE.ordinal()] = 4;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.INDIGO.ordinal()] = 5;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.BLUE.ordinal()] = 6;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.LIGHT_BLUE.ordinal()] = 7;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.CYAN.ordinal()] = 8;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.TEAL.ordinal()] = 9;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.GREEN.ordinal()] = 10;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.LIGHT_GREEN.ordinal()] = 11;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.LIME.ordinal()] = 12;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.YELLOW.ordinal()] = 13;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.AMBER.ordinal()] = 14;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.ORANGE.ordinal()] = 15;
        ACCENT_COLOR[UtilsTheme.AccentColorTheme.DEEP_ORANGE.ordinal()] = 16;
    }

    static {
        // App theme table: LIGHT gives 1 and DARK gives 2, and any other constant reads 0.
        APP_THEME = new int[UtilsTheme.AppTheme.values().length];
        APP_THEME[UtilsTheme.AppTheme.LIGHT.ordinal()] = 1;
        APP_THEME[UtilsTheme.AppTheme.DARK.ordinal()] = 2;
    }

    static {
        // Toolbar theme table: LIGHT_TEXT gives 1 and DARK_TEXT gives 2, and any other constant
        // reads 0.
        TOOLBAR_THEME = new int[UtilsTheme.ToolbarTheme.values().length];
        TOOLBAR_THEME[UtilsTheme.ToolbarTheme.LIGHT_TEXT.ordinal()] = 1;
        TOOLBAR_THEME[UtilsTheme.ToolbarTheme.DARK_TEXT.ordinal()] = 2;
    }
}
