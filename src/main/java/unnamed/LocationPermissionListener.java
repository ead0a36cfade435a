/*
 * Reacts to the outcome of the location permission request. Every outcome, whether grant, denial
 * or rationale, ends by showing the location dialog for target, so adding or editing a location
 * goes ahead either way.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.activityHandlers.PermissionRequest;

import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.fragmentTabs.TabLocation;
import miravan.com.randremind.reminder.ReminderList;

/**
 * Opens the location dialog once the location permission request settles: a new location when
 * target is null, else an edit of target. A grant first registers the saved locations again.
 */
public class LocationPermissionListener implements PermissionRequest.OnPermissionRequestListener {
    final TabLocation tab;
    final ItemLocation target;

    public LocationPermissionListener(TabLocation tab, @Nullable ItemLocation target) {
        this.tab = tab;
        this.target = target;
    }

    @Override
    public void permissionGranted() {
        // Runs before the dialog opens, so the reminder list's location usage is refreshed with
        // true first. Only a grant does this.
        ReminderList.getInstance().updateLocationUsage(true);
        TabLocation.showLocationDialog(tab, target);
    }

    @Override
    public void permissionDenied() {
        TabLocation.showLocationDialog(tab, target);
    }

    @Override
    public void shouldShowRationale() {
        TabLocation.showLocationDialog(tab, target);
    }
}
