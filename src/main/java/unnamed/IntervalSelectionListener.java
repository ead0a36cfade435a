/*
 * Turns the two spinner positions from the interval dialog back into a count and a TimePeriodShort
 * on the current reminder, then has the helper refresh the trigger.
 */
package unnamed;

import com.miravan.appbaselibrary.dialogs.DualSpinnerDialogBuilder;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class IntervalSelectionListener implements DualSpinnerDialogBuilder.DualSpinnerListener {

    final IntervalClickListener parent;
    /**
     * This is the same table IntervalClickListener used, so the lower bound added back matches the
     * one subtracted there.
     */
    final int[][] ranges;

    IntervalSelectionListener(IntervalClickListener parent, int[][] ranges) {
        this.parent = parent;
        this.ranges = ranges;
    }

    @Override
    public final void onSelection(int countIndex, int periodIndex) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
        // Adds the period's lower bound and one: with period 1 (lower bound 0), index 2 gives a
        // count of 3.
        currentReminder.setIntervalCount(ranges[periodIndex][0]+countIndex+1);
        currentReminder.setIntervalPeriod(ReminderItemData.TimePeriodShort.values()[periodIndex]);
        EditReminderFragmentHelper.invokeUpdateTrigger(parent.helper);
    }

    @Override
    public final void onCancel() {
    }
}
