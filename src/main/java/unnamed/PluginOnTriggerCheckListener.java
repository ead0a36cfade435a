/*
 * Copies the on-trigger builder's enable checkbox state into the builder each time the box is
 * clicked.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.dialogs.PluginOnTriggerDialogBuilder;

/**
 * Enable checkbox on click listener
 */
public class PluginOnTriggerCheckListener implements View.OnClickListener {
    final PluginOnTriggerDialogBuilder dialogBuilder;

    public PluginOnTriggerCheckListener(final PluginOnTriggerDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(final View v) {
        // The box is fetched from the builder on every click rather than taken from the clicked
        // view.
        PluginOnTriggerDialogBuilder.setEnabled(dialogBuilder, PluginOnTriggerDialogBuilder.getEnabledCheckBox(dialogBuilder).isChecked());
    }
}
