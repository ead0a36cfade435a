/*
 * For pro users, opens the on-trigger plugin dialog prefilled with all of the current reminder's
 * on-trigger settings: the enabled flag, intent action, category, package, class, two extras and
 * target. Other users get the pro popup. The request shows itself and hands the edited values to
 * PluginOnTriggerCommitListener, which writes them back.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.UtilsVersion;

import miravan.com.randremind.dialogRequests.PluginOnTriggerDialogRequest;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class PluginOnTriggerClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public PluginOnTriggerClickListener(EditReminderFragmentHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public void onClick(final View view) {
        if (!UtilsVersion.isPro()) {
            UtilsVersion.showProPopup();
        } else {
            ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
            (new PluginOnTriggerDialogRequest(reminder.isPluginOnTriggerEnable(), reminder.getPluginOnTriggerAction(), reminder.getPluginOnTriggerCategory(), reminder.getPluginOnTriggerPackage(), reminder.getPluginOnTriggerClass(), reminder.getPluginOnTriggerExtra1(), reminder.getPluginOnTriggerExtra2(), reminder.getPluginOnTriggerTarget(), new PluginOnTriggerCommitListener(this))).show();
        }

    }
}
