/*
 * Maps each constant of BaseActivity.FabEvent and BaseActivity.AppBaseEvent to a fixed case number
 * that starts at 1, indexed by the constant's ordinal. A switch can then branch on small ints that
 * do not depend on the order in which the enums declare their constants. Both arrays are filled
 * once, in the static initializer, FAB_EVENT first. A slot left at 0 means that constant gets no
 * case.
 */
package unnamed;

import com.miravan.appbaselibrary.activities.BaseActivity;

/**
 * Ordinal lookup tables used by switches over the BaseActivity event enums.
 */
public class BaseActivityEventSwitchMaps {
    /**
     * Sized by values().length, so every ordinal has a slot; for example, CLICKED maps to 1
     * whatever its ordinal is.
     */
    public static final int[] FAB_EVENT = new int[BaseActivity.FabEvent.values().length];
    /**
     * Assigned in the static block after FAB_EVENT is filled, using the same scheme with cases 1
     * through 20.
     */
    public static final int[] APP_BASE_EVENT;

    static {
        try {
            // Each store has its own try, because NoSuchFieldError is thrown only when the enum at
            // run time lacks that constant. Catching per line means the missing entry stays 0
            // while later entries are still set.
            FAB_EVENT[BaseActivity.FabEvent.CLICKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FAB_EVENT[BaseActivity.FabEvent.SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FAB_EVENT[BaseActivity.FabEvent.HIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FAB_EVENT[BaseActivity.FabEvent.SET_ICON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The array is created only here, so every AppBaseEvent store below must come after this
        // line.
        APP_BASE_EVENT = new int[BaseActivity.AppBaseEvent.values().length];
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.SHOW_SPINNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.HIDE_SPINNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.SHOW_TOOLBAR_INSTANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.HIDE_TOOLBAR_INSTANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.SHOW_TOOLBAR_ANIM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.HIDE_TOOLBAR_ANIM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.TOOLBAR_OVERLAY_ENABLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.TOOLBAR_OVERLAY_DISABLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.BACK_TO_MAIN_FRAGMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.BACK_ONE_FRAGMENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.HIDE_KEYBOARD.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.HIDE_KEYBOARD_FROM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.HIDE_TOOLBAR_TITLE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.SHOW_TOOLBAR_TITLE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.SETTINGS_CLICKED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.LICENSE_CLICKED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.HELP_CLICKED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.SETTINGS_CHANGED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.SET_TOOLBAR_TITLE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // UPGRADE_TO_PRO takes the last case, 20; a new constant would need its own store with
            // case 21.
            APP_BASE_EVENT[BaseActivity.AppBaseEvent.UPGRADE_TO_PRO.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
    }
}
