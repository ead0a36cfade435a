package unnamed;

import android.os.AsyncTask;

import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.reminder.ReminderList.ReminderListEvent;

/**
 * Task to load the reminder list off the UI thread.
 */
public class LoadReminderListTask extends AsyncTask<Void, Void, Boolean> {

    final ReminderList list;

    /**
     * Constructor
     * @param list Associated data list
     */
    public LoadReminderListTask(final ReminderList list) {
        this.list = list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Boolean doInBackground(final Void... params) {
        return loadList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPostExecute(Boolean result) {
        onListLoaded(result);
    }

    /**
     * To be run in a background thread
     * @return True on load complete
     */
    protected Boolean loadList() {
        // Always reports true, because loadListSync gives no result here. The list has no
        // load-fail event.
        ReminderList.loadListSync(list);
        return true;
    }

    /**
     * To be run in UI thread
     * @param result  True on load complete
     */
    protected void onListLoaded(Boolean result) {
        // Posts the pass event, then clears the task reference so another load can be started.
        ReminderListEvent.REMINDER_LIST_LOAD_PASS.post();
        list.loadListTask = null;
    }

}
