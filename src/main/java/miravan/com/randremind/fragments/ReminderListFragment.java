/*
 * Shows every reminder as a recycler list built from ReminderList's summaries and reacts to Bus
 * events. startDataLoad fills the list only once the stored data is loaded, and the
 * REMINDER_LIST_LOAD_PASS event runs it again when loading finishes. The fab adds a new reminder
 * and opens the editor. A row tap makes that reminder current and posts an event for the activity.
 */
package miravan.com.randremind.fragments;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsIcon;
import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.fragments.BaseRecycleListFragment;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleAdapter;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleContainer;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import miravan.com.randremind.R;
import miravan.com.randremind.activities.MainActivity;
import miravan.com.randremind.listAdapters.ReminderAdapter;
import miravan.com.randremind.listAdapters.ReminderContainer;
import miravan.com.randremind.reminder.ReminderItemSummary;
import miravan.com.randremind.reminder.ReminderList;

/**
 * The main screen: every reminder with its title, message, next alarm and enable switch. A tap
 * opens the reminder's summary; the fab makes a new reminder from the defaults and edits it.
 */
public final class ReminderListFragment extends BaseRecycleListFragment {
    public static final String TAG = "ReminderListFragment";

    @Override
    protected boolean showToolbarTitle() {
        return true;
    }

    /**
     * The base fragment calls these to subscribe and unsubscribe. Without registration, neither
     * the load event nor fab clicks reach this fragment.
     */
    @Override
    protected void registerBus() {
        Bus.register(this);
    }

    @Override
    protected void unregisterBus() {
        Bus.unregister(this);
    }

    @NonNull
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.reminders);
    }

    @Override
    protected void afterViewCreated() {
        setFab(true, UtilsIcon.getIconAuto(UtilsIcon.Icon.ADD));
    }

    @NonNull
    @Override
    protected BaseRecycleAdapter getAdapter(@NonNull BaseRecycleAdapter.OnRecycleAdapterEventsListener listener) {
        return new ReminderAdapter(listener);
    }

    @Override
    protected void startDataLoad(boolean isFirst) {
        // Until the stored list is loaded the screen stays empty; the load event refills it.
        ArrayList<BaseRecycleContainer> containers = new ArrayList<>();
        if (ReminderList.getInstance().dataLoaded()) {
            // setReminderSummaryList runs before getReminderSummaryList on every load, so the rows
            // are drawn from the list it has just set.
            ReminderList.getInstance().setReminderSummaryList();
            for (ReminderItemSummary summary : ReminderList.getInstance().getReminderSummaryList()) {
                containers.add(new ReminderContainer(summary));
            }
        }
        applyData(containers);
    }

    @Subscribe
    public void onReminderListEvent(@NonNull ReminderList.ReminderListEvent event) {
        if (event == ReminderList.ReminderListEvent.REMINDER_LIST_LOAD_PASS) {
            startDataLoad(false);
        }
    }

    @Subscribe
    public void onFabEvent(@NonNull BaseActivity.FabEvent event) {
        // Before the stored data is loaded a fab click does nothing, so no reminder is added to a
        // list that has not been read yet.
        if (event == BaseActivity.FabEvent.CLICKED && ReminderList.getInstance().dataLoaded()) {
            // The new reminder is created before the editor fragment is loaded.
            ReminderList.getInstance().newReminder();
            ((BaseActivity) getActivity()).loadFragment(EditReminderFragment.TAG, null, 0);
        }
    }

    @Override
    protected void itemClick(@NonNull BaseRecycleContainer item) {
        // The current reminder is set by uniqueName before the event is posted, so whatever
        // handles the event finds this reminder current.
        ReminderList.getInstance().setCurrentReminder(((ReminderContainer) item).getItem().uniqueName);
        MainActivity.MainEvent.REMINDER_ITEM_CLICKED.post();
    }
}
