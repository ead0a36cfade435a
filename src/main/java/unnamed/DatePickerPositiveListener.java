package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.dialogs.DatePickerMultiDialogBuilder;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import java.util.ArrayList;
import java.util.Calendar;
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
        if (DatePickerMultiDialogBuilder.getSingleListener(builder) != null) {
            Date date = DatePickerMultiDialogBuilder.getCalendarView(builder).getSelectedDate();
            if (date != null) {
                DatePickerMultiDialogBuilder.getSingleListener(builder).onSelection(toDateItem(date));
            }
        } else {
            ArrayList<DateItem> dates = new ArrayList<>();
            for (Date date : DatePickerMultiDialogBuilder.getCalendarView(builder).getSelectedDates()) {
                dates.add(toDateItem(date));
            }
            DatePickerMultiDialogBuilder.getMultiListener(builder).onSelection(dates);
        }
    }

    /**
     * A DateItem of the date's day. The month is written in the base DateItem uses, read from a
     * round trip of today through UtilsTime.
     */
    static DateItem toDateItem(Date date) {
        DateItem item = UtilsTime.getDateNow();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(UtilsTime.dateItemToDate(item));
        int monthBase = item.month - calendar.get(Calendar.MONTH);
        calendar.setTime(date);
        item.year = calendar.get(Calendar.YEAR);
        item.month = calendar.get(Calendar.MONTH) + monthBase;
        item.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        return item;
    }
}
