/*
 * Opens a multi-choice dialog of weekday names for the current reminder, preselected from its
 * day-of-week flags. One cloned flag array is shared by two listeners: the check listener records
 * each toggle, and the confirm listener stores the array on the positive button. Cancel does
 * nothing, so the reminder stays untouched.
 */
package unnamed;

import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnMultiChoiceClickListener;
import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.MultiChoiceRequest;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

//The click listener for the click trigger for days of week
public class DaysOfWeekClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public DaysOfWeekClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        String title = AppBase.getContext().getString(R.string.days_of_week);
        String[] entries = UtilsTime.getWeekNameArray();
        // A copy rather than the reminder's array, so toggles only stick after confirm; its
        // positions must line up with the names from getWeekNameArray.
        boolean[] checked = item.getDaysOfWeek().clone();
        OnMultiChoiceClickListener multiChoiceClickListener = new DaysOfWeekCheckListener(this, checked);
        OnClickListener onSelectListener = new DaysOfWeekConfirmListener(this, checked);
        OnClickListener cancelListener = new DaysOfWeekCancelListener(this);
        Bus.postObject(new MultiChoiceRequest(title, entries, checked, multiChoiceClickListener, onSelectListener, cancelListener));
    }
}
