/*
 * Opens a multi-date picker for the current reminder's specific dates, preselected with its stored
 * days of year. The allowed range runs from one month before today to two years after today, and
 * DaysOfYearSelectionListener applies the result.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.dialogRequests.MultiDatePickerRequest;
import com.miravan.appbaselibrary.dialogs.DatePickerMultiDialogBuilder.MultiDatePickerListener;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

//The click listener for the click trigger for days of year
public class DaysOfYearClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public DaysOfYearClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        DateItem nowMin = UtilsTime.getDateNow();
        // Lower bound: today's date with only the month field reduced by one.
        nowMin.month--;
        DateItem nowMax = UtilsTime.getDateNow();
        // Upper bound: today's date with the year field raised by two, so year Y becomes Y+2.
        nowMax.year += 2;
        MultiDatePickerListener listener = new DaysOfYearSelectionListener(this);
        Bus.postObject(new MultiDatePickerRequest(nowMin, nowMax, item.getDaysOfYear(), listener));
    }
}
