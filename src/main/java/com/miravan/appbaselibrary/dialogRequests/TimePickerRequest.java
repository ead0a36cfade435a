/*
 * Holds the starting time and the callback for a time picker dialog; show() posts it to Bus.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.time.TimeItem;

/**
 * App Base Library
 * Request a time picker dialog
 */
public final class TimePickerRequest extends AbstractDialogRequest {

    public final OnTimePickerListener listener;
    public final TimeItem timeItem;

    public TimePickerRequest(@NonNull TimeItem timeItem, @NonNull OnTimePickerListener listener) {
        this.listener = listener;
        this.timeItem = timeItem;
    }

    /**
     * Time Picking Listener
     */
    public interface OnTimePickerListener {
        /**
         * Receives the picked time as an hour of day and a minute.
         */
        void onTimeSet(int hourOfDay, int minute);
    }
}
