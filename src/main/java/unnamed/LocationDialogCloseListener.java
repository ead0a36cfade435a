/*
 * Closes the location dialog in two stages: while the map pane is shown, a press returns to the
 * form; while the form is shown, a press reports cancellation to the builder's listener and
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.dialogs.LocationDialogBuilder;

/**
 * Location dialog close listener
 */
public class LocationDialogCloseListener implements View.OnClickListener {
    final LocationDialogBuilder dialogBuilder;

    public LocationDialogCloseListener(final LocationDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(final View v) {
        // Form visibility decides which pane is current.
        if (LocationDialogBuilder.getFormLayout(dialogBuilder).getVisibility() == View.VISIBLE) {
            // The cancel callback runs before the dialog is dismissed.
            LocationDialogBuilder.getListener(dialogBuilder).onCancel();
            LocationDialogBuilder.getDialog(dialogBuilder).dismiss();
        } else {
            LocationDialogBuilder.getMapLayout(dialogBuilder).setVisibility(View.GONE);
            LocationDialogBuilder.getFormLayout(dialogBuilder).setVisibility(View.VISIBLE);
        }
    }
}
