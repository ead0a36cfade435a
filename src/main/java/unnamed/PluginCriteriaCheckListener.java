/*
 * Copies the enable checkbox's state into the criteria dialog builder each time the box is
 * clicked.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import miravan.com.randremind.dialogs.PluginCriteriaDialogBuilder;

public class PluginCriteriaCheckListener implements View.OnClickListener {
    final PluginCriteriaDialogBuilder dialogBuilder;
    final CheckBox checkBox;

    public PluginCriteriaCheckListener(final PluginCriteriaDialogBuilder dialogBuilder, final CheckBox checkBox) {
        this.dialogBuilder = dialogBuilder;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(final View v) {
        // The checkbox given at construction is read, not the clicked view, so it should be the
        // box this listener is attached to.
        PluginCriteriaDialogBuilder.setEnabled(dialogBuilder, checkBox.isChecked());
    }
}
