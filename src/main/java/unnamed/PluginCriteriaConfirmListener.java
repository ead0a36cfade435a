/*
 * On confirm, passes the builder's current enabled flag to the criteria listener supplied at
 * construction.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.dialogs.PluginCriteriaDialogBuilder;

/**
 * Dialog confirm button click listener
 */
public class PluginCriteriaConfirmListener implements DialogInterface.OnClickListener {
    final PluginCriteriaDialogBuilder dialogBuilder;
    final PluginCriteriaDialogBuilder.OnPluginCriteriaListener listener;

    public PluginCriteriaConfirmListener(final PluginCriteriaDialogBuilder dialogBuilder,
                                         final PluginCriteriaDialogBuilder.OnPluginCriteriaListener listener) {
        this.dialogBuilder = dialogBuilder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag comes from the builder, not from the checkbox, so it holds the last value
        // stored through setEnabled, for example by PluginCriteriaCheckListener.
        listener.onCommit(PluginCriteriaDialogBuilder.isEnabled(dialogBuilder));
    }
}
