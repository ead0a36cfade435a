/*
 * Shows the contents of a loaded import archive as a checkable list, grouped by type under header
 * rows, and imports the checked rows when the fab is pressed. The list is rebuilt from
 * ImportExportManager when the view becomes active and when the bus reports an archive loaded or
 * imported; the tab is on the bus only between viewActive and viewInactive. For non-pro users,
 * pro-only rows start unchecked and locations are capped by the free limit. Before calling
 * import_, the fab runs a short chain of prompts: the log question when reminders are checked,
 * then the default reminder question. Static accessors let the separate adapter and listener
 * classes reach the private state.
 */
package miravan.com.randremind.fragmentTabs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsIcon;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.PromptDialogRequest;
import com.miravan.appbaselibrary.fragmentHelpers.TabbedFragmentBaseTab;
import com.squareup.otto.Subscribe;

import miravan.com.randremind.R;
import miravan.com.randremind.reminder.ImportExportItem;
import miravan.com.randremind.reminder.ImportExportManager;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

import unnamed.ImportDataNoListener;
import unnamed.ImportDataYesListener;
import unnamed.ImportDialogNoListener;
import unnamed.ImportDialogYesListener;
import unnamed.ImportItemAdapter;

/**
 * Tab to import data from a loaded archive. With no archive loaded the fab opens the file browser;
 * with one loaded it imports the checked items.
 */
public final class TabImport extends TabbedFragmentBaseTab {
    /** The list view */
    private ListView listView;
    /** The import item adapter */
    private ImportItemAdapter adapter;
    /** The import list */
    private ArrayList<ImportExportItem> items = new ArrayList<>();
    /** The local context */
    private Context context;

    @Override
    public final int getViewLayoutId() {
        return R.layout.tab_import;
    }

    @Override
    public final int getTitleResId() {
        return R.string.import_;
    }

    @Override
    public final void fabClicked() {
        // With no archive loaded, the fab hands off to importLoadFile and does nothing else.
        ImportExportManager manager = ImportExportManager.getInstance();
        if (!manager.hasImportData()) {
            manager.importLoadFile(null, true);
            return;
        }
        // anySet means at least one non-header row is checked, and reminderSet means one of them
        // is a reminder. Header rows never count, even when checked.
        boolean anySet = false;
        boolean reminderSet = false;
        for (ImportExportItem item : items) {
            if (item.checked && !item.isHeader) {
                anySet = true;
                if (item.type == ImportExportItem.ImportExportType.REMINDER) {
                    reminderSet = true;
                    // Once a checked reminder is found both flags are settled, so the scan stops
                    // there.
                    break;
                }
            }
        }
        if (!anySet) {
            new SnackbarRequest(AppBase.getContext().getString(R.string.select_at_least_one_item), SnackbarRequest.SnackBarDuration.SHORT).execute();
        } else if (reminderSet) {
            // Reminders may carry logs: ask first, the answer goes to setImportOption.
            new PromptDialogRequest(AppBase.getContext().getString(R.string.include_log_prompt_title),
                    AppBase.getContext().getString(R.string.import_log_prompt_content),
                    new ImportDialogYesListener(this), AppBase.getContext().getString(R.string.yes),
                    new ImportDialogNoListener(this), AppBase.getContext().getString(R.string.no)).show();
        } else {
            // No reminders are checked, so the log question is skipped.
            askDefaultReminder();
        }
    }

    /**
     * Asks whether to take the archive's default reminder, when it has one, then imports.
     */
    private void askDefaultReminder() {
        // The default reminder question is the second step of the chain; the static continueImport
        // also leads here.
        if (ImportExportManager.getInstance().importHasDefaultReminder()) {
            new PromptDialogRequest(AppBase.getContext().getString(R.string.include_default_reminder_prompt_title),
                    AppBase.getContext().getString(R.string.import_default_reminder_prompt_content),
                    new ImportDataYesListener(this), AppBase.getContext().getString(R.string.yes),
                    new ImportDataNoListener(this), AppBase.getContext().getString(R.string.no)).show();
        } else {
            // The archive has no default reminder, so the checked rows are imported straight away.
            ImportExportManager.getInstance().import_(items, false);
        }
    }

