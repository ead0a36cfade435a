/*
 * Handles the commit of the plugin-trigger dialog. It saves the enabled flag on the current
 * reminder and refreshes the plugin section through the helper of the click listener that opened
 * the dialog.
 */
package unnamed;

import miravan.com.randremind.dialogs.PluginTriggerDialogBuilder;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

class PluginTriggerCommitListener implements PluginTriggerDialogBuilder.OnPluginTriggerListener {
    final PluginTriggerClickListener parent;

    PluginTriggerCommitListener(final PluginTriggerClickListener listener) {
        super();
        this.parent = listener;
    }

    @Override
    public void onCommit(boolean enabled) {
        ReminderList.getInstance().getCurrentReminder().setPluginTriggerEnable(enabled);
        EditReminderFragmentHelper.refreshPlugins(this.parent.helper);
    }
}
