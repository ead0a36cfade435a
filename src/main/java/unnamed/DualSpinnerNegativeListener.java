/*
 * Negative button of the two-spinner dialog: forwards the cancel to the builder's listener,
 * fetched at click time. The listener is called without a null check, so one must be set on the
 * builder before the dialog is shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.dialogs.DualSpinnerDialogBuilder;

/**
 * Cancel of the two spinner dialog.
 */
public class DualSpinnerNegativeListener implements DialogInterface.OnClickListener {
    final DualSpinnerDialogBuilder builder;

    public DualSpinnerNegativeListener(DualSpinnerDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DualSpinnerDialogBuilder.getListener(builder).onCancel();
    }
}
