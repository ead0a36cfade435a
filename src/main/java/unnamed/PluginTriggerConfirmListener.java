/*
 * On confirm, passes the trigger builder's current enabled flag to the listener supplied at
 * construction.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.dialogs.PluginTriggerDialogBuilder;

/**
 * Confirm click listener
 */
public class PluginTriggerConfirmListener implements DialogInterface.OnClickListener {
    final PluginTriggerDialogBuilder dialogBuilder;
    final PluginTriggerDialogBuilder.OnPluginTriggerListener listener;

    public PluginTriggerConfirmListener(final PluginTriggerDialogBuilder dialogBuilder,
                                        final PluginTriggerDialogBuilder.OnPluginTriggerListener listener) {
        this.dialogBuilder = dialogBuilder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag comes from the builder, not from the checkbox, so it holds the last value
        // stored through setEnabled, for example by PluginTriggerCheckListener.
        listener.onCommit(PluginTriggerDialogBuilder.isEnabled(dialogBuilder));
    }
}
