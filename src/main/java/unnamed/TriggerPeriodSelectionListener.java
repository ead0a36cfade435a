/*
 * Stores the TimePeriod at the chosen dialog index as the current reminder's trigger period, then
 * asks the helper to refresh the trigger.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class TriggerPeriodSelectionListener implements DialogInterface.OnClickListener {
    final TriggerPeriodClickListener owner;

    TriggerPeriodSelectionListener(TriggerPeriodClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
        // which indexes values() directly, matching the order in which TriggerPeriodClickListener
        // listed the names. No isPro check applies here.
        currentReminder.setTriggerPeriod(ReminderItemData.TimePeriod.values()[which]);
        EditReminderFragmentHelper.invokeUpdateTrigger(owner.helper);
    }
}
