/*
 * Opens a time picker preset to the current reminder's end time by posting a TimePickerRequest.
 * The chosen time comes back through an EndTimeSetListener holding this object, and that listener
 * uses this object's helper for the refresh.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.dialogRequests.TimePickerRequest;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class EndTimeClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public EndTimeClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();

        Bus.postObject(new TimePickerRequest(currentReminder.getEndTime(),new EndTimeSetListener(this)));
    }
}
