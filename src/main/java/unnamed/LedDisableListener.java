/*
 * Handles the LED picker's disable callback: it turns off the current reminder's notification LED
 * and then asks the helper to update the notification.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

class LedDisableListener implements DialogInterface.OnClickListener {
    final LedColorClickListener owner;

    LedDisableListener(LedColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i) {
        // Only the LED flag changes and the stored color is kept; a later pick in
        // LedColorPickListener switches the LED back on.
        ReminderList.getInstance().getCurrentReminder().setNotificationLED(false);
        EditReminderFragmentHelper.invokeUpdateNotification(owner.helper);
    }
}
