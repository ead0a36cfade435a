/*
 * Shows a screen of three tabs, for vibration, icon import and location, under the customizer
 * title. The tabbed base class gets its tabs, tab mode and title from the overrides below. The
 * screen has no options menu and no bus subscriptions, and it ignores start data.
 */
package miravan.com.randremind.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;

import com.miravan.appbaselibrary.fragmentHelpers.TabbedFragmentBaseTab;
import com.miravan.appbaselibrary.fragments.TabbedFragment;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentTabs.TabCustomVibrate;
import miravan.com.randremind.fragmentTabs.TabImportIcon;
import miravan.com.randremind.fragmentTabs.TabLocation;

public final class CustomizerFragment extends TabbedFragment {
    public static final String TAG = "CustomizerFragment";

    @Override
    protected void setStartData(@Nullable Bundle data, int rotation) {
    }

    @Override
    protected int getTabMode() {
        // MODE_FIXED spreads the three tabs evenly across the bar instead of letting them scroll.
        return TabLayout.MODE_FIXED;
    }

    @Override
    protected int getOptionsMenuRes() {
        return 0;
    }

    @Override
    protected boolean usesOptionsMenu() {
        return false;
    }

    @Override
    public boolean showToolbarTitle() {
        return true;
    }

    @Override
    protected void registerBus() {
    }

    @Override
    protected void unregisterBus() {
    }

    @NonNull
    @Override
    protected TabbedFragmentBaseTab[] getTabs() {
        // New tab objects are built on every call, and the array order is the order the base class
        // receives the tabs in.
        return new TabbedFragmentBaseTab[]{new TabCustomVibrate(), new TabImportIcon(), new TabLocation()};
    }

    @NonNull
    @Override
    protected String getToolbarTitle() {
        // The title is read from string resources, so this needs the fragment attached to a
        // context.
        return getString(R.string.customizer);
    }
}
