/*
 * Row delete handler that removes the TimeItem object bound to its row at the last bind; removal
 * is by object, not by position.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.time.TimeItem;

class EditTimesListDeleteClickListener implements View.OnClickListener {

    final EditTimesListAdapter adapter;
    final TimeItem item;

    EditTimesListDeleteClickListener(final EditTimesListAdapter adapter, final TimeItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.remove(item);
    }
}
