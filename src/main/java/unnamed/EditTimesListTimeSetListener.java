/*
 * Time picker callback that writes the chosen hour and minute into the row's TimeItem in place,
 * then tells the adapter to redraw its rows.
 */
package unnamed;

import com.miravan.appbaselibrary.dialogRequests.TimePickerRequest;

class EditTimesListTimeSetListener implements TimePickerRequest.OnTimePickerListener {

    final EditTimesListItemClickListener clickListener;

    EditTimesListTimeSetListener(final EditTimesListItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onTimeSet(final int hour, final int minute) {
        clickListener.item.hour = hour;
        clickListener.item.minute = minute;
        clickListener.adapter.notifyDataSetChanged();
    }
}
