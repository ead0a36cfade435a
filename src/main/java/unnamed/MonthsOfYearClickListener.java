/*
 * Opens a multi-choice dialog of every month name for the current reminder, preselected from its
 * month flags. onClick clones the reminder's flag array once and hands that single copy to two
 * listeners: the check listener flips entries as boxes toggle, and the confirm listener saves it
 * on the positive button. Cancel does nothing, so the reminder keeps its old months.
 */
package unnamed;

import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnMultiChoiceClickListener;
import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.MultiChoiceRequest;
import com.miravan.appbaselibrary.time.UtilsTime.MonthOfYear;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

//The click listener for the click trigger for months of year
public class MonthsOfYearClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public MonthsOfYearClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View v) {
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        String title = AppBase.getContext().getString(R.string.months_of_year);
        // Names follow the MonthOfYear enum order, so dialog position i, checked[i] and
        // values()[i] all mean the same month.
        String[] entries = new String[MonthOfYear.values().length];
        for (int i=0; i<entries.length; i++) {
            entries[i] = MonthOfYear.values()[i].getName();
        }
        // Cloned so toggles only reach the reminder after confirm; without it, edits could land in
        // the array the getter returned.
        boolean[] checked = item.getMonthsOfYear().clone();
        OnMultiChoiceClickListener multiChoiceClickListener = new MonthsOfYearCheckListener(this, checked);
        OnClickListener onSelectListener = new MonthsOfYearConfirmListener(this, checked);
        OnClickListener cancelListener = new MonthsOfYearCancelListener(this);
        Bus.postObject(new MultiChoiceRequest(title, entries, checked, multiChoiceClickListener, onSelectListener, cancelListener));
    }
}
