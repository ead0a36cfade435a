/*
 * Receives a location dialog button click and takes no action, so the builder's listener gets
 * neither a commit nor a cancel callback from this button.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.dialogs.LocationDialogBuilder;

/**
 * Location dialog button listener that does nothing
 */
public class LocationDialogCancelListener implements DialogInterface.OnClickListener {
    final LocationDialogBuilder dialogBuilder;

    public LocationDialogCancelListener(final LocationDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
