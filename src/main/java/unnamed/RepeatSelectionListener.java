/*
 * Stores the repeat count and TimePeriod picked in the repeat dialog on the current reminder, then
 * asks the helper to refresh criteria.
 */
package unnamed;

import com.miravan.appbaselibrary.dialogs.DualSpinnerDialogBuilder;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class RepeatSelectionListener implements DualSpinnerDialogBuilder.DualSpinnerListener {

    final RepeatPickerClickListener owner;

    RepeatSelectionListener(RepeatPickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelection(int count_index, int period_index) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
        // Position plus one gives the count, mirroring the minus one in RepeatPickerClickListener:
        // index 0 is 1 and index 59 is 60.
        currentReminder.setRepeatCount(count_index + 1);
        currentReminder.setRepeatType(ReminderItemData.TimePeriod.values()[period_index]);
        EditReminderFragmentHelper.invokeUpdateCriteria(owner.helper);
    }

    @Override
    public final void onCancel() {
    }
}
