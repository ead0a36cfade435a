/*
 * Applies the choice from the sound order dialog to the current reminder in ReminderList. It then
 * asks the editor helper, reached through the owning SoundOrderClickListener, to refresh its
 * notification section.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class SoundOrderDialogListener implements DialogInterface.OnClickListener {
    final SoundOrderClickListener owner;

    SoundOrderDialogListener(SoundOrderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int which) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        // Index 0 turns in-order sound on and every other index turns it off, so the options array
        // in the click listener must keep that order.
        if(which == 0) {
            reminder.setNotificationSoundInOrder(true);
        } else {
            reminder.setNotificationSoundInOrder(false);
        }
        // The refresh runs after the setter, so the redrawn section shows the order just chosen.
        EditReminderFragmentHelper.invokeUpdateNotification(this.owner.helper);
    }
}
