/*
 * Reacts to a reminder's enable switch. It copies the new state into the summary's enabled field,
 * stores it in the reminder list under the summary's unique name, then asks the view holder to
 * update the alarm for that name.
 */
package unnamed;

import android.widget.CompoundButton;

import miravan.com.randremind.listAdapters.ReminderViewHolder;
import miravan.com.randremind.reminder.ReminderItemSummary;
import miravan.com.randremind.reminder.ReminderList;

public class ReminderEnableListener implements CompoundButton.OnCheckedChangeListener {
    final ReminderViewHolder holder;
    final ReminderItemSummary summary;

    public ReminderEnableListener(ReminderViewHolder holder, ReminderItemSummary summary) {
        this.holder = holder;
        this.summary = summary;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        summary.enabled = isChecked;
        ReminderList.getInstance().setReminderEnable(summary.uniqueName, isChecked);
        ReminderViewHolder.updateAlarm(holder, summary.uniqueName);
    }
}
