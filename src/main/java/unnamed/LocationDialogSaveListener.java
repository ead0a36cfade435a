/*
 * Saves the location dialog in two stages: while the form is shown, a press passes the builder's
 * item location to its listener and dismisses the dialog; while the map pane is shown, a press
 * only returns to the form.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.dialogs.LocationDialogBuilder;

/**
 * Location dialog save button
 */
public class LocationDialogSaveListener implements View.OnClickListener {
    final LocationDialogBuilder dialogBuilder;

    public LocationDialogSaveListener(final LocationDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(final View v) {
        if (LocationDialogBuilder.getFormLayout(dialogBuilder).getVisibility() == View.VISIBLE) {
            // The committed object is the one the name, latitude and longitude watchers and the
            // radius listener write into on every change.
            LocationDialogBuilder.getListener(dialogBuilder).onCommit(LocationDialogBuilder.getItemLocation(dialogBuilder));
            LocationDialogBuilder.getDialog(dialogBuilder).dismiss();
        } else {
            // Nothing is committed here, so saving from the map pane takes a second press once the
            // form is back.
            LocationDialogBuilder.getMapLayout(dialogBuilder).setVisibility(View.GONE);
            LocationDialogBuilder.getFormLayout(dialogBuilder).setVisibility(View.VISIBLE);
        }
    }
}
