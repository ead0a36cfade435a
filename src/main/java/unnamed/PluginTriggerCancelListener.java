/*
 * Handles the trigger dialog's cancel button without taking any action, so the enabled state is
 * not reported to any listener.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.dialogs.PluginTriggerDialogBuilder;

/**
 * Cancel click listener
 */
public class PluginTriggerCancelListener implements DialogInterface.OnClickListener {
    final PluginTriggerDialogBuilder dialogBuilder;

    public PluginTriggerCancelListener(final PluginTriggerDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
