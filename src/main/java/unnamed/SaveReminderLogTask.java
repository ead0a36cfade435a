package unnamed;

import android.os.AsyncTask;

import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderItem.ReminderItemEvent;

/**
 * Task to save the reminder log of a reminder
 */
public class SaveReminderLogTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Reminder whose log is saved. It also holds the reference to this task that is cleared on
     * completion.
     */
    final ReminderItem reminder;

    /**
     * Constructor
     *
     * @param reminder ReminderItem
     */
    public SaveReminderLogTask(ReminderItem reminder) {
        this.reminder = reminder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        return saveLog();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPostExecute(Boolean result) {
        onLogSaved(result);
    }

    /**
     * To be run in a background thread
     *
     * @return True on save complete
     */
    protected Boolean saveLog() {
        // The save runs synchronously on the background thread. The result is always true, so
        // onLogSaved has no failure path.
        reminder.saveReminderLogSync();
        return true;
    }

    /**
     * To be run in UI thread
     *
     * @param result True on save complete
     */
    protected void onLogSaved(Boolean result) {
        // Posts completion, then clears the reminder's task reference so a new save can be
        // started.
        ReminderItemEvent.SAVE_REMINDER_LOG_COMPLETE.post();
        ReminderItem.setSaveReminderLogTask(reminder, null);
    }

}
