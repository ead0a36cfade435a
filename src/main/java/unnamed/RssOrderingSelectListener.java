/*
 * Stores the RSS ordering at the chosen dialog position on the current reminder, then refreshes
 * the helper's messages rather than its criteria.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.data.ReminderItemData.RssOrdering;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

//The positive select listener for rss ordering
class RssOrderingSelectListener implements android.content.DialogInterface.OnClickListener {

    final RssOrderingClickListener owner;
    /**
     * Same array, in the same order, as the names shown in the dialog; which indexes it directly.
     */
    final RssOrdering[] orderings;

    RssOrderingSelectListener(RssOrderingClickListener owner, RssOrdering[] orderings) {
        this.owner = owner;
        this.orderings = orderings;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        ReminderList.getInstance().getCurrentReminder().setRssOrdering(orderings[which]);
        EditReminderFragmentHelper.invokeUpdateMessages(owner.helper);
    }
}
