/*
 * Negative button of the delete location prompt. The empty handler makes no call to TabLocation,
 * so the location and its row remain.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

/**
 * Cancelling the prompt leaves the location in place.
 */
class LocationDeleteCancelListener implements DialogInterface.OnClickListener {
    final LocationDeleteClickListener owner;

    LocationDeleteCancelListener(LocationDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialogInterface, int i) {

    }
}
