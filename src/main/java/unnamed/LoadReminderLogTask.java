package unnamed;

import android.os.AsyncTask;

import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderItem.ReminderItemEvent;

/**
 * Task to load the reminder log of a reminder
 */
public class LoadReminderLogTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Reminder whose log is loaded. It also holds the reference to this task that is cleared on
     * completion.
     */
    final ReminderItem reminder;

    /**
     * Constructor
     * @param reminder ReminderItem
     */
    public LoadReminderLogTask(ReminderItem reminder) {
        this.reminder = reminder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        return loadLog();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPostExecute(Boolean result) {
        onLogLoaded(result);
    }

    /**
     * To be run in a background thread
     *
     * @return True on load complete
     */
    protected Boolean loadLog() {
        // The load runs synchronously on the background thread. The result is always true, so
        // onLogLoaded has no failure path.
        reminder.loadReminderLogSync();
        return true;
    }

    /**
     * To be run in UI thread
     *
     * @param result True on load complete
     */
    protected void onLogLoaded(Boolean result) {
        // Posts completion, then clears the reminder's task reference so a new load can be
        // started.
        ReminderItemEvent.LOAD_REMINDER_LOG_COMPLETE.post();
        ReminderItem.setLoadReminderLogTask(reminder, null);
    }

}
