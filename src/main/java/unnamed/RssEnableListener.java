/*
 * On click, copies the checked state of the helper's RSS click checkbox onto the current reminder;
 * the state is read from that checkbox, not from the clicked view.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class RssEnableListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public RssEnableListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        item.setRssClickEnable(EditReminderFragmentHelper.getRssClickCheck(helper).isChecked());
    }
}
