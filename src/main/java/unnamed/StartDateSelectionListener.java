/*
 * Copies year, month and day from the picked date into the current reminder's start date. It then
 * asks the helper, reached through the click listener, to refresh criteria.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.DatePickerMultiDialogBuilder;
import com.miravan.appbaselibrary.time.DateItem;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class StartDateSelectionListener implements DatePickerMultiDialogBuilder.SingleDatePickerListener {

    final StartDateClickListener owner;

    StartDateSelectionListener(StartDateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelection(@NonNull DateItem selection) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
        // Each field is written through its own updateStartDate call rather than by handing over
        // the selection object itself.
        currentReminder.updateStartDate().year = selection.year;
        currentReminder.updateStartDate().month = selection.month;
        currentReminder.updateStartDate().dayOfMonth = selection.dayOfMonth;
        EditReminderFragmentHelper.invokeUpdateCriteria(owner.helper);
    }

    /**
     * Cancelling leaves the start date unchanged and triggers no refresh.
     */
    @Override
    public final void onCancel() {
    }
}
