/*
 * Receives the index chosen in the auto-snooze dialog, stores the matching SnoozeOptions value on
 * the current reminder, and then refreshes the snooze display through the helper held by the
 * parent click listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

class AutoSnoozeOptionListener implements DialogInterface.OnClickListener {
    final AutoSnoozeClickListener parent;

    AutoSnoozeOptionListener(final AutoSnoozeClickListener listener) {
        super();
        this.parent = listener;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int index) {
        // The index is used directly on values(). It lines up because the dialog's names were
        // built in that same order.
        ReminderList.getInstance().getCurrentReminder().setAutoSnooze(ReminderItemData.SnoozeOptions.values()[index]);
        EditReminderFragmentHelper.refreshSnooze(this.parent.helper);
    }
}
