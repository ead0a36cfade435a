/*
 * Writes the hour and minute picked for the start time into the current reminder, in the same way
 * as EndTimeSetListener. It then asks the helper, reached through the click listener that created
 * it, to refresh the trigger.
 */
package unnamed;

import com.miravan.appbaselibrary.dialogRequests.TimePickerRequest;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class StartTimeSetListener implements TimePickerRequest.OnTimePickerListener {

    final StartTimeClickListener owner;

    StartTimeSetListener(StartTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimeSet(int hour, int min) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
        currentReminder.updateStartTime().hour = hour;
        currentReminder.updateStartTime().minute = min;
        EditReminderFragmentHelper.invokeUpdateTrigger(owner.helper);
    }
}
