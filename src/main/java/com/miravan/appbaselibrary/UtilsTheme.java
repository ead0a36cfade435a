/*
 * Reads the theme choices from the default SharedPreferences, where each is stored as an enum
 * constant name under its own key. The generic read method turns the stored name back into a
 * constant and falls back to a fixed default. The getters wrap read and map the results to
 * colours: the accent colour comes from the ARGB value held by each AccentColorTheme constant, and
 * the icon colour follows the app theme.
 */
package com.miravan.appbaselibrary;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.app.AppBase;

/**
 * App Base Library
 * The theme choices, read from the default shared preferences (values are the enum names).
 */
public final class UtilsTheme {
    /**
     * Preference keys: whatever writes these preferences must use the same keys and store the
     * exact constant names.
     */
    private static final String PREF_APP_THEME = "app_theme";
    private static final String PREF_TOOLBAR_THEME = "toolbar_theme";
    private static final String PREF_ACCENT_COLOR = "accent_color";

    /**
     * Light or dark app background.
     */
    public enum AppTheme {
        LIGHT,
        DARK
    }

    /**
     * Text and icon colour on the toolbar.
     */
    public enum ToolbarTheme {
        LIGHT_TEXT,
        DARK_TEXT
    }

    /**
     * Toolbar colour.
     */
    public enum PrimaryColorTheme {
        /**
         * These constants carry no colour value and are not read by any method shown here.
         */
        RED, PINK, PURPLE, DEEP_PURPLE, INDIGO, BLUE, LIGHT_BLUE, CYAN, TEAL, GREEN, LIGHT_GREEN,
        LIME, YELLOW, AMBER, ORANGE, DEEP_ORANGE, BROWN, GREY, BLUE_GREY, DARK_GREY, WHITE
    }

    /**
     * Accent colour, with its ARGB value.
     */
    public enum AccentColorTheme {
        RED(0xFFFF5252),
        PINK(0xFFFF4081),
        PURPLE(0xFFE040FB),
        DEEP_PURPLE(0xFF7C4DFF),
        INDIGO(0xFF536DFE),
        BLUE(0xFF448AFF),
        LIGHT_BLUE(0xFF40C4FF),
        CYAN(0xFF18FFFF),
        TEAL(0xFF64FFDA),
        GREEN(0xFF69F0AE),
        LIGHT_GREEN(0xFFB2FF59),
        LIME(0xFFEEFF41),
        YELLOW(0xFFFFFF00),
        AMBER(0xFFFFD740),
        ORANGE(0xFFFFAB40),
        DEEP_ORANGE(0xFFFF6E40);

        private final int color;

        AccentColorTheme(int color) {
            this.color = color;
        }
    }

    private UtilsTheme() {}

    /**
     * The app theme, LIGHT unless set.
     */
    @NonNull
    public static AppTheme getAppTheme() {
        return read(PREF_APP_THEME, AppTheme.class, AppTheme.LIGHT);
    }

    /**
     * The toolbar theme, LIGHT_TEXT unless set.
     */
    @NonNull
    public static ToolbarTheme getToolbarTheme() {
        return read(PREF_TOOLBAR_THEME, ToolbarTheme.class, ToolbarTheme.LIGHT_TEXT);
    }

    /**
     * ARGB of the accent colour, PINK unless set.
     */
    public static int getAccentColor() {
        // A stored name that is not an AccentColorTheme constant falls back to PINK, so this
        // getter always returns a colour.
        return read(PREF_ACCENT_COLOR, AccentColorTheme.class, AccentColorTheme.PINK).color;
    }

    /**
     * ARGB of icons on the app background: dark grey on LIGHT, white on DARK.
     */
    public static int getIconColor() {
        // On LIGHT the icon colour is black at alpha 0x8A out of 0xFF, about 54% opacity. On DARK
        // it is opaque white.
        return getAppTheme() == AppTheme.LIGHT ? 0x8A000000 : 0xFFFFFFFF;
    }

    /**
     * The enum constant stored under the key, or the default when missing or unknown.
     */
    @NonNull
    private static <E extends Enum<E>> E read(@NonNull String key, @NonNull Class<E> type, @NonNull E defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppBase.getContext());
        // A missing key yields null, which skips the parse and returns the default.
        String name = preferences.getString(key, null);
        if (name != null) {
            try {
                // valueOf is case-sensitive: "DARK" gives AppTheme.DARK, but "dark" throws an
                // IllegalArgumentException and the default is kept.
                return Enum.valueOf(type, name);
            } catch (IllegalArgumentException e) {
                // Unknown name: keep the default.
            }
        }
        return defaultValue;
    }
}
