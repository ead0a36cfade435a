/*
 * Called when the plugin-criteria dialog is committed. It stores the enabled flag on the current
 * reminder, then refreshes the plugin section through the helper of the click listener that opened
 * the dialog.
 */
package unnamed;

import miravan.com.randremind.dialogs.PluginCriteriaDialogBuilder;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

class PluginCriteriaCommitListener implements PluginCriteriaDialogBuilder.OnPluginCriteriaListener {
    final PluginCriteriaClickListener parent;

    PluginCriteriaCommitListener(final PluginCriteriaClickListener listener) {
        super();
        this.parent = listener;
    }

    @Override
    public void onCommit(boolean enabled) {
        ReminderList.getInstance().getCurrentReminder().setPluginCriteriaEnable(enabled);
        EditReminderFragmentHelper.refreshPlugins(this.parent.helper);
    }
}
