/*
 * Handles the positive button of the months-of-year dialog. It stores the shared checked copy, as
 * edited by the check listener, on the current reminder, then has the edit helper refresh its
 * criteria.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

//The positive select listener for the click trigger for months of year multi choice dialog
class MonthsOfYearConfirmListener implements android.content.DialogInterface.OnClickListener {

    final MonthsOfYearClickListener owner;
    /**
     * Same array instance the check listener writes into.
     */
    final boolean[] checked;

    MonthsOfYearConfirmListener(MonthsOfYearClickListener owner, boolean[] checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        ReminderList.getInstance().getCurrentReminder().setMonthsOfYear(this.checked);
        EditReminderFragmentHelper.invokeUpdateCriteria(owner.helper);
    }
}
