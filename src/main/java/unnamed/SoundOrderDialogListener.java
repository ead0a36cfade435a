package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class SoundOrderDialogListener implements DialogInterface.OnClickListener {
    final SoundOrderClickListener owner;

    SoundOrderDialogListener(SoundOrderClickListener p) {
        owner = p;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i) {
        ReminderItem r = ReminderList.getInstance().getCurrentReminder();
        // Index 0 turns in-order sound on and every other index turns it off, so the options array
        // in the click listener must keep that order.
        if(i == 0) {
            r.setNotificationSoundInOrder(true);
        } else {
            r.setNotificationSoundInOrder(false);
        }
        EditReminderFragmentHelper.invokeUpdateNotification(this.owner.helper);
    }
}
