package unnamed;

import android.os.AsyncTask;

import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderItem.ReminderItemEvent;

/**
 * Task to load the alert times of a reminder
 */
public class LoadAlertTimesTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Reminder whose alert times are loaded. It also holds the reference to this task that is
     * cleared on completion.
     */
    final ReminderItem reminder;

    /**
     * Constructor
     * @param reminder ReminderItem
     */
    public LoadAlertTimesTask(ReminderItem reminder) {
        this.reminder = reminder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        return loadAlertTimes();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPostExecute(Boolean result) {
        onAlertTimesLoaded(result);
    }

    /**
     * To be run in a background thread
     *
     * @return True on load complete
     */
    protected Boolean loadAlertTimes() {
        // The load runs synchronously on the background thread. The result is always true, so
        // there is no failure event.
        ReminderItem.loadAlertTimes(reminder);
        return true;
    }

    /**
     * To be run in UI thread
     *
     * @param result True on load complete
     */
    protected void onAlertTimesLoaded(Boolean result) {
        // Posts completion, then clears the reminder's task reference so a new load can be
        // started.
        ReminderItemEvent.LOAD_ALERT_TIMES_COMPLETE.post();
        ReminderItem.setLoadAlertTimesTask(reminder, null);
    }

}
