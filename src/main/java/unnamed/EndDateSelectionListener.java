/*
 * Receives the date chosen in the end-date picker and enables the end on the current reminder. It
 * then copies year, month and day into the reminder and asks the helper to refresh criteria.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.DatePickerMultiDialogBuilder;
import com.miravan.appbaselibrary.time.DateItem;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class EndDateSelectionListener implements DatePickerMultiDialogBuilder.SingleDatePickerListener {

    final EndDateChoiceListener owner;

    EndDateSelectionListener(EndDateChoiceListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelection(@NonNull DateItem selection) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
        // The end is enabled here, not when index 0 was picked, so cancelling the picker leaves
        // the earlier end setting as it was.
        currentReminder.setEndEnable(true);
        currentReminder.updateEndDate().year = selection.year;
        currentReminder.updateEndDate().month = selection.month;
        currentReminder.updateEndDate().dayOfMonth = selection.dayOfMonth;

        EditReminderFragmentHelper.invokeUpdateCriteria(owner.owner.helper);
    }

    @Override
    public final void onCancel() {
    }
}
