/*
 * Handles the positive button of the weeks-of-month dialog. It saves the shared checked copy,
 * already edited by the check listener, on the current reminder, then asks the edit helper to
 * refresh its criteria.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

//The positive select listener for the click trigger for weeks of month multi choice dialog
class WeeksOfMonthConfirmListener implements android.content.DialogInterface.OnClickListener {

    final WeeksOfMonthClickListener owner;
    /**
     * Same array instance the check listener updates.
     */
    final boolean[] checked;

    WeeksOfMonthConfirmListener(WeeksOfMonthClickListener owner, boolean[] checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        ReminderList.getInstance().getCurrentReminder().setWeeksOfMonth(this.checked);
        EditReminderFragmentHelper.invokeUpdateCriteria(owner.helper);
    }
}
