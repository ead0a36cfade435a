/*
 * Applies a pick from the custom-icon dialog. The position indexes the same icon list the dialog's
 * Uris were built from, and that icon's uniqueName becomes the current reminder's custom icon
 * before the notification preview is updated.
 */
package unnamed;

import com.miravan.appbaselibrary.dialogs.SingleChoiceIconDialogBuilder;

import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

class CustomIconOptionListener implements SingleChoiceIconDialogBuilder.OptionPickerListener {
    final CustomIconClickListener owner;
    final ArrayList customIcons;

    CustomIconOptionListener(CustomIconClickListener owner, ArrayList icons) {
        super();
        this.owner = owner;
        customIcons = icons;
    }

    @Override
    public final void onClick(int position) {
        ReminderList.getInstance().getCurrentReminder().setNotificationCustomIcon(((ItemCustomIcon) customIcons.get(position)).uniqueName);
        EditReminderFragmentHelper.invokeUpdateNotification(owner.helper);
    }
}
