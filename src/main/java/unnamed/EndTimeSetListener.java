/*
 * Writes the hour and minute from the end-time picker into the current reminder's end time. It
 * then asks the helper, reached through the click listener that created it, to refresh the
 * trigger.
 */
package unnamed;

import com.miravan.appbaselibrary.dialogRequests.TimePickerRequest;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class EndTimeSetListener implements TimePickerRequest.OnTimePickerListener {

    final EndTimeClickListener owner;

    EndTimeSetListener(EndTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimeSet(int hour, int minute) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
        currentReminder.updateEndTime().hour = hour;
        currentReminder.updateEndTime().minute = minute;
        EditReminderFragmentHelper.invokeUpdateTrigger(owner.helper);
    }
}
