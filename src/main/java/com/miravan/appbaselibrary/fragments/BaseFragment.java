/*
 * Gives every screen fragment a fixed set of hooks that subclasses override in place of the
 * lifecycle callbacks. onCreate hands over start data. onViewCreated restores saved state and then
 * runs afterViewCreated. onResume sets the activity title and registers the bus, and onPause
 * unregisters it, so bus registration only spans the resumed period. Fab changes go to the hosting
 * activity only when it is a BaseActivity.
 */
package com.miravan.appbaselibrary.fragments;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.miravan.appbaselibrary.activities.BaseActivity;

/**
 * Base of every screen fragment: start data, options menu, toolbar title, bus registration while
 * resumed, saved state and the fab.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The start data (the fragment's arguments) and the display rotation, before the view.
     */
    protected void setStartData(@Nullable Bundle data, int rotation) {
    }

    /**
     * The options menu, when usesOptionsMenu.
     */
    @MenuRes
    protected int getOptionsMenuRes() {
        return 0;
    }

    protected boolean usesOptionsMenu() {
        return false;
    }

    protected abstract boolean showToolbarTitle();

    protected void registerBus() {
    }

    protected void unregisterBus() {
    }

    protected void saveState(@NonNull Bundle toSave) {
    }

    protected void restoreState(@NonNull Bundle toRestore) {
    }

    @NonNull
    protected abstract String getToolbarTitle();

    /**
     * Runs once the view exists.
     */
    protected abstract void afterViewCreated();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setHasOptionsMenu is decided once here, so usesOptionsMenu must give its answer from
        // onCreate on; onCreateOptionsMenu is only called when it returned true.
        setHasOptionsMenu(usesOptionsMenu());
        // Start data arrives before any view exists, so setStartData must not touch views; the
        // rotation is the Surface.ROTATION_* value of the activity's default display.
        setStartData(getArguments(), getActivity().getWindowManager().getDefaultDisplay().getRotation());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null bundle means a fresh start, so restoreState only runs on recreation, and always
        // before afterViewCreated, which therefore sees the restored values.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        afterViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so coming back to this fragment from another one puts
        // its title back.
        if (showToolbarTitle()) {
            getActivity().setTitle(getToolbarTitle());
        }
        registerBus();
    }

    @Override
    public void onPause() {
        // Unregistering before super keeps the bus registration strictly inside the resumed
        // period, matching onResume where registering comes after super.
        unregisterBus();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Subclass state goes into the same bundle that onViewCreated later passes to
        // restoreState.
        saveState(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(getOptionsMenuRes(), menu);
        // Runs after inflation so overrides can find and change the inflated items.
        postCreateOptionsMenu(menu);
    }

    /**
     * Runs after the options menu is inflated.
     */
    @CallSuper
    protected void postCreateOptionsMenu(@NonNull Menu menu) {
    }

    /**
     * Hides the activity's fab.
     */
    protected void hideFab() {
        // An icon of 0 keeps the current icon, which does not matter while the fab is hidden.
        setFab(false, 0);
    }

    /**
     * Shows the activity's fab with the icon (0 keeps the current one) or hides it.
     */
    protected void setFab(boolean visible, int iconRes) {
        FragmentActivity activity = getActivity();
        // Under any other activity the fab request is dropped without effect.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setFabVisible(visible, iconRes);
        }
    }
}
