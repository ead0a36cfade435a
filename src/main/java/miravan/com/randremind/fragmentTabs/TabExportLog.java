package miravan.com.randremind.fragmentTabs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ListView;

import com.miravan.appbaselibrary.UtilsIcon;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.fragmentHelpers.TabbedFragmentBaseTab;

import miravan.com.randremind.R;
import miravan.com.randremind.reminder.ImportExportManager;
import miravan.com.randremind.reminder.ReminderItemSummary;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

import unnamed.ExportLogAdapter;
import unnamed.ExportLogEntry;

/**
 * Tab to export a select portion of the log
 */
public final class TabExportLog extends TabbedFragmentBaseTab {
    /** The list view */
    private ListView listView;
    /** The export log adapter */
    private ExportLogAdapter adapter;
    /** The list of export log items */
    private ArrayList<ExportLogEntry> items;
    /** The local context */
    private Context context;
    /** The checked state for retaining over destroy */
    private boolean[] checkedState = null;

    @Override
    public final int getViewLayoutId() {
        return R.layout.tab_export_log;
    }

    @Override
    public final int getTitleResId() {
        return R.string.export_log;
    }

    @Override
    public final void fabClicked() {
        //Find all that are checked
        ArrayList<String> uniqueNames = new ArrayList<>();
        // Collects the name of every checked entry, skipping the header.
        for(ExportLogEntry entry : items) {
            if(entry.checked && !entry.header) {
                uniqueNames.add(entry.name);
            }
        }
        //Nothing selected
        if(uniqueNames.isEmpty()) {
            // With nothing selected, only a snackbar is shown and no export starts.
            new SnackbarRequest(AppBase.getContext().getString(R.string.select_at_least_one_item), SnackbarRequest.SnackBarDuration.SHORT).execute();
        } else {
            // The export runs asynchronously; this method returns before it finishes.
            ImportExportManager.getInstance().exportLogAsync(uniqueNames);
        }
    }

    @Override
    public final void viewVisible() {

    }

    @Override
    public final void viewInvisible() {

    }

    @Override
    public final void viewActive(@NonNull ViewGroup rootView, @NonNull Context contextIn) {
        context = contextIn;
        // The root view is only needed here, so it is not kept as a field.
        listView = rootView.findViewById(R.id.listView);
        listView.setEmptyView(rootView.findViewById(android.R.id.empty));
        populateList();
    }

    @Override
    public final void viewInactive() {

    }

    @Override
    public final boolean fabEnable() {
        return true;
    }

    @Override
    public final int fabIconRes() {
        return UtilsIcon.getIconAuto(UtilsIcon.Icon.SAVE);
    }

    @Override
    public final boolean requiresPro() {
        return false;
    }

    @Override
    public final void saveState(@NonNull Bundle fragSave) {
        Log.v("TabExportLog", "SaveState");
        // Nothing is saved before the list is first built. The array follows the order of items,
        // the header included.
        if (items != null) {
            checkedState = new boolean[items.size()];

            int i = 0;
            for (ExportLogEntry item : items) {
                checkedState[i] = item.checked;
                ++i;
            }

            fragSave.putBooleanArray("savedCheckState", checkedState);
        }
    }

    @Override
    public final void restoreState(@NonNull Bundle fragSave) {
        Log.v("TabExportLog", "RestoreState");
        // Without a saved array the old one is dropped, so stale checks are not reapplied.
        if (fragSave.containsKey("savedCheckState")) {
            checkedState = fragSave.getBooleanArray("savedCheckState");
        } else {
            checkedState = null;
        }
    }

    /**
     * Populate list from data
     */
    private void populateList() {
        items = buildItems();

        // Checks are reapplied only when the saved count equals the new item count, and are
        // matched by position only.
        if (checkedState != null) {
            if (checkedState.length == items.size()) {
                int i = 0;
                for (ExportLogEntry item : items) {
                    item.checked = checkedState[i];
                    ++i;
                }
            }
        }

        // A fresh adapter is created on each populate, replacing what getAdapter returned before.
        adapter = new ExportLogAdapter(this, context, R.layout.tab_export_log_item, items);
        listView.setAdapter(adapter);
    }

    /**
     * Build the list of items for this adapter
     *
     * @return The list
     */
    @NonNull
    private ArrayList<ExportLogEntry> buildItems() {
        ArrayList<ExportLogEntry> items = new ArrayList<>();
        ReminderList.getInstance().setReminderSummaryList();
        ArrayList<ReminderItemSummary> summaryList = ReminderList.getInstance().getReminderSummaryList();
        // A single header is added only when there is at least one reminder, followed by one entry
        // per reminder in list order. For example, 3 reminders give 4 entries and a saved array of
        // length 4. No reminders give an empty list, and the empty view shows.
        if (!summaryList.isEmpty()) {
            String title = AppBase.getContext().getString(R.string.reminders);
            items.add(new ExportLogEntry(this, title));
        }
        for (ReminderItemSummary summary : summaryList) {
            items.add(new ExportLogEntry(this, summary.uniqueName, summary.title));
        }

        return items;
    }

    /**
     * Sets the checked state for all headers
     *
     * @param state The new checked state
     */
    private void setHeadersChecked(boolean state) {
        // There is at most one header, so this sets that header alone.
        for (ExportLogEntry item : items) {
            if (item.header) {
                item.checked = state;
            }
        }
    }

    /**
     * Sets the checked state for all non headers
     *
     * @param state The new checked state
     */
    private void setNonHeadersChecked(boolean state) {
        for (ExportLogEntry item : items) {
            if (!item.header) {
                item.checked = state;
            }
        }
    }

    /**
     * Checks whether all non headers are checked
     *
     * @return True if all are checked
     */
    private boolean allNonHeadersChecked() {
        // Returns true when there are no non-header entries, including an empty list.
        for (ExportLogEntry item : items) {
            if (!item.header) {
                if (!item.checked) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sets all non headers checked state
     *
     * @param tabExportLog Object
     * @param state        The new checked state
     */
    public static void applyNonHeadersChecked(TabExportLog tabExportLog, boolean state) {
        tabExportLog.setNonHeadersChecked(state);
    }

    /**
     * Sets all headers checked state
     *
     * @param tabExportLog Object
     * @param state        The new checked state
     */
    public static void applyHeadersChecked(TabExportLog tabExportLog, boolean state) {
        tabExportLog.setHeadersChecked(state);
    }

    /**
     * Gets if all non headers are checked
     *
     * @param tabExportLog Object
     * @return True if all checked
     */
    public static boolean isAllChecked(TabExportLog tabExportLog) {
        return tabExportLog.allNonHeadersChecked();
    }

    /**
     * Gets the adapter
     *
     * @param tabExportLog the object
     * @return The adapter
     */
    public static ExportLogAdapter getAdapter(TabExportLog tabExportLog) {
        return tabExportLog.adapter;
    }
}
