/*
 * Provides the shell every screen runs in: a toolbar with a drawer toggle, a navigation drawer, a
 * floating button and a single fragment container. Subclasses name the fragments by tag and create
 * them. Fragments and other classes steer the shell by posting AppBaseEvent, FabEvent and
 * SnackbarRequest on Bus. The activity receives these only between onResume and onPause, through
 * baseSubscriber. Drawer picks are not loaded at once: they are stored in fragmentManagement for
 * loading later. currentTag records the fragment on screen, survives recreation through the saved
 * state, and decides both the back behaviour and whether the drawer icon or the back arrow shows.
 */
package com.miravan.appbaselibrary.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.activityHandlers.DialogBuildManager;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.squareup.otto.Subscribe;

import unnamed.BaseDrawerToggle;
import unnamed.FabClickListener;
import unnamed.NavigationClickListener;

/**
 * Activity shell: toolbar, navigation drawer, fab, one fragment container, and the bus events that
 * drive them. Subclasses name the drawer menu, the fragments and the main fragment.
 */
public abstract class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The Bundle key under which currentTag survives activity recreation.
     */
    private static final String STATE_TAG = "fragmentTag";

    /**
     * These are public, so classes built with this activity can reach the toggle, the drawer and
     * the pending fragment switch.
     */
    public ActionBarDrawerToggle actionBarDrawerToggle;
    public FragmentManagement fragmentManagement = new FragmentManagement();
    public DrawerLayout navigationDrawer;

    private Toolbar toolbar;
    private FloatingActionButton fab;
    private DialogBuildManager dialogBuildManager;
    /**
     * currentTag is null until the first loadFragment or until it is restored from saved state.
     */
    private String currentTag;
    /**
     * Otto finds only the methods that the registered class itself declares, so the shell's own
     * handlers are registered through this object; the subclass registers itself.
     */
    private final Object baseSubscriber = new Object() {
        // Each handler only forwards to a private method of the activity, so the handling logic
        // stays in BaseActivity.
        @Subscribe
        public void onSnackbarRequest(@NonNull SnackbarRequest request) {
            BaseActivity.this.onSnackbarRequest(request);
        }

        @Subscribe
        public void onFabEvent(@NonNull FabEvent event) {
            BaseActivity.this.onFabEvent(event);
        }

        @Subscribe
        public void onAppBaseEvent(@NonNull AppBaseEvent event) {
            BaseActivity.this.onAppBaseEvent(event);
        }
    };

    /**
     * The drawer's menu.
     */
    @MenuRes
    protected abstract int getNavigationMenuRes();

    /**
     * The fragment shown first and on BACK_TO_MAIN_FRAGMENT.
     */
    @NonNull
    protected abstract String getMainFragmentTag();

    /**
     * A new fragment for the tag.
     */
    @NonNull
    protected abstract Fragment createFragment(@NonNull String tag);

    /**
     * The fragment tag a drawer item leads to, null for none.
     */
    @Nullable
    protected abstract String getFragmentTag(@NonNull MenuItem item);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // The layout must supply the toolbar, drawer_layout, navigation_view, fab,
        // fragment_container and coordinator ids, or the lookups here and later return null.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        navigationDrawer = findViewById(R.id.drawer_layout);
        actionBarDrawerToggle = new BaseDrawerToggle(this, this, navigationDrawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        navigationDrawer.addDrawerListener(actionBarDrawerToggle);
        // Off the main screen the navigation icon is the back arrow (NavigationClickListener).
        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
        // syncState matches the toggle icon to the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.inflateMenu(getNavigationMenuRes());
        navigationView.setNavigationItemSelectedListener(this);
        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener(this));
        dialogBuildManager = new DialogBuildManager(this);
        // A fresh start loads the main fragment and passes it the launching intent's extras. After
        // recreation the FragmentManager restores the fragment on its own, so only the tag and the
        // icon mode are rebuilt.
        if (savedInstanceState == null) {
            loadFragment(getMainFragmentTag(), getIntent().getExtras(), 0);
        } else {
            currentTag = savedInstanceState.getString(STATE_TAG);
            actionBarDrawerToggle.setDrawerIndicatorEnabled(getMainFragmentTag().equals(currentTag));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Register and unregister mirror each other across onResume and onPause, so events arrive
        // only while the activity is in the foreground. Otto requires every unregister to follow a
        // matching register.
        Bus.register(this);
        Bus.register(baseSubscriber);
        dialogBuildManager.register();
    }

    @Override
    protected void onPause() {
        dialogBuildManager.unregister();
        Bus.unregister(baseSubscriber);
        Bus.unregister(this);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving currentTag lets onCreate tell whether the restored fragment is the main one.
        outState.putString(STATE_TAG, currentTag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results and permission results are passed on to DialogBuildManager after the
        // framework handling.
        dialogBuildManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        dialogBuildManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        String tag = getFragmentTag(item);
        if (tag != null) {
            // The load waits until the drawer has closed (BaseDrawerToggle), so the switch does
            // not stutter the drawer animation.
            fragmentManagement.active = true;
            fragmentManagement.tag = tag;
            fragmentManagement.bundle = null;
            fragmentManagement.scrollY = 0;
        }
        navigationDrawer.closeDrawer(GravityCompat.START);
        // Returning true shows the item as selected; drawer entries that map to no tag stay
        // unselected and only close the drawer.
        return tag != null;
    }

    /**
     * Replaces the shown fragment with the one named by tag. The bundle becomes its start data.
     */
    public void loadFragment(@NonNull String tag, @Nullable Bundle bundle, int scrollY) {
        Fragment fragment = createFragment(tag);
        // A null bundle leaves the new fragment with no arguments.
        fragment.setArguments(bundle);
        currentTag = tag;
        // Every load shows the fab again and keeps its current icon, so a fragment that wants it
        // hidden must hide it again.
        setFabVisible(true, 0);
        // The drawer icon shows only on the main fragment; elsewhere the back arrow set in
        // onCreate takes its place.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(tag.equals(getMainFragmentTag()));
        // commitAllowingStateLoss avoids the exception a plain commit throws after
        // onSaveInstanceState. A switch made that late may be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commitAllowingStateLoss();
    }

    /**
     * Tag of the fragment shown now.
     */
    @Nullable
    public String getCurrentTag() {
        return currentTag;
    }

    /**
     * Shows the fab with the icon (0 keeps the current one) or hides it.
     */
    public void setFabVisible(boolean visible, @DrawableRes int iconRes) {
        // An iconRes of 0 means "keep the current icon", so visibility can change without touching
        // the image.
        if (iconRes != 0) {
            fab.setImageResource(iconRes);
        }
        if (visible) {
            fab.show();
        } else {
            fab.hide();
        }
    }

    @Override
    public void onBackPressed() {
        // Back works in order: it first closes an open drawer, then returns any other fragment to
        // the main one, and only on the main fragment, or before any load, does it fall through to
        // the default and leave the activity.
        if (navigationDrawer.isDrawerOpen(GravityCompat.START)) {
            navigationDrawer.closeDrawer(GravityCompat.START);
        } else if (currentTag != null && !currentTag.equals(getMainFragmentTag())) {
            loadFragment(getMainFragmentTag(), null, 0);
        } else {
            super.onBackPressed();
        }
    }

    private void onSnackbarRequest(@NonNull SnackbarRequest request) {
        // INDEFINITE and LONG map to the Snackbar constants of the same name, and any other
        // duration maps to LENGTH_SHORT.
        int length = request.duration == SnackbarRequest.SnackBarDuration.INDEFINITE ? Snackbar.LENGTH_INDEFINITE
                : request.duration == SnackbarRequest.SnackBarDuration.LONG ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT;
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator), request.text, length);
        // The action button is added only when a listener is set. actionText is then used as its
        // label.
        if (request.action != null) {
            snackbar.setAction(request.actionText, request.action);
        }
        snackbar.show();
    }

    private void onFabEvent(@NonNull FabEvent event) {
        // CLICKED and SET_ICON are not handled here and fall through the switch with no effect on
        // the activity.
        switch (event) {
            case SHOW:
                setFabVisible(true, 0);
                break;
            case HIDE:
                setFabVisible(false, 0);
                break;
        }
    }

    private void onAppBaseEvent(@NonNull AppBaseEvent event) {
        switch (event) {
            // The instant and animated variants are handled the same way here. getSupportActionBar
            // is non-null because setSupportActionBar ran in onCreate.
            case SHOW_TOOLBAR_INSTANT:
            case SHOW_TOOLBAR_ANIM:
                getSupportActionBar().show();
                break;
            case HIDE_TOOLBAR_INSTANT:
            case HIDE_TOOLBAR_ANIM:
                getSupportActionBar().hide();
                break;
            case BACK_TO_MAIN_FRAGMENT:
                loadFragment(getMainFragmentTag(), null, 0);
                break;
            case BACK_ONE_FRAGMENT:
                onBackPressed();
                break;
            case HIDE_KEYBOARD:
                // HIDE_KEYBOARD uses whichever view has focus. With nothing focused, hideKeyboard
                // does nothing.
                hideKeyboard(getCurrentFocus());
                break;
            case HIDE_KEYBOARD_FROM:
                hideKeyboard(event.view);
                // The payload lives on the shared constant: drop it so the view can be freed.
                event.context(null).view(null);
                break;
            case HIDE_TOOLBAR_TITLE:
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                break;
            case SHOW_TOOLBAR_TITLE:
                getSupportActionBar().setDisplayShowTitleEnabled(true);
                break;
            case UPGRADE_TO_PRO:
                Utils.openLink(getString(R.string.store_link_pro));
                break;
        }
    }

    /**
     * Hiding the keyboard needs a window token, which comes from the view, so a null view skips
     * the call.
     */
    private void hideKeyboard(@Nullable View view) {
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A fragment switch requested while the drawer was open, loaded when it closes.
     */
    public static final class FragmentManagement {
        /**
         * When active is true, tag holds the fragment to load and bundle and scrollY hold its
         * start data. clearData resets all four fields once the switch has been used or dropped.
         */
        public boolean active;
        public String tag;
        public Bundle bundle;
        public int scrollY;

        /**
         * Drops the pending switch.
         */
        public void clearData() {
            active = false;
            tag = null;
            bundle = null;
            scrollY = 0;
        }
    }

    /**
     * Events the activity handles, posted on Bus.
     */
    public enum AppBaseEvent {
        SHOW_SPINNER, HIDE_SPINNER, SHOW_TOOLBAR_INSTANT, HIDE_TOOLBAR_INSTANT, SHOW_TOOLBAR_ANIM, HIDE_TOOLBAR_ANIM,
        TOOLBAR_OVERLAY_ENABLE, TOOLBAR_OVERLAY_DISABLE, BACK_TO_MAIN_FRAGMENT, BACK_ONE_FRAGMENT, HIDE_KEYBOARD,
        HIDE_KEYBOARD_FROM, HIDE_TOOLBAR_TITLE, SHOW_TOOLBAR_TITLE, SETTINGS_CLICKED, LICENSE_CLICKED, HELP_CLICKED,
        SETTINGS_CHANGED, SET_TOOLBAR_TITLE, UPGRADE_TO_PRO, DRAWER_CLOSED, DRAWER_OPENED;

        /**
         * Enum constants are single shared objects, so these payloads are shared by everyone who
         * posts the constant. The last value set wins until it is cleared.
         */
        private Context context;
        private View view;

        /**
         * Sets the context payload; main thread only, as the payload lives on the constant.
         */
        public AppBaseEvent context(@Nullable Context context) {
            this.context = context;
            return this;
        }

        /**
         * Sets the view payload; main thread only, as the payload lives on the constant.
         */
        public AppBaseEvent view(@Nullable View view) {
            this.view = view;
            return this;
        }

        /**
         * Posts the event on Bus.
         */
        public void post() {
            // The event is delivered synchronously on the calling thread to every object
            // registered at that moment, including a resumed BaseActivity.
            Bus.postEnum(this);
        }
    }

    /**
     * Fab events, posted on Bus. CLICKED reaches the fragment that owns the fab.
     */
    public enum FabEvent {
        CLICKED, SHOW, HIDE, SET_ICON;

        /**
         * Posts the event on Bus.
         */
        public void post() {
            // CLICKED and SET_ICON reach only subscribers other than BaseActivity, which handles
            // just SHOW and HIDE.
            Bus.postEnum(this);
        }
    }
}
