/*
 * Stores the position picked in the icon dialog as the current reminder's notification icon, so
 * the stored value is an index into UtilsIcon.iconList. It then refreshes the notification preview
 * through the parent's helper.
 */
package unnamed;

import com.miravan.appbaselibrary.dialogs.SingleChoiceIconDialogBuilder;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

class IconPickerOptionListener implements SingleChoiceIconDialogBuilder.OptionPickerListener {
    final IconPickerClickListener parent;

    IconPickerOptionListener(IconPickerClickListener listener) {
        super();
        parent = listener;
    }

    @Override
    public final void onClick(int position) {
        ReminderList.getInstance().getCurrentReminder().setNotificationIcon(position);
        EditReminderFragmentHelper.invokeUpdateNotification(parent.helper);
    }
}
