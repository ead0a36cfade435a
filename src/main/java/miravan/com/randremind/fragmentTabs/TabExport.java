package miravan.com.randremind.fragmentTabs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.miravan.appbaselibrary.UtilsIcon;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.PromptDialogRequest;
import com.miravan.appbaselibrary.fragmentHelpers.TabbedFragmentBaseTab;

import miravan.com.randremind.R;
import miravan.com.randremind.reminder.ImportExportItem;
import miravan.com.randremind.reminder.ImportExportManager;

import java.util.ArrayList;

import unnamed.ExportDialogNoListener;
import unnamed.ExportDialogYesListener;
import unnamed.ExportItemAdapter;
import unnamed.TabExportDisableListener;
import unnamed.TabExportEnableListener;

/**
 * Tab To export data tab
 */
public final class TabExport extends TabbedFragmentBaseTab {
    /** The root view */
    private View rootView;
    /** The list view */
    private ListView listView;
    /** The export item adapter */
    private ExportItemAdapter adapter;
    /** The export list*/
    private ArrayList<ImportExportItem> items;
    /** The local context */
    private Context context;
    /** The checked state for retaining over destroy */
    private boolean[] checkedState = null;

    @Override
    public final int getViewLayoutId() {
        return R.layout.tab_export;
    }

    @Override
    public final int getTitleResId() {
        return R.string.export;
    }

    @Override
    public final void fabClicked() {
        //Check whether anything is selected, and whether a reminder is among it
        boolean anySet = false;
        boolean reminderSet = false;
        // Only checked non-header items count. A checked reminder sets both flags, and nothing
        // later can change them, so the loop stops there.
        for (ImportExportItem item : items) {
            if (item.checked && !item.isHeader) {
                if (item.type == ImportExportItem.ImportExportType.REMINDER) {
                    anySet = true;
                    reminderSet = true;
                    break;
                } else {
                    anySet = true;
                }
            }
        }

        // With nothing selected, only a short snackbar is shown and no dialog opens.
        if (!anySet) {
            new SnackbarRequest(AppBase.getContext().getString(R.string.select_at_least_one_item), SnackbarRequest.SnackBarDuration.SHORT).execute();
        } else {
            String positive = AppBase.getContext().getString(R.string.yes);
            String negative = AppBase.getContext().getString(R.string.no);
            String title = AppBase.getContext().getString(R.string.include_log_prompt_title);
            String message = AppBase.getContext().getString(R.string.include_log_prompt_content);
            // When a reminder is selected, the user is first asked about including logs. The
            // answer goes to the enable and disable listeners.
            if(reminderSet) {
                new PromptDialogRequest(title, message, new TabExportEnableListener(this), positive, new TabExportDisableListener(this), negative).show();
            } else {
                // With no reminder selected, the log question is skipped and the confirmation is
                // shown directly.
                showExportConfirm();
            }
        }
    }

    /**
     * Shows the export confirmation dialog
     */
    private void showExportConfirm() {
        String positive = AppBase.getContext().getString(R.string.yes);
        String negative = AppBase.getContext().getString(R.string.no);
        String title = AppBase.getContext().getString(R.string.include_default_reminder_prompt_title);
        String message = AppBase.getContext().getString(R.string.include_default_reminder_prompt_content);
        new PromptDialogRequest(title, message, new ExportDialogYesListener(this), positive, new ExportDialogNoListener(this), negative).show();
    }

    /**
     * Set all include log flags to input
     *
     * @param include True to enable, false to disable
     */
    private void setIncludeLog(boolean include) {
        // Sets the flag on every entry, headers and non-reminder items included.
        for (ImportExportItem item : items) {
            item.includeLog = include;
        }
    }

    @Override
    public final void viewVisible() {

    }

    @Override
    public final void viewInvisible() {

    }

    @Override
    public final void viewActive(@NonNull ViewGroup rootViewIn, @NonNull Context contextIn) {
        Log.v("TabExport", "viewActive");
        context = contextIn;
        rootView = rootViewIn;
        listView = rootView.findViewById(R.id.listView);
        listView.setEmptyView(rootView.findViewById(android.R.id.empty));
        populateList();
    }

    @Override
    public final void viewInactive() {
        // Unlike the vibrate tab, the views and list are kept here; only a log line is written.
        Log.v("TabExport", "viewInactive");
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
        Log.v("TabExport", "SaveState");
        // Nothing is saved before the list is first built. The array is indexed by position in
        // items, headers included.
        if (items != null) {
            checkedState = new boolean[items.size()];

            int i = 0;
            for (ImportExportItem item : items) {
                checkedState[i] = item.checked;
                ++i;
            }

            fragSave.putBooleanArray("savedCheckState", checkedState);
        }
    }

    @Override
    public final void restoreState(@NonNull Bundle fragSave) {
        Log.v("TabExport", "RestoreState");
        // Without a saved array the old one is dropped, so stale checks are not reapplied.
        if (fragSave.containsKey("savedCheckState")) {
            checkedState = fragSave.getBooleanArray("savedCheckState");
        } else {
            checkedState = null;
        }
    }

