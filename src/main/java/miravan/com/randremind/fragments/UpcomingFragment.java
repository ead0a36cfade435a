/*
 * Lists each reminder's first upcoming alarm as a pull-to-refresh list sorted by date and time,
 * with header rows. startDataLoad only starts CurrentAlarmManager's asynchronous load. The
 * fragment, registered on the bus, rebuilds the list when LOAD_COMPLETE arrives. If the earliest
 * entry is a notification, a notifications header tops the leading run of notifications; later
 * entries are grouped under day headers. Tapping a row that is not a header makes its reminder
 * current and posts REMINDER_ITEM_CLICKED.
 */
package miravan.com.randremind.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.fragments.BaseRecycleListFragment;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleAdapter;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleAdapter.OnRecycleAdapterEventsListener;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleContainer;
import com.miravan.appbaselibrary.time.DateTimeItem;
import com.squareup.otto.Subscribe;

import miravan.com.randremind.R;
import miravan.com.randremind.activities.MainActivity;
import miravan.com.randremind.alarmManage.CurrentAlarm;
import miravan.com.randremind.alarmManage.CurrentAlarmManager;
import miravan.com.randremind.alarmManage.CurrentAlarmManager.AlarmManagerEvent;
import miravan.com.randremind.listAdapters.UpcomingAdapter;
import miravan.com.randremind.listAdapters.UpcomingContainer;
import miravan.com.randremind.reminder.ReminderItemSummary;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.upcoming.UpcomingHeader;
import miravan.com.randremind.upcoming.UpcomingItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class UpcomingFragment extends BaseRecycleListFragment {
    public static final String TAG = "UpcomingFragment";

    @Override
    protected void setStartData(@Nullable Bundle data, int rotation) {
    }

    @Override
    protected int getOptionsMenuRes() {
        return 0;
    }

    @Override
    protected boolean usesOptionsMenu() {
        return false;
    }

    @Override
    protected boolean showToolbarTitle() {
        return true;
    }

    @Override
    protected void registerBus() {
        // Registration is what lets onAlarmManagerEvent receive LOAD_COMPLETE; unregisterBus
        // undoes it.
        Bus.register(this);
    }

    @Override
    protected void unregisterBus() {
        Bus.unregister(this);
    }

    @Override
    protected void saveState(@NonNull Bundle toSave) {

    }

    @Override
    protected void restoreState(@NonNull Bundle toRestore) {

    }

    @NonNull
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.upcoming);
    }

    @Override
    protected void afterViewCreated() {
        if (!ReminderList.getInstance().dataLoaded()) {
            BaseActivity.AppBaseEvent.BACK_TO_MAIN_FRAGMENT.post();
        } else {
            hideFab();
            // Pull-to-refresh is enabled only when data is loaded; otherwise the screen posts a
            // return to the main fragment.
            setEnablePullToRefresh(true);
        }
    }

    @NonNull
    @Override
    protected BaseRecycleAdapter getAdapter(@NonNull BaseRecycleAdapter.OnRecycleAdapterEventsListener listener) {
        return new UpcomingAdapter(listener);
    }

    @Override
    protected void startDataLoad(boolean isFirst) {
        // Loading is asynchronous, so the list is built in onAlarmManagerEvent rather than here;
        // isFirst makes no difference.
        CurrentAlarmManager.getInstance().loadAsync();
    }

    @Subscribe
    public void onAlarmManagerEvent(@NonNull CurrentAlarmManager.AlarmManagerEvent event) {
        // Only LOAD_COMPLETE triggers a rebuild; other events are ignored.
        switch (event) {
            case LOAD_COMPLETE:
                buildUpcomingList();
                break;
        }
    }

    private void buildUpcomingList() {
        ArrayList<BaseRecycleContainer> upcomingContainers = new ArrayList<>();

        // The summary list is refreshed before it is read, so reminders added or changed since the
        // last build are included.
        ReminderList.getInstance().setReminderSummaryList();
        for (ReminderItemSummary summary : ReminderList.getInstance().getReminderSummaryList()) {
            // Reminders with no alarm from getFirstAlarm are left out of the list.
            CurrentAlarm alarm = CurrentAlarmManager.getInstance().getFirstAlarm(summary.uniqueName);
            if (alarm != null) {
                // Notification alarms show the current message (messageCur); all other alarms show
                // the next one (messageNext).
                if (alarm.isNotification()) {
                    upcomingContainers.add(new UpcomingContainer(new UpcomingItem(alarm.dateTimeSet,
                            alarm.firstDateTime, summary.uniqueName, summary.title, summary.messageCur, alarm.isNotification())));
                } else {
                    upcomingContainers.add(new UpcomingContainer(new UpcomingItem(alarm.dateTimeSet,
                            alarm.firstDateTime, summary.uniqueName, summary.title, summary.messageNext, alarm.isNotification())));
                }
            }
        }

        // Sorts ascending by full date and time before any header is inserted, since the
        // comparator casts every element and reads its item's dateTime.
        Collections.sort(upcomingContainers, new DateTimeComparator(this));

        if (!upcomingContainers.isEmpty()) {
            int index = 0;

            //Place Notifications header and position after
            if (((UpcomingContainer) upcomingContainers.get(0)).getItem().isNotification) {
                upcomingContainers.add(index, new UpcomingContainer(new UpcomingHeader(AppBase.getContext().getString(R.string.notifications))));
                index++;
                do {
                    if (!((UpcomingContainer) upcomingContainers.get(index)).getItem().isNotification) {
                        break;
                    }
                    index++;
                } while (index != upcomingContainers.size());
            }

            //Place days header and position after
            if (index < upcomingContainers.size()) {
                // The first day header copies the first non-notification entry's date and time as
                // they are; later headers have hour and minute set to zero.
                DateTimeItem dateHeader = ((UpcomingContainer) upcomingContainers.get(index)).getItem().dateTime.copy();
                upcomingContainers.add(index, new UpcomingContainer(new UpcomingHeader(dateHeader.copy())));
                index++;

                // The loop starts at the first item under the header, which matches dateHeader.
                // Inserting at i moves the current item to i+1, where it matches the new
                // dateHeader, and the size check is read again each pass. Continuing the example:
                // [H, N1, N2, D1, A, B] becomes [H, N1, N2, D1, A, D2, B].
                for (int i = index; i < upcomingContainers.size(); i++) {
                    if (((UpcomingContainer) upcomingContainers.get(i)).getItem().dateTime.dateItem.compareTo(dateHeader.dateItem) != 0) {
                        DateTimeItem newHeaderDate = ((UpcomingContainer) upcomingContainers.get(i)).getItem().dateTime.copy();
                        newHeaderDate.timeItem.hour = 0;
                        newHeaderDate.timeItem.minute = 0;
                        upcomingContainers.add(i, new UpcomingContainer(new UpcomingHeader(newHeaderDate)));
                        dateHeader = newHeaderDate;
                    }
                }
            }
        }

        // Applied even when empty, so a load that finds no alarms clears the list.
        applyData(upcomingContainers);
    }

    @Override
    protected void startMoreDataLoad() {
    }

    @Override
    protected void itemClick(@NonNull BaseRecycleContainer item) {
        UpcomingContainer container = (UpcomingContainer) item;
        // Header rows have no reminder, so taps on them do nothing.
        if (!container.isHeader) {
            ReminderList.getInstance().setCurrentReminder(container.getItem().uniqueName);
            MainActivity.MainEvent.REMINDER_ITEM_CLICKED.post();
        }
    }

    @Override
    protected boolean supportsHeaders() {
        return true;
    }

    @Override
    protected boolean allowReordering() {
        // Reordering is off, which matches the empty itemMove.
        return false;
    }

    @Override
    protected void itemMove(int from, int to) {
    }

    @Override
    protected boolean includeSearch() {
        return false;
    }

    public static final class DateTimeComparator implements Comparator<BaseRecycleContainer> {
        final UpcomingFragment fragment;

        public DateTimeComparator(UpcomingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int compare(@NonNull BaseRecycleContainer left, @NonNull BaseRecycleContainer right) {
            UpcomingContainer leftContainer = (UpcomingContainer) left;
            UpcomingContainer rightContainer = (UpcomingContainer) right;
            // Both casts assume item containers, not headers; the result is the item dateTime
            // comparison, earliest first.
            return leftContainer.getItem().dateTime.compareTo(rightContainer.getItem().dateTime);
        }
    }
}
