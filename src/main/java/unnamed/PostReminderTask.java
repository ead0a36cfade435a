/*
 * Triggers the list's current reminder off the UI thread. It posts the notification with the
 * current time for both time arguments, runs the plugin trigger hook, and then saves the current
 * reminder.
 */
package unnamed;

import android.os.AsyncTask;

import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

/**
 * Posts the current reminder on a background thread
 */
public class PostReminderTask extends AsyncTask<Void, Void, Void> {

    final ReminderList list;

    /**
     * Constructor
     *
     * @param list ReminderList
     */
    public PostReminderTask(final ReminderList list) {
        this.list = list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Void doInBackground(final Void... voids) {
        return postCurrentReminder();
    }

    /**
     * Trigger the reminder
     */
    protected Void postCurrentReminder() {
        ReminderItem reminder = list.getCurrentReminder();
        reminder.postNotification(true, UtilsTime.getDateTimeNow(), true, UtilsTime.getDateTimeNow());
        reminder.postPluginOnTrigger();
        // Saving comes last, after both trigger steps have run on the reminder.
        list.saveCurrentReminder();
        return null;
    }

}
