/*
 * One row's data in the editable list: its current text, plus a watcher made once per item that
 * writes edits back into that text.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextWatcher;

import com.miravan.appbaselibrary.dialogs.EditTextListDialog;

public class EditTextListItem {

    final EditTextListDialog dialog;
    public String text;
    public TextWatcher watcher;

    public EditTextListItem(final EditTextListDialog dialog, @NonNull final String text) {
        this.dialog = dialog;
        this.watcher = new EditTextListItemWatcher(this);
        this.text = text;
    }

}
