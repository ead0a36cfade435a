/*
 * Shows one reminder's summary as a recycler list: a header card for the reminder followed by a
 * row per logged day. The reminder comes either from the NAME start data or from the reminder
 * already current in ReminderList. If the data is not loaded or no reminder is current, the
 * fragment sends the app back to the main screen. The log loads in the background, and the rows
 * are rebuilt whenever a log load or save completes. Menu actions run only after a confirmation
 * dialog.
 */
package miravan.com.randremind.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.dialogRequests.PromptDialogRequest;
import com.miravan.appbaselibrary.fragments.BaseRecycleListFragment;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleAdapter;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleContainer;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderLogDay;
import miravan.com.randremind.dialogRequests.ReminderLogRequest;
import miravan.com.randremind.listAdapters.SummaryAdapter;
import miravan.com.randremind.listAdapters.SummaryContainer;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;
import unnamed.EmptyDialogClickListener;

/**
 * Summary of the current reminder: its card, then its log totals and one row per logged day. The
 * card opens the editor, a day its log; the menu deletes, duplicates or clears the log.
 */
public final class SummaryFragment extends BaseRecycleListFragment {
    public static final String TAG = "SummaryFragment";
    /** Start data key: uniqueName of the reminder to show. */
    public static final String KEY_NAME = "NAME";

    /**
     * Reminder uniqueName from the start data. It is kept until the data is loaded, then cleared
     * once that reminder has been made current.
     */
    private String startName;

    @Override
    protected void setStartData(@Nullable Bundle data, int rotation) {
        // With no bundle, the fragment shows whatever reminder is already current.
        if (data != null) {
            startName = data.getString(KEY_NAME);
        }
    }

    @Override
    protected int getOptionsMenuRes() {
        return R.menu.summary_menu;
    }

    @Override
    protected boolean usesOptionsMenu() {
        return true;
    }

    @Override
    protected boolean showToolbarTitle() {
        return true;
    }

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
        return getString(R.string.summary);
    }

    @Override
    protected void afterViewCreated() {
        hideFab();
    }

    @NonNull
    @Override
    protected BaseRecycleAdapter getAdapter(@NonNull BaseRecycleAdapter.OnRecycleAdapterEventsListener listener) {
        return new SummaryAdapter(listener);
    }

    @Override
    protected void startDataLoad(boolean isFirst) {
        ReminderList list = ReminderList.getInstance();
        if (startName != null && list.dataLoaded()) {
            list.setCurrentReminder(startName);
            // Cleared so that later reloads keep the current reminder instead of switching back to
            // the starting one.
            startName = null;
        }
        // If the data is not loaded yet, startName stays set and the fragment leaves for the main
        // screen. The same happens when no reminder is current.
        if (!list.dataLoaded() || !list.hasCurrentReminder()) {
            BaseActivity.AppBaseEvent.BACK_TO_MAIN_FRAGMENT.post();
            return;
        }
        // The card shows at once; the day rows follow when the log has loaded.
        list.getCurrentReminder().loadReminderLogAsync();
        applyLog();
    }

    @Subscribe
    public void onReminderItemEvent(@NonNull ReminderItem.ReminderItemEvent event) {
        // A load or a save of the log rebuilds the rows; other reminder events leave the list as
        // it is.
        if (event == ReminderItem.ReminderItemEvent.LOAD_REMINDER_LOG_COMPLETE
                || event == ReminderItem.ReminderItemEvent.SAVE_REMINDER_LOG_COMPLETE) {
            applyLog();
        }
    }

    private void applyLog() {
        ReminderList list = ReminderList.getInstance();
        // Without a current reminder there is nothing to draw, so the list is left unchanged.
        if (!list.hasCurrentReminder()) {
            return;
        }
        ReminderItem reminder = list.getCurrentReminder();
        ArrayList<BaseRecycleContainer> containers = new ArrayList<>();
        // The reminder goes first as the header card. The day rows follow in the order
        // getReminderLogDays returns them, and there are none until the log has loaded.
        containers.add(new SummaryContainer(reminder));
        for (ReminderLogDay day : reminder.getReminderLogDays()) {
            containers.add(new SummaryContainer(day));
        }
        applyData(containers);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final ReminderList list = ReminderList.getInstance();
        if (!list.hasCurrentReminder()) {
            return super.onOptionsItemSelected(item);
        }
        // The uniqueName is read when the menu item is tapped. Delete and duplicate therefore act
        // on that reminder even if another becomes current before the dialog is confirmed.
        final String uniqueName = list.getCurrentReminder().getUniqueName();
        switch (item.getItemId()) {
            case R.id.action_delete:
                new PromptDialogRequest(getString(R.string.delete_reminder_prompt_title), getString(R.string.delete_reminder_prompt_content),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                list.deleteReminder(uniqueName);
                                // After a delete the summary has nothing to show, so the fragment
                                // returns to the main list. A duplicate returns there too.
                                BaseActivity.AppBaseEvent.BACK_TO_MAIN_FRAGMENT.post();
                            }
                        }, new EmptyDialogClickListener()).show();
                return true;
            case R.id.action_duplicate:
                new PromptDialogRequest(getString(R.string.duplicate_reminder_prompt_title), getString(R.string.duplicate_reminder_prompt_content),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                list.duplicateReminder(uniqueName);
                                BaseActivity.AppBaseEvent.BACK_TO_MAIN_FRAGMENT.post();
                            }
                        }, new EmptyDialogClickListener()).show();
                return true;
            case R.id.action_clear_log:
                new PromptDialogRequest(getString(R.string.clear_reminder_log_prompt_title), getString(R.string.clear_reminder_log_prompt_content),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Unlike delete and duplicate, clearing the log looks up the
                                // current reminder again at confirm time instead of using the
                                // captured uniqueName.
                                list.getCurrentReminder().clearReminderLog();
                            }
                        }, new EmptyDialogClickListener()).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void itemClick(@NonNull BaseRecycleContainer item) {
        // The header card opens the editor. A day row opens its log, unless its item is marked
        // lifetime, in which case the tap does nothing.
        if (item.isHeader) {
            ((BaseActivity) getActivity()).loadFragment(EditReminderFragment.TAG, null, 0);
        } else if (!((SummaryContainer) item).getItem().lifetime) {
            new ReminderLogRequest(((SummaryContainer) item).getItem()).show();
        }
    }
}
