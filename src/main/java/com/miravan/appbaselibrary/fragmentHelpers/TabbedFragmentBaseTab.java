/*
 * Abstract description of one tab: subclasses supply the layout, title, fab icon and fab click
 * handling. They also receive calls when the view becomes active or inactive, and visible or
 * invisible. The optional hooks default to doing nothing, the fab to disabled and the pro
 * requirement to false, so a subclass overrides only what it uses.
 */
package com.miravan.appbaselibrary.fragmentHelpers;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.ViewGroup;

/**
 * One tab of a TabbedFragment: its layout, title, fab and lifecycle.
 */
public abstract class TabbedFragmentBaseTab {

    @LayoutRes
    public abstract int getViewLayoutId();

    @StringRes
    public abstract int getTitleResId();

    public abstract void fabClicked();

    public void viewVisible() {
    }

    public void viewInvisible() {
    }

    /**
     * The tab's inflated root, before it shows.
     */
    public abstract void viewActive(@NonNull ViewGroup rootView, @NonNull Context context);

    /**
     * The tab's view is gone.
     */
    public abstract void viewInactive();

    /**
     * False by default; a subclass that returns true must also give a real icon in fabIconRes.
     */
    public boolean fabEnable() {
        return false;
    }

    @DrawableRes
    public abstract int fabIconRes();

    /**
     * True when only pro users reach the tab's content.
     */
    public boolean requiresPro() {
        return false;
    }

    /**
     * Does nothing by default; a subclass that writes here must read the same keys back in
     * restoreState.
     */
    public void saveState(@NonNull Bundle fragSave) {
    }

    public void restoreState(@NonNull Bundle fragSave) {
    }
}
