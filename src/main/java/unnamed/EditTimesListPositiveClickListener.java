/*
 * Confirm button handler that passes the adapter's TimeItem list to the positive listener, then
 * posts the dialog's dismissal.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.EditTimesListDialog;

public class EditTimesListPositiveClickListener implements View.OnClickListener {

    final EditTimesListDialog dialog;

    public EditTimesListPositiveClickListener(final EditTimesListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback is skipped when either the listener or the adapter is null, but the dialog
        // is still dismissed in both cases.
        if (EditTimesListDialog.getPositiveListener(dialog) != null && EditTimesListDialog.getAdapter(dialog) != null) {
            EditTimesListDialog.getPositiveListener(dialog).onPositive(EditTimesListDialog.getAdapter(dialog).getItems());
        }
        EditTimesListDialog.getContentView(dialog).post(new EditTimesListPositiveDismissRunnable(this));
    }
}
