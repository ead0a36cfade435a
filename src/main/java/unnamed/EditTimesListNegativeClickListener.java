/*
 * Cancel button handler that first runs the dialog's own negative listener, then posts the
 * dismissal so it happens after this click returns.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.EditTimesListDialog;

public class EditTimesListNegativeClickListener implements View.OnClickListener {

    final EditTimesListDialog dialog;

    public EditTimesListNegativeClickListener(final EditTimesListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // There is no null check, so a negative listener must be set first.
        EditTimesListDialog.getNegativeClickListener(dialog).onClick(v);
        EditTimesListDialog.getContentView(dialog).post(new EditTimesListDismissRunnable(this));
    }

}
