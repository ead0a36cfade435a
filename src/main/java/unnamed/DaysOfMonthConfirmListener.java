/*
 * Handles the positive button of the day-of-month dialog. It stores the shared checked copy,
 * already edited by the check listener, on the current reminder, then has the edit helper refresh
 * its criteria.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

//The positive select listener for the click trigger for days of month multi choice dialog
class DaysOfMonthConfirmListener implements android.content.DialogInterface.OnClickListener {

    final DaysOfMonthClickListener owner;
    /**
     * Same array instance the check listener writes into.
     */
    final boolean[] checked;

    DaysOfMonthConfirmListener(DaysOfMonthClickListener owner, boolean[] checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        ReminderList.getInstance().getCurrentReminder().setDaysOfMonth(this.checked);
        EditReminderFragmentHelper.invokeUpdateCriteria(owner.helper);
    }
}
