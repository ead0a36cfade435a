/*
 * Copies the enable checkbox's state into the trigger dialog builder each time the box is clicked.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import miravan.com.randremind.dialogs.PluginTriggerDialogBuilder;

public class PluginTriggerCheckListener implements View.OnClickListener {
    final PluginTriggerDialogBuilder dialogBuilder;
    final CheckBox checkBox;

    public PluginTriggerCheckListener(final PluginTriggerDialogBuilder dialogBuilder,
                                      final CheckBox checkBox) {
        this.dialogBuilder = dialogBuilder;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(final View v) {
        // The checkbox given at construction is read, not the clicked view, so it should be the
        // box this listener is attached to.
        PluginTriggerDialogBuilder.setEnabled(dialogBuilder, checkBox.isChecked());
    }
}
