/*
 * Opens the LED color picker for the current reminder via the Bus, starting from the reminder's
 * stored LED color. Besides pick and cancel it wires LedDisableListener as a third callback, so
 * the dialog can also switch the LED off.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.dialogRequests.ColorPickerRequest;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class LedColorClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public LedColorClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        // Differs from the accent picker in passing false as the second argument and a non-null
        // disable callback last.
        Bus.postObject(new ColorPickerRequest(reminder.getNotificationLEDColor(), false,
                new LedColorPickListener(this), new LedColorCancelListener(this), new LedDisableListener(this)));
    }

}
