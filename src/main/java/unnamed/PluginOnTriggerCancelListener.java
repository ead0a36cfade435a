/*
 * Handles the on-trigger dialog's cancel button without taking any action, so none of the typed
 * intent fields or the chosen target reach the listener.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.dialogs.PluginOnTriggerDialogBuilder;

/**
 * Cancel button click listener
 */
public class PluginOnTriggerCancelListener implements DialogInterface.OnClickListener {
    final PluginOnTriggerDialogBuilder dialogBuilder;

    public PluginOnTriggerCancelListener(final PluginOnTriggerDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
