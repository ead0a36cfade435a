/*
 * On confirm, collects every input of the on-trigger dialog and passes them in a single call to
 * the listener supplied at construction.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.dialogs.PluginOnTriggerDialogBuilder;
import miravan.com.randremind.dialogs.PluginOnTriggerDialogBuilder.OnPluginOnTriggerListener;

/**
 * Confirm button click listener
 */
public class PluginOnTriggerConfirmListener implements DialogInterface.OnClickListener {
    final PluginOnTriggerDialogBuilder dialogBuilder;
    final OnPluginOnTriggerListener listener;

    public PluginOnTriggerConfirmListener(final PluginOnTriggerDialogBuilder dialogBuilder,
                                          final OnPluginOnTriggerListener listener) {
        this.dialogBuilder = dialogBuilder;
        this.listener = listener;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The enabled value is read from the checkbox itself, not from the flag that
        // PluginOnTriggerCheckListener stores. The six text fields are passed as raw strings in a
        // fixed order: action, category, package, class, extra 1, extra 2, followed by the intent
        // target held in the builder. Empty fields arrive as empty strings, and no trimming or
        // validation happens here.
        listener.onCommit(PluginOnTriggerDialogBuilder.getEnabledCheckBox(dialogBuilder).isChecked(),
                PluginOnTriggerDialogBuilder.getActionField(dialogBuilder).getText().toString(),
                PluginOnTriggerDialogBuilder.getCategoryField(dialogBuilder).getText().toString(),
                PluginOnTriggerDialogBuilder.getPackageField(dialogBuilder).getText().toString(),
                PluginOnTriggerDialogBuilder.getClassField(dialogBuilder).getText().toString(),
                PluginOnTriggerDialogBuilder.getExtra1Field(dialogBuilder).getText().toString(),
                PluginOnTriggerDialogBuilder.getExtra2Field(dialogBuilder).getText().toString(),
                PluginOnTriggerDialogBuilder.getIntentTarget(dialogBuilder));
    }
}
