/*
 * Handles the neutral button of the custom-icon dialog. It clears the current reminder's custom
 * icon by setting it to null, then asks the helper to update the notification preview, reaching
 * the helper through the owning CustomIconClickListener.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

class ClearCustomIconClickListener implements DialogInterface.OnClickListener {
    final CustomIconClickListener owner;

    ClearCustomIconClickListener(CustomIconClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int i) {
        ReminderList.getInstance().getCurrentReminder().setNotificationCustomIcon(null);
        EditReminderFragmentHelper.invokeUpdateNotification(owner.helper);
    }
}
