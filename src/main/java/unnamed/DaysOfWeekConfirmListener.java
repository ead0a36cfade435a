/*
 * Handles the positive button of the day-of-week dialog. It saves the shared checked copy, as
 * edited by the check listener, on the current reminder, then asks the edit helper to refresh its
 * criteria.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

//The positive select listener for the click trigger for days of week multi choice dialog
class DaysOfWeekConfirmListener implements android.content.DialogInterface.OnClickListener {

    final DaysOfWeekClickListener owner;
    /**
     * Same array instance the check listener updates.
     */
    final boolean[] checked;

    DaysOfWeekConfirmListener(DaysOfWeekClickListener owner, boolean[] checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        ReminderList.getInstance().getCurrentReminder().setDaysOfWeek(this.checked);
        EditReminderFragmentHelper.invokeUpdateCriteria(owner.helper);
    }
}
