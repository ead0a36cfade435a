/*
 * Opens a multi-choice dialog of every week-of-month option for the current reminder, preselected
 * from its stored flags. onClick clones the reminder's flag array and gives that one copy to two
 * listeners: the check listener records each toggle, and the confirm listener writes it back on
 * the positive button. Cancel does nothing, so the reminder's weeks remain unchanged.
 */
package unnamed;

import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnMultiChoiceClickListener;
import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.MultiChoiceRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

//The click listener for the click trigger for weeks of month
public class WeeksOfMonthClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public WeeksOfMonthClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View v) {
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        String title = AppBase.getContext().getString(R.string.weeks_of_month);
        // Labels follow the WeekOptions enum order, so dialog position i, checked[i] and
        // values()[i] all refer to the same option.
        String[] entries = new String[ReminderItemData.WeekOptions.values().length];
        for (int i=0; i<entries.length; i++) {
            entries[i] = ReminderItemData.WeekOptions.values()[i].getName();
        }
        // Cloned so that toggling changes only this copy until confirm stores it on the reminder.
        boolean[] checked = item.getWeeksOfMonth().clone();
        OnMultiChoiceClickListener multiChoiceClickListener = new WeeksOfMonthCheckListener(this, checked);
        OnClickListener onSelectListener = new WeeksOfMonthConfirmListener(this, checked);
        OnClickListener cancelListener = new WeeksOfMonthCancelListener(this);
        Bus.postObject(new MultiChoiceRequest(title, entries, checked, multiChoiceClickListener, onSelectListener, cancelListener));
    }
}
