/*
 * For pro users, opens the plugin-trigger dialog with the current reminder's trigger-enabled flag
 * and unique name; other users see the pro popup. The request shows itself, and
 * PluginTriggerCommitListener handles the commit, reaching the helper through this listener.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.UtilsVersion;

import miravan.com.randremind.dialogRequests.PluginTriggerDialogRequest;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class PluginTriggerClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public PluginTriggerClickListener(EditReminderFragmentHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public void onClick(final View view) {
        if (!UtilsVersion.isPro()) {
            UtilsVersion.showProPopup();
        } else {
            ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
            (new PluginTriggerDialogRequest(reminder.isPluginTriggerEnable(), reminder.getUniqueName(), new PluginTriggerCommitListener(this))).show();
        }
    }
}
