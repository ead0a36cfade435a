/*
 * On click, reads the helper's show-image checkbox at that moment and copies its state into the
 * current reminder's setting for showing the image in its notification.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

public class ShowImageClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public ShowImageClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        ReminderList.getInstance().getCurrentReminder().setShowImageInNotification(EditReminderFragmentHelper.getShowImageCheck(helper).isChecked());
    }
}
