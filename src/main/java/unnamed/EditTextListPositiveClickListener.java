/*
 * Confirm button handler that passes the adapter's current strings to the positive listener, then
 * posts the dialog's dismissal.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.EditTextListDialog;

public class EditTextListPositiveClickListener implements View.OnClickListener {

    final EditTextListDialog dialog;

    public EditTextListPositiveClickListener(final EditTextListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback is skipped when either the listener or the adapter is null, but the dialog
        // is still dismissed in both cases.
        if (EditTextListDialog.getPositiveListener(dialog) != null && EditTextListDialog.getAdapter(dialog) != null) {
            EditTextListDialog.getPositiveListener(dialog).onPositive(EditTextListDialog.getAdapter(dialog).getTexts());
        }
        EditTextListDialog.getContentView(dialog).post(new EditTextListPositiveDismissRunnable(this));
    }
}
