/*
 * Sets whether the current reminder's messages are used in order, based on the option picked in
 * the message-order dialog, then asks the edit helper to refresh its messages.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class MessageOrderDialogListener implements DialogInterface.OnClickListener {
    final MessageOrderClickListener parent;

    MessageOrderDialogListener(MessageOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        // The change goes to whichever reminder the list marks as current, not to anything this
        // listener holds.
        ReminderItem reminderItem = ReminderList.getInstance().getCurrentReminder();
        // Index 0 selects in order; index 1 and any unexpected index fall back to random.
        switch (which) {
            case 0:
                reminderItem.setMessageInOrder(true);
                break;
            case 1:
            default:
                reminderItem.setMessageInOrder(false);
                break;
        }
        EditReminderFragmentHelper.invokeUpdateMessages(parent.helper);
    }
}