    @Override
    public final void viewActive(@NonNull ViewGroup rootView, @NonNull Context contextIn) {
        context = contextIn;
        // listView is non-null only while the tab is active, and populateList returns early
        // otherwise.
        listView = rootView.findViewById(R.id.listView);
        listView.setEmptyView(rootView.findViewById(android.R.id.empty));
        // Not pro-only, so the pager pairs this with viewInactive.
        Bus.register(this);
        // Rebuilt on every activation, so choices from an earlier visit are reset to what addGroup
        // computes.
        populateList();
    }

    @Override
    public final void viewInactive() {
        Bus.unregister(this);
        // Clearing the reference turns any later populateList into a no-op until the next
        // viewActive.
        listView = null;
    }

    @Override
    public final boolean fabEnable() {
        return true;
    }

    @Override
    public final int fabIconRes() {
        return UtilsIcon.getIconAuto(UtilsIcon.Icon.IMPORT_EXPORT);
    }

    /**
     * Rebuilds the list when an archive is loaded or imported.
     *
     * @param event The import/export result
     */
    @Subscribe
    public void onImportExportEvent(@NonNull ImportExportManager.ImportExportEvent event) {
        // Only the two pass events rebuild the list; any other result leaves it as it is.
        if (event == ImportExportManager.ImportExportEvent.IMPORT_LOAD_PASS || event == ImportExportManager.ImportExportEvent.IMPORT_PASS) {
            populateList();
        }
    }

    /**
     * Builds the grouped list of the loaded archive, empty when none is loaded. Items a non-pro
     * user may not import start unchecked, and locations only up to the free limit.
     */
    private void populateList() {
        if (listView == null) {
            return;
        }
        // A new list rather than clearing the old one; the adapter below is recreated around it.
        items = new ArrayList<>();
        ImportExportManager manager = ImportExportManager.getInstance();
        if (manager.hasImportData()) {
            // Groups appear in this order: reminders, locations, icons, vibrate patterns. Empty
            // groups are left out.
            addGroup(manager.getImportReminderList(), R.string.reminders, ImportExportItem.ImportExportType.REMINDER);
            addGroup(manager.getImportLocationList(), R.string.locations, ImportExportItem.ImportExportType.LOCATION);
            addGroup(manager.getImportCustomIconList(), R.string.custom_icons, ImportExportItem.ImportExportType.ICON);
            addGroup(manager.getImportVibratePatternList(), R.string.vibrate_patterns, ImportExportItem.ImportExportType.VIBRATE_PATTERN);
        }
        adapter = new ImportItemAdapter(this, context, R.layout.tab_export_item, items);
        listView.setAdapter(adapter);
    }

    /**
     * Adds a header and the group's items, when the group is not empty
     */
    private void addGroup(@NonNull ArrayList<ImportExportItem> group, int titleRes, @NonNull ImportExportItem.ImportExportType type) {
        if (group.isEmpty()) {
            return;
        }
        // The header carries the group's type, so operations across a whole type, such as
        // setHeaderChecked, find it too.
        ImportExportItem header = new ImportExportItem(AppBase.getContext().getString(titleRes), type);
        items.add(header);
        // Pro users keep whatever checked state the manager gave each item.
        boolean pro = UtilsVersion.isPro();
        for (ImportExportItem item : group) {
            if (!pro && isProOnly(item)) {
                item.checked = false;
            } else if (!pro && type == ImportExportItem.ImportExportType.LOCATION) {
                // Runs while items is still being filled, so each location counts the ones checked
                // before it. With N saved locations, the first FREE_LOCATIONS - N archive
                // locations come checked and the rest unchecked.
                item.checked = canSelectLocation();
            }
            items.add(item);
        }
        // Evaluated after every item of the group has been added. For a non-pro user, the header
        // is never checked for LOCATION, nor for ICON and VIBRATE_PATTERN, which isProOnly treats
        // as pro by type. Otherwise the header is checked only when every item of its type is
        // checked.
        header.checked = (pro || (type != ImportExportItem.ImportExportType.LOCATION && !isProOnly(header))) && isTypeFullyChecked(type);
    }

