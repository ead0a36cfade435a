package unnamed;

import android.os.AsyncTask;

import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderItem.ReminderItemEvent;

/**
 * Task to save the alert times of a reminder
 */
public class SaveAlertTimesTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Reminder whose alert times are saved. It also holds the reference to this task that is
     * cleared on completion.
     */
    final ReminderItem reminder;

    /**
     * Constructor
     * @param reminder ReminderItem
     */
    public SaveAlertTimesTask(ReminderItem reminder) {
        this.reminder = reminder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        return saveAlertTimes();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPostExecute(Boolean result) {
        onAlertTimesSaved(result);
    }

    /**
     * To be run in a background thread
     *
     * @return True on save complete
     */
    protected Boolean saveAlertTimes() {
        // The save runs synchronously on the background thread. The result is always true, so
        // there is no failure event.
        ReminderItem.saveAlertTimes(reminder);
        return true;
    }

    /**
     * To be run in UI thread
     *
     * @param result True on save complete
     */
    protected void onAlertTimesSaved(Boolean result) {
        // Posts completion, then clears the reminder's task reference so a new save can be
        // started.
        ReminderItemEvent.SAVE_ALERT_TIMES_COMPLETE.post();
        ReminderItem.setSaveAlertTimesTask(reminder, null);
    }

}
