package unnamed;

import com.miravan.appbaselibrary.dialogs.SingleChoiceIconDialogBuilder;

import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * Stores the picked custom icon. customIcons is untyped, and every element must be an
 * ItemCustomIcon.
 */
class CustomIconOptionListener implements SingleChoiceIconDialogBuilder.OptionPickerListener {
    final CustomIconClickListener helper;
    final ArrayList customIcons;

    CustomIconOptionListener(CustomIconClickListener listener, ArrayList icons) {
        super();
        helper = listener;
        customIcons = icons;
    }

    @Override
    public final void onClick(int i) {
        // The reminder keeps the icon's unique name, not its path.
        ReminderList.getInstance().getCurrentReminder().setNotificationCustomIcon(((ItemCustomIcon) customIcons.get(i)).uniqueName);
        EditReminderFragmentHelper.invokeUpdateNotification(helper.helper);
    }
}
