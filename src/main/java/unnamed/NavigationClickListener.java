/*
 * Click listener for the toolbar navigation icon: it opens the start drawer or acts as back.
 */
package unnamed;

import android.support.v4.view.GravityCompat;
import android.view.View;

import com.miravan.appbaselibrary.activities.BaseActivity;

/**
 * Click wrapper for navigation icon
 */
public class NavigationClickListener implements View.OnClickListener {
    final BaseActivity activity;

    public NavigationClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the drawer indicator is shown, the icon opens the drawer from the START edge;
        // otherwise it acts as a back press.
        if (activity.actionBarDrawerToggle.isDrawerIndicatorEnabled()) {
            activity.navigationDrawer.openDrawer(GravityCompat.START);
        } else {
            activity.onBackPressed();
        }
    }
}
