/*
 * Handles the criteria dialog's cancel button without taking any action, so the builder's enabled
 * state is not reported to any listener.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.dialogs.PluginCriteriaDialogBuilder;

/**
 * Dialog cancel button click listener
 */
public class PluginCriteriaCancelListener implements DialogInterface.OnClickListener {
    final PluginCriteriaDialogBuilder dialogBuilder;

    public PluginCriteriaCancelListener(final PluginCriteriaDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
