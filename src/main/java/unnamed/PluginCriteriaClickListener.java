/*
 * For pro users, opens the plugin-criteria dialog seeded with the current reminder's enabled flag
 * and unique name; other users get the pro popup. The request shows itself, and its commit is
 * handled by PluginCriteriaCommitListener, which reaches the helper through this listener.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.UtilsVersion;

import miravan.com.randremind.dialogRequests.PluginCriteriaDialogRequest;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class PluginCriteriaClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public PluginCriteriaClickListener(EditReminderFragmentHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public void onClick(final View view) {
        if (!UtilsVersion.isPro()) {
            UtilsVersion.showProPopup();
        } else {
            ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
            (new PluginCriteriaDialogRequest(reminder.isPluginCriteriaEnable(), reminder.getUniqueName(), new PluginCriteriaCommitListener(this))).show();
        }
    }
}