    /**
     * Whether importing the item needs pro
     */
    private boolean isProOnly(@NonNull ImportExportItem item) {
        // Icons and vibrate patterns are pro by type alone; other items are pro only through their
        // usesPro flag.
        return item.usesPro || item.type == ImportExportItem.ImportExportType.ICON || item.type == ImportExportItem.ImportExportType.VIBRATE_PATTERN;
    }

    /**
     * Whether one more location fits in the free limit, counting the saved and the checked ones
     */
    private boolean canSelectLocation() {
        if (UtilsVersion.isPro()) {
            return true;
        }
        // Starts from the saved locations and adds each checked non-header location row. For
        // example, 2 saved plus 1 checked gives 3, so one more is allowed only while 3 is below
        // TabLocation.FREE_LOCATIONS.
        int count = ReminderList.getInstance().getLocations().size();
        for (ImportExportItem item : items) {
            if (item.type == ImportExportItem.ImportExportType.LOCATION && item.checked && !item.isHeader) {
                ++count;
            }
        }
        return count < TabLocation.FREE_LOCATIONS;
    }

    /**
     * Sets the checked state of the headers of a type
     */
    private void setHeaderChecked(@NonNull ImportExportItem.ImportExportType type, boolean state) {
        for (ImportExportItem item : items) {
            if (item.type == type && item.isHeader) {
                item.checked = state;
            }
        }
    }

    /**
     * Sets the checked state of the items of a type, skipping those a non-pro user may not import
     */
    private void setNonHeaderChecked(@NonNull ImportExportItem.ImportExportType type, boolean state) {
        boolean pro = UtilsVersion.isPro();
        for (ImportExportItem item : items) {
            // Unchecking always applies. Checking skips pro-only rows for a non-pro user, who can
            // clear them here but never select them.
            if (item.type == type && !item.isHeader && (pro || !state || !isProOnly(item))) {
                item.checked = state;
            }
        }
    }

    /**
     * Whether all items of a type are checked
     */
    private boolean isTypeFullyChecked(@NonNull ImportExportItem.ImportExportType type) {
        // A type with no items counts as fully checked, since nothing fails the test.
        for (ImportExportItem item : items) {
            if (item.type == type && !item.isHeader && !item.checked) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets all include log flags
     */
    private void setIncludeLog(boolean include) {
        for (ImportExportItem item : items) {
            // Applies to every row, including headers and rows that are not reminders.
            item.includeLog = include;
        }
    }

    public static void applyHeaderChecked(TabImport tabImport, ImportExportItem.ImportExportType type, boolean state) {
        tabImport.setHeaderChecked(type, state);
    }

    public static void applyNonHeadersChecked(TabImport tabImport, ImportExportItem.ImportExportType type, boolean state) {
        tabImport.setNonHeaderChecked(type, state);
    }

    public static boolean canSelectLocation(TabImport tabImport) {
        return tabImport.canSelectLocation();
    }

    public static void continueImport(TabImport tabImport) {
        tabImport.askDefaultReminder();
    }

    public static ImportItemAdapter getAdapter(TabImport tabImport) {
        return tabImport.adapter;
    }

    public static ArrayList<ImportExportItem> getItems(TabImport tabImport) {
        return tabImport.items;
    }

    public static boolean isAllChecked(TabImport tabImport, ImportExportItem.ImportExportType type) {
        return tabImport.isTypeFullyChecked(type);
    }

    public static boolean isProOnly(TabImport tabImport, ImportExportItem item) {
        return tabImport.isProOnly(item);
    }

    /**
     * Sets whether the logs of the imported reminders are included
     */
    public static void setImportOption(TabImport tabImport, boolean includeLog) {
        tabImport.setIncludeLog(includeLog);
    }

    public static void setNormalStyle(TabImport tabImport, TextView text) {
        // Restores what setProOnlyStyle changes: full opacity and no drawable.
        text.setAlpha(1f);
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Dims the text and marks it with the pro icon
     */
    public static void setProOnlyStyle(TabImport tabImport, TextView text) {
        // Half opacity, with the pro icon on the left of the text.
        text.setAlpha(0.5f);
        text.setCompoundDrawablesWithIntrinsicBounds(UtilsVersion.getProIcon(), 0, 0, 0);
    }
}
