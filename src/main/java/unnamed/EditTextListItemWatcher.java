/*
 * Text watcher tied to one list item; after each edit it copies the EditText's full contents into
 * item.text, so the item tracks what was typed.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.Editable;

import com.miravan.appbaselibrary.listeners.AfterTextChangedWatcher;

class EditTextListItemWatcher extends AfterTextChangedWatcher {

    final EditTextListItem item;

    EditTextListItemWatcher(final EditTextListItem item) {
        this.item = item;
    }

    @Override
    public void afterTextChanged(@NonNull final Editable editable) {
        item.text = editable.toString();
    }

}
