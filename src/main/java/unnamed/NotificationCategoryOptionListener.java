/*
 * Applies a choice from the notification category dialog. It looks up the index in the array the
 * dialog was built from, stores that category on the current reminder and shows its name in the
 * helper's category text.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.notification.NotificationContent;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class NotificationCategoryOptionListener implements DialogInterface.OnClickListener {
    final NotificationCategoryClickListener parent;
    final NotificationContent.NotificationCategory[] categories;

    NotificationCategoryOptionListener(final NotificationCategoryClickListener listener, NotificationContent.NotificationCategory[] categories) {
        super();
        this.parent = listener;
        this.categories = categories;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int index) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        reminder.setNotificationCategory(this.categories[index]);
        // The label is read back from the reminder after setting, not from the array, so it shows
        // whatever value the reminder actually holds.
        EditReminderFragmentHelper.getNotificationCategoryText(this.parent.helper).setText(reminder.getNotificationCategory().getName());
    }
}
