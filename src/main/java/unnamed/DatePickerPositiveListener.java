/*
 * Reads the calendar view's selection when the positive button is clicked and converts each
 * java.util.Date to a DateItem through UtilsTime before handing it on. Which listener is set on
 * the builder decides the mode: single gives one DateItem, otherwise a list.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.dialogs.DatePickerMultiDialogBuilder;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import java.util.ArrayList;
import java.util.Date;

/**
 * OK of the date picker: reports the picked date, or all picked dates, to the listener set.
 */
public class DatePickerPositiveListener implements DialogInterface.OnClickListener {
    final DatePickerMultiDialogBuilder builder;

    public DatePickerPositiveListener(DatePickerMultiDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A set single listener takes precedence, the same order the cancel path in
        // DatePickerNegativeListener uses.
        if (DatePickerMultiDialogBuilder.getSingleListener(builder) != null) {
            Date date = DatePickerMultiDialogBuilder.getCalendarView(builder).getSelectedDate();
            // With no selected date there is no callback at all, so the single listener hears
            // neither onSelection nor onCancel.
            if (date != null) {
                DatePickerMultiDialogBuilder.getSingleListener(builder).onSelection(UtilsTime.dateToDateItem(date));
            }
        } else {
            // The list keeps the order of getSelectedDates. With nothing picked, the multi
            // listener is still called, with an empty list.
            ArrayList<DateItem> dates = new ArrayList<>();
            for (Date date : DatePickerMultiDialogBuilder.getCalendarView(builder).getSelectedDates()) {
                dates.add(UtilsTime.dateToDateItem(date));
            }
            DatePickerMultiDialogBuilder.getMultiListener(builder).onSelection(dates);
        }
    }
}
