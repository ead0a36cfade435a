/*
 * Holds the allowed date range, the dates already selected and the listener for a multi date
 * picker dialog; show() posts it to Bus.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.DatePickerMultiDialogBuilder;
import com.miravan.appbaselibrary.time.DateItem;

import java.util.ArrayList;

/**
 * App Base Library
 * Request a multi date picker dialog
 */
public final class MultiDatePickerRequest extends AbstractDialogRequest {
    public final DateItem startDate;
    public final DateItem endDate;
    public final ArrayList<DateItem> selectedDates;
    public final DatePickerMultiDialogBuilder.MultiDatePickerListener multiListener;

    public MultiDatePickerRequest(@NonNull DateItem startDate, @NonNull DateItem endDate, @NonNull ArrayList<DateItem> selectedDates, @NonNull DatePickerMultiDialogBuilder.MultiDatePickerListener multiListener) {
        this.startDate = startDate;
        this.endDate = endDate;
        // The list is kept by reference, so later changes by the caller show through this request.
        this.selectedDates = selectedDates;
        this.multiListener = multiListener;
    }
}
