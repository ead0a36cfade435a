/*
 * Row delete handler that removes its own item object from the adapter; the item is bound when the
 * row is built, not looked up by position.
 */
package unnamed;

import android.view.View;

class EditTextListDeleteClickListener implements View.OnClickListener {

    final EditTextListAdapter adapter;
    final EditTextListItem item;

    EditTextListDeleteClickListener(final EditTextListAdapter adapter, final EditTextListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.remove(item);
    }
}
