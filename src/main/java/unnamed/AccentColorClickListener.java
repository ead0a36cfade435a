/*
 * Opens the accent color picker for the current reminder by posting a ColorPickerRequest on the
 * Bus, starting from the reminder's stored accent color. The pick and cancel callbacks it creates
 * hold this listener, and through its helper field a pick can refresh the notification.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.dialogRequests.ColorPickerRequest;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class AccentColorClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public AccentColorClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        // Unlike the LED picker, this passes true as the second argument and null as the last
        // callback, so no disable option is wired.
        Bus.postObject(new ColorPickerRequest(reminder.getNotificationAccentColor(), true,
                new AccentColorPickListener(this), new AccentColorCancelListener(this), null));
    }

}
