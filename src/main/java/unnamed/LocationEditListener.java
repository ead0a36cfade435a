/*
 * Callback of the location dialog. It passes a committed location, together with the original
 * target, to TabLocation.commitLocation; cancelling changes nothing.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.dialogs.LocationDialogBuilder;
import miravan.com.randremind.fragmentTabs.TabLocation;

/**
 * Takes the location dialog's result into the tab: a new location when target is null, else an
 * edit of target.
 */
public class LocationEditListener implements LocationDialogBuilder.onLocationDialogListener {
    final TabLocation tab;
    final ItemLocation target;

    public LocationEditListener(TabLocation tab, @Nullable ItemLocation target) {
        this.tab = tab;
        this.target = target;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCommit(@NonNull ItemLocation itemLocation) {
        // target is null for a new location and is the entry being edited otherwise.
        // commitLocation receives both so it can tell an add from a replacement.
        TabLocation.commitLocation(tab, target, itemLocation);
    }
}
