/*
 * Reacts to a summary's enable switch by storing the new state in the reminder list, then asking
 * the view holder to update the alarm. Unlike ReminderEnableListener, it does not write
 * summary.enabled.
 */
package unnamed;

import android.widget.CompoundButton;

import miravan.com.randremind.listAdapters.SummaryViewHolder;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderItemSummary;
import miravan.com.randremind.reminder.ReminderList;

public class SummaryEnableListener implements CompoundButton.OnCheckedChangeListener {
    final SummaryViewHolder holder;
    final ReminderItem item;
    final ReminderItemSummary summary;

    public SummaryEnableListener(SummaryViewHolder holder, ReminderItem item, ReminderItemSummary summary) {
        this.holder = holder;
        this.item = item;
        this.summary = summary;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The list is keyed by the item's unique name and the alarm update by the summary's, so
        // both address the same reminder only when the two names match.
        ReminderList.getInstance().setReminderEnable(item.getUniqueName(), isChecked);
        SummaryViewHolder.updateAlarm(holder, summary.uniqueName);
    }
}
