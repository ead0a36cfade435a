/*
 * Stores the SnoozeOptions value at the chosen dialog index as the current reminder's snooze
 * setting, then refreshes the snooze display through the parent's helper.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

class SnoozeOptionListener implements DialogInterface.OnClickListener {
    final SnoozeClickListener parent;

    SnoozeOptionListener(final SnoozeClickListener listener) {
        super();
        this.parent = listener;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int index) {
        // The index matches values() because the dialog names were built in that order.
        ReminderList.getInstance().getCurrentReminder().setSnooze(ReminderItemData.SnoozeOptions.values()[index]);
        EditReminderFragmentHelper.refreshSnooze(this.parent.helper);
    }
}
