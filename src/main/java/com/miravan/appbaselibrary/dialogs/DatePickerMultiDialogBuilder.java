/*
 * Puts a times-square CalendarPickerView inside an AlertDialog so the user can pick one date or
 * several within a range. Callers chain with(), setDateRange() and one of setSelectedDate() or
 * setSelectedDates(), then call build(). build() widens the range to cover any earlier stored
 * date, initialises the calendar and attaches the OK and Cancel listeners. Those listeners receive
 * this builder and read the calendar and the registered callback through the static accessors.
 */
package com.miravan.appbaselibrary.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.UtilsTheme;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.UtilsTime;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;

import unnamed.DatePickerNegativeListener;
import unnamed.DatePickerPositiveListener;

/**
 * Builder for a single or multiple date picker dialog
 */
public final class DatePickerMultiDialogBuilder {
    /**
     * Collects the title, view and buttons; every setter must run before build(), which creates
     * the AlertDialog from it.
     */
    private AlertDialog.Builder dialogBuilder;
    private CalendarPickerView calendarView;
    private SingleDatePickerListener singleListener = null;
    private MultiDatePickerListener multiListener = null;

    /**
     * Both ends must be set through setDateRange before build(), which converts them to Date and
     * may move startDate earlier.
     */
    private DateItem startDate;
    private DateItem endDate;
    private DateItem selectedDate;
    /**
     * Starts as an empty list, so build() can loop over it when only a single date was given.
     */
    private ArrayList<DateItem> selectedDates = new ArrayList<>();

    /**
     * Accessors used by the button listeners
     */
    public static SingleDatePickerListener getSingleListener(DatePickerMultiDialogBuilder builder) {
        return builder.singleListener;
    }

    public static CalendarPickerView getCalendarView(DatePickerMultiDialogBuilder builder) {
        return builder.calendarView;
    }

    public static MultiDatePickerListener getMultiListener(DatePickerMultiDialogBuilder builder) {
        return builder.multiListener;
    }

    /**
     * The layout is chosen from the app theme when the builder is created. Its root is cast to
     * CalendarPickerView and used directly as the dialog content.
     */
    private DatePickerMultiDialogBuilder(@NonNull Context context, int themeId) {
        dialogBuilder = new AlertDialog.Builder(context, themeId);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (UtilsTheme.getAppTheme() == UtilsTheme.AppTheme.LIGHT) {
            calendarView = (CalendarPickerView) inflater.inflate(R.layout.dialog_date_picker_layout, null);
        } else {
            calendarView = (CalendarPickerView) inflater.inflate(R.layout.dialog_date_picker_dark_layout, null);
        }
        dialogBuilder.setView(calendarView);
    }

    @NonNull
    public static DatePickerMultiDialogBuilder with(@NonNull Context context, int themeId) {
        return new DatePickerMultiDialogBuilder(context, themeId);
    }

    @NonNull
    public final DatePickerMultiDialogBuilder setDateRange(@NonNull DateItem start, @NonNull DateItem end) {
        startDate = start;
        endDate = end;
        return this;
    }

    @NonNull
    public final DatePickerMultiDialogBuilder setSelectedDate(@NonNull DateItem date, @NonNull SingleDatePickerListener listener) {
        selectedDate = date;
        singleListener = listener;
        return this;
    }

    @NonNull
    public final DatePickerMultiDialogBuilder setSelectedDates(@NonNull ArrayList<DateItem> dates, @NonNull MultiDatePickerListener listener) {
        // The caller's list is stored by reference, not copied.
        selectedDates = dates;
        multiListener = listener;
        return this;
    }

    /**
     * Create the dialog
     *
     * @return alert dialog
     */
    @NonNull
    public final AlertDialog build() {
        // A stored date before the window widens it: the picker throws for a selection outside
        // the window, and a stored date is never past its end (two years ahead).
        if (selectedDate != null && selectedDate.compareTo(startDate) < 0) {
            startDate = selectedDate;
        }
        // Each date in the multiple selection can also widen the range. For example, a range
        // starting on the 10th with stored dates on the 12th and the 3rd ends up starting on the
        // 3rd.
        for (DateItem date : selectedDates) {
            if (date.compareTo(startDate) < 0) {
                startDate = date;
            }
        }
        // A single date takes precedence: if both setters were called, the calendar opens in
        // SINGLE mode and the list is ignored. If neither was called, the empty default list leads
        // to MULTIPLE mode with nothing selected.
        if (selectedDate != null) {
            calendarView.init(UtilsTime.dateItemToDate(startDate), UtilsTime.dateItemToDate(endDate))
                    .inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(UtilsTime.dateItemToDate(selectedDate));
        } else if (selectedDates != null) {
            calendarView.init(UtilsTime.dateItemToDate(startDate), UtilsTime.dateItemToDate(endDate))
                    .inMode(CalendarPickerView.SelectionMode.MULTIPLE).withSelectedDates(UtilsTime.dateItemArrToDateArr(selectedDates));
        }
        // Both listeners get this builder so they can fetch the calendar view and the registered
        // callback when a button is pressed.
        dialogBuilder.setPositiveButton(R.string.okay, new DatePickerPositiveListener(this));
        dialogBuilder.setNegativeButton(R.string.cancel, new DatePickerNegativeListener(this));
        return dialogBuilder.create();
    }

    /**
     * Callback
     */
    public interface SingleDatePickerListener {
        void onSelection(@NonNull DateItem d);
        void onCancel();
    }

    public interface MultiDatePickerListener {
        void onSelection(@NonNull ArrayList<DateItem> dates);
        void onCancel();
    }

}
