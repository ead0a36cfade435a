/*
 * Writes the log of the selected reminders as a CSV file in the background, then reports the
 * outcome on the main thread. exportLog writes a header row first and appends one block of log
 * rows per reminder, reusing a single ReminderItem that is loaded and cleared for each reminder in
 * turn. A content URI fileName makes the file go to the cache and then be copied into that
 * document tree. onExportFinished posts a pass or fail event, shows a snackbar, shares the file as
 * text/csv when requested, and always clears the manager's log task reference.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.filewriting.FileWriter;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.reminder.ImportExportManager;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * AsyncTask to export reminder log
 */
public class ExportLogTask extends AsyncTask<Void, Void, Uri> {
    final ImportExportManager manager;
    final boolean shareAfter;
    final ArrayList reminderIds;
    /**
     * Either a plain path or a content URI string without the ".csv" extension, which exportLog
     * adds.
     */
    final String fileName;

    public ExportLogTask(ImportExportManager manager, boolean shareAfter, ArrayList reminderIds, String fileName) {
        super();
        this.manager = manager;
        this.shareAfter = shareAfter;
        this.reminderIds = reminderIds;
        this.fileName = fileName;
    }

    @Override
    protected Uri doInBackground(Void... params) {
        return exportLog(params);
    }

    @Override
    protected void onPostExecute(Uri csvUri) {
        onExportFinished(csvUri);
    }

    /**
     * Export the reminder log as a csv file
     */
    protected Uri exportLog(Void... params) {
        //Build the csv file
        FileWriter.FileLocation location = FileWriter.FileLocation.PATH;
        // Shared exports go to external cache instead of the normal path; so does a file for a
        // picked document tree, copied into the tree when complete.
        boolean tree = fileName.startsWith(ContentResolver.SCHEME_CONTENT + ":");
        // For example fileName "/sdcard/backup_x" gives name "/sdcard/backup_x.csv"; for a content
        // URI only the last path segment is used, such as "backup_x.csv".
        String name = (tree ? Uri.parse(fileName).getLastPathSegment() : fileName) + ".csv";
        if (shareAfter || tree) {
            location = FileWriter.FileLocation.CACHE_EXTERNAL;
        }

        // An empty id list gives no rows, so the file holds only the header and the export still
        // counts as a success.
        ArrayList<ReminderItemData> data = ReminderList.getInstance().getReminderData(reminderIds);
        ReminderItem log = new ReminderItem();
        // The header write starts the file; the appends below must use the same name and location
        // to land in it.
        Uri save = FileWriter.writeFile(name, log.getReminderLogCsvHeader(), location);
        if (save == null) {
            return null;
        }
        for (ReminderItemData itemData : data) {
            // The item data must be set before loading the log, since the load and the CSV text
            // both come from the currently set data.
            log.setReminderItemData(itemData);
            log.loadReminderLogSync();
            save = FileWriter.appendFile(name, log.getReminderLogCsv(), location);
            // A failed append stops the loop with save null, so the partial file is not copied and
            // the result is null.
            if (save == null) {
                break;
            }
            // Clears the previous reminder's data so the next iteration starts from an empty item.
            log.clearReminderItemData();
        }

        if (save != null) {
            Log.v("ImportExport", "Export Log FINISHED");
            // For a tree target the cached file is copied into the tree under the given name, and
            // the copy's Uri is returned.
            return tree ? ImportExportManager.copyToTree(save, fileName, "text/csv") : save;
        }
        return null;
    }

    /**
     * Export complete handling
     */
    protected void onExportFinished(@Nullable Uri csvUri) {
        if (csvUri != null) {
            ImportExportManager.ImportExportEvent.EXPORT_LOG_PASS.post();
            new SnackbarRequest(AppBase.getContext().getString(R.string.file_saved), SnackbarRequest.SnackBarDuration.SHORT).execute();
            if (shareAfter) {
                Utils.shareStream(AppBase.getContext().getString(R.string.share),
                        csvUri,
                        "text/csv");
            }
        } else {
            ImportExportManager.ImportExportEvent.EXPORT_LOG_FAIL.post();
            new SnackbarRequest(AppBase.getContext().getString(R.string.file_failed_write), SnackbarRequest.SnackBarDuration.SHORT).execute();
        }
        // Runs on both outcomes and releases the manager's reference to this task.
        ImportExportManager.setExportLogTask(manager, null);
    }

}
