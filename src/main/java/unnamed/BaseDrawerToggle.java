/*
 * Drawer toggle that ties the drawer's callbacks to the owning BaseActivity. Closing runs any
 * fragment load held in activity.fragmentManagement, opening discards it, and both post a drawer
 * event before syncState(). Slide progress is always passed to super as 0.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.miravan.appbaselibrary.activities.BaseActivity;

/**
 * Handles the drawer show/hide events and state
 */
public class BaseDrawerToggle extends ActionBarDrawerToggle {
    final BaseActivity activity;

    public BaseDrawerToggle(BaseActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        super.onDrawerClosed(drawerView);
        // A load stored while the drawer was open runs only now, with its saved tag, bundle and
        // scrollY; clearing afterwards stops it running again on the next close.
        if (activity.fragmentManagement.active) {
            activity.loadFragment(activity.fragmentManagement.tag, activity.fragmentManagement.bundle, activity.fragmentManagement.scrollY);
            activity.fragmentManagement.clearData();
        }
        BaseActivity.AppBaseEvent.DRAWER_CLOSED.post();
        syncState();
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        super.onDrawerOpened(drawerView);
        super.onDrawerSlide(drawerView, 0.0f);
        activity.fragmentManagement.clearData();
        BaseActivity.AppBaseEvent.DRAWER_OPENED.post();
        syncState();
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, 0.0f);
    }
}
