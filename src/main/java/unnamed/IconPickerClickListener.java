/*
 * Shows an icon picker for the current reminder's notification icon, built from the shared
 * UtilsIcon.iconList and tinted with the reminder's accent color. Unlike the other pickers here,
 * it has no pro check and calls show() on the request rather than posting it on the Bus. The
 * chosen position goes to IconPickerOptionListener.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceIconRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.UtilsIcon;

public class IconPickerClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public IconPickerClickListener(EditReminderFragmentHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        SingleChoiceIconRequest request = new SingleChoiceIconRequest(AppBase.getContext().getString(R.string.icon), UtilsIcon.iconList, new IconPickerOptionListener(this));
        request.setBackgroundColor(reminder.getNotificationAccentColor());
        request.show();
    }
}
