/*
 * Cancel button handler that first runs the dialog's own negative listener, then posts the
 * dismissal so it happens after this click returns.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.EditTextListDialog;

public class EditTextListNegativeClickListener implements View.OnClickListener {

    final EditTextListDialog dialog;

    public EditTextListNegativeClickListener(final EditTextListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // There is no null check, so a negative listener must be set first.
        EditTextListDialog.getNegativeClickListener(dialog).onClick(v);
        EditTextListDialog.getContentView(dialog).post(new EditTextListDismissRunnable(this));
    }

}
