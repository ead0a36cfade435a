/*
 * Opens a single-date picker preset to the current reminder's start date by posting a
 * SingleDatePickerRequest. The picker runs from one year before today to two years after. The
 * choice comes back through a StartDateSelectionListener holding this object.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.dialogRequests.SingleDatePickerRequest;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class StartDateClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public StartDateClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();

        // The start window reaches back a full year, wider than the one month the end-date picker
        // allows.
        DateItem startLimit = UtilsTime.getDateNow();
        startLimit.year -= 1;

        DateItem stopLimit = UtilsTime.getDateNow();
        stopLimit.year += 2;

        Bus.postObject(new SingleDatePickerRequest(startLimit,stopLimit,currentReminder.getStartDate(),new StartDateSelectionListener(this)));
    }
}
