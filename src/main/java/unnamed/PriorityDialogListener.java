/*
 * Applies a choice from the priority dialog to the current reminder and shows the new priority's
 * name in the helper's priority text. The priorities array comes from the caller and is indexed
 * directly by the clicked position.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.notification.NotificationContent.NotificationPriority;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class PriorityDialogListener implements DialogInterface.OnClickListener {
    final PriorityChooserClickListener owner;
    final NotificationPriority[] priorities;

    PriorityDialogListener(PriorityChooserClickListener owner, NotificationPriority[] priorities) {
        this.owner = owner;
        this.priorities = priorities;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int which) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        // which indexes the same values() array the items were built from.
        reminder.setNotificationPriority(priorities[which]);
        // The label is read back from the reminder after the write rather than from
        // priorities[which], so it shows the value the reminder now holds.
        EditReminderFragmentHelper.getPriorityText(this.owner.helper).setText(reminder.getNotificationPriority().getName());
    }
}
