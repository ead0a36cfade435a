/*
 * Button handler that appends a new item with empty text to the dialog's adapter, which shows it
 * as a fresh row at the end.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.EditTextListDialog;

public class EditTextListAddClickListener implements View.OnClickListener {

    final EditTextListDialog dialog;

    public EditTextListAddClickListener(final EditTextListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EditTextListDialog.getAdapter(dialog).add(new EditTextListItem(dialog, ""));
    }
}
