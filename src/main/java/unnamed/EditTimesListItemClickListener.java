/*
 * Row click handler that posts a time picker request on the event bus, carrying the row's TimeItem
 * and a callback that writes the chosen time back.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.dialogRequests.TimePickerRequest;
import com.miravan.appbaselibrary.time.TimeItem;

class EditTimesListItemClickListener implements View.OnClickListener {

    final EditTimesListAdapter adapter;
    final TimeItem item;

    EditTimesListItemClickListener(final EditTimesListAdapter adapter, final TimeItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * The click only sends the request; the item changes later, when the callback runs.
     */
    @Override
    public void onClick(final View view) {
        Bus.postObject(new TimePickerRequest(item, new EditTimesListTimeSetListener(this)));
    }

}
