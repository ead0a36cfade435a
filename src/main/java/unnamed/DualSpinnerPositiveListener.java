/*
 * Positive button of the two-spinner dialog. It reads both spinners' current positions at click
 * time and reports them to the builder's listener in one call.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.dialogs.DualSpinnerDialogBuilder;

/**
 * OK of the two spinner dialog: reports both positions as shown.
 */
public class DualSpinnerPositiveListener implements DialogInterface.OnClickListener {
    final DualSpinnerDialogBuilder builder;

    public DualSpinnerPositiveListener(DualSpinnerDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positions are zero-based adapter indexes, first spinner then second. AdapterView returns
        // -1 (INVALID_POSITION) for a spinner with nothing selected.
        DualSpinnerDialogBuilder.getListener(builder).onSelection(DualSpinnerDialogBuilder.getFirstSpinner(builder).getSelectedItemPosition(),
                DualSpinnerDialogBuilder.getSecondSpinner(builder).getSelectedItemPosition());
    }
}
