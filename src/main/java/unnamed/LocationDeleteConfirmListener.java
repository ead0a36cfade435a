/*
 * Positive button of the delete location prompt. It reaches the tab and the location through its
 * owning row listener and asks TabLocation to delete that location.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentTabs.TabLocation;

/**
 * Deletes the location once the user confirms.
 */
class LocationDeleteConfirmListener implements DialogInterface.OnClickListener {
    final LocationDeleteClickListener owner;

    LocationDeleteConfirmListener(LocationDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialogInterface, int i) {
        TabLocation.deleteLocation(owner.adapter.tab, owner.location);
    }
}
