/*
 * Opens a time picker preset to the current reminder's start time by posting a TimePickerRequest.
 * The result comes back through a StartTimeSetListener holding this object, which uses this
 * object's helper for the trigger refresh.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.dialogRequests.TimePickerRequest;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class StartTimeClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public StartTimeClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();

        Bus.postObject(new TimePickerRequest(currentReminder.getStartTime(),new StartTimeSetListener(this)));
    }
}
