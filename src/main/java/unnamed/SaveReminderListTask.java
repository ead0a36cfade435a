package unnamed;

import android.os.AsyncTask;

import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.reminder.ReminderList.ReminderListEvent;

/**
 * Task to save the reminder list off the UI thread.
 */
public class SaveReminderListTask extends AsyncTask<Void, Void, Boolean> {

    final ReminderList list;

    /**
     * Constructor
     *
     * @param list associated data list
     */
    public SaveReminderListTask(final ReminderList list) {
        this.list = list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Boolean doInBackground(final Void... params) {
        return saveList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPostExecute(Boolean result) {
        onListSaved(result);
    }

    /**
     * To be run in a background thread
     *
     * @return True on save complete
     */
    protected Boolean saveList() {
        // Unlike loading, the save result is passed through, so a failed save posts the fail
        // event.
        return ReminderList.saveListSync(list);
    }

    /**
     * To be run in UI thread
     *
     * @param result True on save complete
     */
    protected void onListSaved(Boolean result) {
        if (result) {
            ReminderListEvent.REMINDER_LIST_SAVE_PASS.post();
        } else {
            ReminderListEvent.REMINDER_LIST_SAVE_FAIL.post();
        }
        // Cleared on both outcomes, so a failed save does not block the next save.
        list.saveListTask = null;
    }

}
