/*
 * Loads shared reminder data in the background. It clears the internal cache, gets a Uri by
 * downloading or parsing the source, unpacks that zip into the cache, reads the EXPORTSAVEDATA
 * entry and deserializes it into the manager's import data. The returned Uri doubles as the
 * success flag, and on the UI thread it picks a pass or fail event and snackbar.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

import com.miravan.appbaselibrary.Serializer;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.filewriting.FileWriter;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderListData;
import miravan.com.randremind.reminder.ImportExportManager;
import miravan.com.randremind.reminder.ImportExportManager.ImportExportEvent;

/**
 * Task to load a shared reminder list
 */
public class ImportLoadTask extends AsyncTask<Void, Void, Uri> {

    /**
     * Chooses how source becomes a Uri: true parses it directly, and false downloads it into the
     * internal cache.
     */
    final boolean isUri;
    final String source;
    final ImportExportManager manager;

    /**
     * Constructor
     * @param isUri True if source is a uri, false for web url
     * @param source Source
     */
    public ImportLoadTask(ImportExportManager manager, boolean isUri, String source) {
        this.manager = manager;
        this.isUri = isUri;
        this.source = source;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Uri doInBackground(Void... voids) {
        return loadFromSource();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPostExecute(Uri result) {
        showLoadResult(result);
    }

    /**
     * Load the import data from the source
     */
    protected Uri loadFromSource() {
        // The cache is emptied first so that an EXPORTSAVEDATA file left by an earlier import is
        // not read as this import's data.
        FileWriter.deleteCache();
        Uri uri;
        if (!isUri) {
            uri = FileWriter.downloadFile(source, FileWriter.FileLocation.CACHE_INTERNAL);
        } else {
            uri = Uri.parse(source);
        }
        if (uri == null) {
            Log.v("ImportExport", "Import FAILED");
            uri = null;
        } else {
            //Decompress the file
            FileWriter.readFromZip(uri, FileWriter.FileLocation.CACHE_INTERNAL);
            //Read from cache the reminder data
            byte[] data = FileWriter.readFile("EXPORTSAVEDATA", FileWriter.FileLocation.CACHE_INTERNAL);
            // Each failure, whether a missing file or data that deserializes to null, sets uri to
            // null, which is how the failure reaches showLoadResult.
            if (data == null) {
                uri = null;
            } else {
                ImportExportManager.setImportData(manager, Serializer.<ReminderListData>deserializeClass(data, ReminderListData.class, true));
                // The deserialized value is stored first and then read back, so a null result
                // leaves the manager's import data null and also fails the load.
                if (ImportExportManager.getImportData(manager) == null) {
                    uri = null;
                } else {
                    Log.v("ImportExport", "Import FINISHED");
                }
            }
        }
        return uri;
    }

    /**
     * Shows the results of the import
     * @param result URI on success
     */
    protected void showLoadResult(@Nullable Uri result) {
        if (result != null) {
            ImportExportEvent.IMPORT_LOAD_PASS.post();
            new SnackbarRequest(AppBase.getContext().getString(R.string.share_being_import), SnackbarRequest.SnackBarDuration.SHORT).execute();
        } else {
            ImportExportEvent.IMPORT_LOAD_FAIL.post();
            new SnackbarRequest(AppBase.getContext().getString(R.string.import_fail), SnackbarRequest.SnackBarDuration.SHORT).execute();
        }
        // Runs on both paths, so the manager's load task reference is released once this task is
        // done.
        ImportExportManager.setLoadFileTask(manager, null);
    }

}
