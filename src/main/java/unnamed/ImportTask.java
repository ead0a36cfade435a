/*
 * Applies the user's import choices in the background. Each checked, non-header item goes to the
 * manager's importer for its type, then the import data's default reminder may become the list
 * default, and the import data is cleared. On the UI thread the result posts an event and a
 * snackbar and releases the manager's task reference.
 */
package unnamed;

import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.app.AppBase;

import miravan.com.randremind.R;
import miravan.com.randremind.reminder.ImportExportItem;
import miravan.com.randremind.reminder.ImportExportManager;
import miravan.com.randremind.reminder.ImportExportManager.ImportExportEvent;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * Import task
 */
public class ImportTask extends AsyncTask<Void, Void, Boolean> {

    final ImportExportManager manager;
    final ArrayList<ImportExportItem> items;
    final boolean applyDefaultReminder;

    /**
     * Constructor
     * @param items List of import items
     * @param applyDefaultReminder True to apply the default reminder on complete
     */
    public ImportTask(ImportExportManager manager, ArrayList<ImportExportItem> items, boolean applyDefaultReminder) {
        this.manager = manager;
        this.items = items;
        this.applyDefaultReminder = applyDefaultReminder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        // Unchecked items and headers are skipped, and a type with no case in this switch is also
        // passed over without error.
        for (ImportExportItem item : items) {
            if (item.checked && !item.isHeader) {
                switch (item.type) {
                    case REMINDER:
                        ImportExportManager.importReminder(manager, item);
                        break;
                    case LOCATION:
                        ImportExportManager.importLocation(manager, item);
                        break;
                    case ICON:
                        ImportExportManager.importIcon(manager, item);
                        break;
                    case VIBRATE_PATTERN:
                        ImportExportManager.importVibratePattern(manager, item);
                        break;
                }
            }
        }
        // This step reads the default reminder from the manager's import data, so it is done
        // before clearImportData is called below.
        if(applyDefaultReminder) {
            if(ImportExportManager.getImportData(manager).defaultReminder != null) {
                // The default is applied if the app is pro or if the reminder does not use pro
                // features. A pro-only default on a non-pro install leaves the current default
                // unchanged.
                if(UtilsVersion.isPro() || !ImportExportManager.getImportData(manager).defaultReminder.usesPro()) {
                    ReminderList.getInstance().setDefaultReminder(ImportExportManager.getImportData(manager).defaultReminder);
                }
            }
        }
        manager.clearImportData();
        Log.v("ImportExport", "Import FINISHED");
        // Reaching the end counts as success, since the per-item import calls return nothing that
        // is checked here.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPostExecute(@Nullable Boolean result) {
        showImportResult(result);
    }

    /**
     * Shows the results of the import
     * @param result True on success
     */
    protected void showImportResult(@Nullable Boolean result) {
        if (result) {
            ImportExportEvent.IMPORT_PASS.post();
            new SnackbarRequest(AppBase.getContext().getString(R.string.import_complete), SnackbarRequest.SnackBarDuration.SHORT).execute();
        } else {
            ImportExportEvent.IMPORT_FAIL.post();
            new SnackbarRequest(AppBase.getContext().getString(R.string.import_fail), SnackbarRequest.SnackBarDuration.SHORT).execute();
        }
        // Whatever the result, the manager's import task reference is set back to null.
        ImportExportManager.setImportTask(manager, null);
    }
}
