/*
 * Listens for button clicks on the location dialog and holds the builder it was created with, but
 * its click handler takes no action.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.dialogs.LocationDialogBuilder;

/**
 * Location Dialog On Click Listener
 */
public class LocationDialogClickListener implements DialogInterface.OnClickListener {
    final LocationDialogBuilder builder;

    /**
     * Keeps the builder that created the dialog.
     */
    public LocationDialogClickListener(final LocationDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        //Nothing to do here
    }
}