    /**
     * Build the data for this list
     */
    private void populateList() {

        // Items are rebuilt on every call in a fixed order: reminders, locations, icons, then
        // vibrate patterns. Each group gets a header of its type only when it is non-empty. For
        // example, 2 reminders and 1 icon give 5 entries: header, reminder, reminder, header,
        // icon.
        items = new ArrayList<>();
        ArrayList<ImportExportItem> reminders = ImportExportManager.getInstance().getExportReminderList();
        ArrayList<ImportExportItem> locations = ImportExportManager.getInstance().getExportLocationList();
        ArrayList<ImportExportItem> icons = ImportExportManager.getInstance().getExportCustomIconList();
        ArrayList<ImportExportItem> vibratePatterns = ImportExportManager.getInstance().getExportVibratePatternList();

        if (!reminders.isEmpty()) {
            String title = AppBase.getContext().getString(R.string.reminders);
            items.add(new ImportExportItem(title, ImportExportItem.ImportExportType.REMINDER));
            items.addAll(reminders);
        }

        if (!locations.isEmpty()) {
            String title = AppBase.getContext().getString(R.string.locations);
            items.add(new ImportExportItem(title, ImportExportItem.ImportExportType.LOCATION));
            items.addAll(locations);
        }

        if (!icons.isEmpty()) {
            String title = AppBase.getContext().getString(R.string.custom_icons);
            items.add(new ImportExportItem(title, ImportExportItem.ImportExportType.ICON));
            items.addAll(icons);
        }

        if (!vibratePatterns.isEmpty()) {
            String title = AppBase.getContext().getString(R.string.vibrate_patterns);
            items.add(new ImportExportItem(title, ImportExportItem.ImportExportType.VIBRATE_PATTERN));
            items.addAll(vibratePatterns);
        }

        if (checkedState != null) {
            // Saved checks are reapplied only when the count matches. Matching is by position
            // alone, so same-sized data that changed order gets the checks by index.
            if (checkedState.length == items.size()) {
                int i = 0;
                for (ImportExportItem item : items) {
                    item.checked = checkedState[i];
                    ++i;
                }
            }
        }

        // A new adapter is made each time, so any adapter fetched earlier through getAdapter is no
        // longer attached.
        adapter = new ExportItemAdapter(this, context, R.layout.tab_export_item, items);
        listView.setAdapter(adapter);
    }

    /**
     * Sets the checked state for headers of a given type
     *
     * @param type  The type to affect
     * @param state The new checked state
     */
    private void setHeaderChecked(@NonNull ImportExportItem.ImportExportType type, boolean state) {
        for (ImportExportItem item : items) {
            // Only headers of the given type change. Their items are set separately through
            // setNonHeaderChecked.
            if (item.type == type && item.isHeader) {
                item.checked = state;
            }
        }
    }

    /**
     * Sets the checked state for non headers of a given type
     *
     * @param type  The type to affect
     * @param state The new checked state
     */
    private void setNonHeaderChecked(@NonNull ImportExportItem.ImportExportType type, boolean state) {
        for (ImportExportItem item : items) {
            if (item.type == type && !item.isHeader) {
                item.checked = state;
            }
        }
    }

    /**
     * Checks whether a given export type has all non-headers checked
     *
     * @param type The type to check for
     * @return True if all items of that type are checked
     */
    private boolean isTypeFullyChecked(@NonNull ImportExportItem.ImportExportType type) {
        // Returns true when the type has no non-header items at all.
        for (ImportExportItem item : items) {
            if (item.type == type && !item.isHeader) {
                if (!item.checked) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Updates checked state for non-headers of a given type
     *
     * @param tabExport The tab export object
     * @param type      The type to check for
     * @param state     The new checked state
     */
    public static void applyNonHeadersChecked(TabExport tabExport, ImportExportItem.ImportExportType type, boolean state) {
        tabExport.setNonHeaderChecked(type, state);
    }

    /**
     * Updates the include log state for all items
     *
     * @param tabExport The tab export object
     * @param state     The new include log state
     */
    public static void applyIncludeLog(TabExport tabExport, boolean state) {
        tabExport.setIncludeLog(state);
    }

    /**
     * Shows the export confirmation dialog
     *
     * @param tabExport The tab export object
     */
    public static void promptExport(TabExport tabExport) {
        tabExport.showExportConfirm();
    }

    /**
     * Gets if a given type is fully checked
     *
     * @param tabExport The tab export object
     * @param type      The type to check
     * @return True if fully checked
     */
    public static boolean isAllChecked(TabExport tabExport, ImportExportItem.ImportExportType type) {
        return tabExport.isTypeFullyChecked(type);
    }

    /**
     * Gets the export item list
     *
     * @param tabExport The tab export object
     * @return The item list
     */
    public static ArrayList getItems(TabExport tabExport) {
        // Returns the live list, not a copy; it is null until the tab has been active once.
        return tabExport.items;
    }

    /**
     * Sets the headers of a type checked state
     *
     * @param tabExport The tab export object
     * @param type      The type
     * @param state     The checked state
     */
    public static void applyHeaderChecked(TabExport tabExport, ImportExportItem.ImportExportType type, boolean state) {
        tabExport.setHeaderChecked(type, state);
    }

    /**
     * Gets the adapter
     *
     * @param tabExport The tab export object
     * @return The adapter
     */
    public static ExportItemAdapter getAdapter(TabExport tabExport) {
        // Null until the tab has been active once. It is replaced on every populateList.
        return tabExport.adapter;
    }
}
