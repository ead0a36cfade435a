/*
 * Carries the allowed date range, the preselected date and the callback for a single date picker
 * dialog; show() posts it to Bus.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.DatePickerMultiDialogBuilder;
import com.miravan.appbaselibrary.time.DateItem;

/**
 * App Base Library
 * Request a single date picker dialog
 */
public final class SingleDatePickerRequest extends AbstractDialogRequest {

    public final DateItem startDate;
    public final DateItem endDate;
    public final DateItem selectedDate;
    /**
     * The listener type is nested in DatePickerMultiDialogBuilder, the same class whose multi
     * listener MultiDatePickerRequest carries.
     */
    public final DatePickerMultiDialogBuilder.SingleDatePickerListener singleListener;

    public SingleDatePickerRequest(@NonNull DateItem startDate, @NonNull DateItem endDate, @NonNull DateItem selectedDate, @NonNull DatePickerMultiDialogBuilder.SingleDatePickerListener singleListener) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.selectedDate = selectedDate;
        this.singleListener = singleListener;
    }
}
