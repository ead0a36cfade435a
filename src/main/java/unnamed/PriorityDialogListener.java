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

    PriorityDialogListener(PriorityChooserClickListener p, NotificationPriority[] prs) {
        owner = p;
        priorities = prs;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i) {
        ReminderItem r = ReminderList.getInstance().getCurrentReminder();
        // i indexes the same values() array the items were built from.
        r.setNotificationPriority(priorities[i]);
        // The label is read back from the reminder after the write, so it reflects the stored
        // value.
        EditReminderFragmentHelper.getPriorityText(this.owner.helper).setText(r.getNotificationPriority().getName());
    }
}
