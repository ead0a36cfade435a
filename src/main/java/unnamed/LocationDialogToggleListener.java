/*
 * Switches the location dialog from the form pane to the map pane, then asks the builder to
 * refresh the map.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.dialogs.LocationDialogBuilder;

/**
 * Dialog map toggle listener
 */
public class LocationDialogToggleListener implements View.OnClickListener {
    final LocationDialogBuilder dialogBuilder;

    public LocationDialogToggleListener(final LocationDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(final View v) {
        LocationDialogBuilder.getFormLayout(dialogBuilder).setVisibility(View.GONE);
        LocationDialogBuilder.getMapLayout(dialogBuilder).setVisibility(View.VISIBLE);
        // The refresh is requested only after the map layout has been made visible.
        LocationDialogBuilder.refreshMap(dialogBuilder);
    }
}
