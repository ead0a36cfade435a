/*
 * Turns the negative button of the date picker dialog into an onCancel call. The listener is read
 * from the builder at click time, not when this object is built.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.dialogs.DatePickerMultiDialogBuilder;

/**
 * Cancel of the date picker: tells whichever listener is set.
 */
public class DatePickerNegativeListener implements DialogInterface.OnClickListener {
    final DatePickerMultiDialogBuilder builder;

    public DatePickerNegativeListener(DatePickerMultiDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The single-date listener wins when both are set, so only one onCancel runs. With neither
        // set, nothing is reported.
        if (DatePickerMultiDialogBuilder.getSingleListener(builder) != null) {
            DatePickerMultiDialogBuilder.getSingleListener(builder).onCancel();
        } else if (DatePickerMultiDialogBuilder.getMultiListener(builder) != null) {
            DatePickerMultiDialogBuilder.getMultiListener(builder).onCancel();
        }
    }
}
