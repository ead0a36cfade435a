/*
 * Takes the values committed in the on-trigger plugin dialog and copies each one onto the current
 * reminder. It then refreshes the plugin section through the helper held by the click listener
 * that opened the dialog.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.dialogs.PluginOnTriggerDialogBuilder;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class PluginOnTriggerCommitListener implements PluginOnTriggerDialogBuilder.OnPluginOnTriggerListener {
    final PluginOnTriggerClickListener parent;

    PluginOnTriggerCommitListener(final PluginOnTriggerClickListener listener) {
        super();
        this.parent = listener;
    }

    @Override
    public void onCommit(final boolean enabled, @Nullable final String action, @Nullable final String category, @Nullable final String packageName, @Nullable final String className, @Nullable final String extra1, @Nullable final String extra2, @NonNull final ReminderItemData.IntentTarget target) {
        // All eight fields are overwritten, and the nullable strings are stored as given, so a
        // null from the dialog replaces any earlier value.
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        reminder.setPluginOnTriggerEnable(enabled);
        reminder.setPluginOnTriggerAction(action);
        reminder.setPluginOnTriggerCategory(category);
        reminder.setPluginOnTriggerPackage(packageName);
        reminder.setPluginOnTriggerClass(className);
        reminder.setPluginOnTriggerExtra1(extra1);
        reminder.setPluginOnTriggerExtra2(extra2);
        reminder.setPluginOnTriggerTarget(target);
        // The refresh comes after all eight setters, so it reads the complete new settings.
        EditReminderFragmentHelper.refreshPlugins(this.parent.helper);
    }
}
