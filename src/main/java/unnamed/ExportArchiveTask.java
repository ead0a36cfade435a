/*
 * Builds a reminder backup archive off the main thread and reports the outcome on the main thread.
 * doInBackground hands off to exportArchive, which gathers reminder and icon file URIs, locations,
 * vibrate patterns and optionally the default reminder into one ReminderListData. It serializes
 * that object to a cache file and zips it with the gathered files into a ".rrm" archive.
 * onPostExecute passes the archive Uri, or null on any failure, to onExportFinished, which posts a
 * pass or fail event, shows a snackbar, shares the file if asked, and clears the manager's export
 * task reference.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

import com.miravan.appbaselibrary.Serializer;
import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.filewriting.FileWriter;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderListData;
import miravan.com.randremind.reminder.ImportExportManager;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * AsyncTask for exporting reminders to an archive
 */
public class ExportArchiveTask extends AsyncTask<Void, Void, Uri> {
    final ImportExportManager manager;
    final boolean shareAfter;
    /**
     * Item selection handed unchanged to each ImportExportManager collect call, so all collected
     * parts describe the same reminders.
     */
    final ArrayList items;
    final boolean includeDefault;
    /**
     * Archive name without extension: either a plain path or a content URI string, which
     * exportArchive treats as a document tree target.
     */
    final String fileName;

    public ExportArchiveTask(ImportExportManager manager, boolean shareAfter, ArrayList items, boolean includeDefault, String fileName) {
        super();
        this.manager = manager;
        this.shareAfter = shareAfter;
        this.items = items;
        this.includeDefault = includeDefault;
        this.fileName = fileName;
    }

    @Override
    protected Uri doInBackground(Void... params) {
        return exportArchive(params);
    }

    @Override
    protected void onPostExecute(Uri archiveUri) {
        onExportFinished(archiveUri);
    }

    /**
     * Export a zip archive
     */
    protected Uri exportArchive(Void... params) {
        //Build the archive
        FileWriter.FileLocation location = FileWriter.FileLocation.PATH;
        // Only the final archive location depends on shareAfter. An archive for a picked document
        // tree is packed in the cache and copied into the tree.
        boolean tree = fileName.startsWith(ContentResolver.SCHEME_CONTENT + ":");
        if (shareAfter || tree) {
            location = FileWriter.FileLocation.CACHE_EXTERNAL;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // Filled in place by the collect calls below, so it must exist before them and is
        // serialized only after all of them have run.
        ReminderListData listData = new ReminderListData();

        //Collect URIs and data
        uris.addAll(ImportExportManager.collectReminderUris(manager, listData, items));
        // Locations and vibrate patterns contribute only to listData, while reminder and icon
        // collection also return files that go into the zip.
        ImportExportManager.collectLocations(manager, listData, items);
        uris.addAll(ImportExportManager.collectIconUris(manager, listData, items));
        ImportExportManager.collectVibratePatterns(manager, listData, items);
        // The default reminder is stored in the serialized data only when requested; otherwise
        // that field keeps its initial value.
        if (includeDefault) {
            listData.defaultReminder = ReminderList.getInstance().getDefaultReminder();
        }
        // Stamps the app version name into the data, recording which version wrote the archive.
        listData.version = UtilsVersion.getVersionName();
        // A null result means serialization failed; save then stays null and the method returns
        // null, which onExportFinished reports as a failed write.
        byte[] data = Serializer.serializeClass(listData, true);
        Uri save = null;
        if (data != null) {
            //Write to cache
            save = FileWriter.writeFile("EXPORTSAVEDATA",data,FileWriter.FileLocation.CACHE_EXTERNAL);
        }
        // The serialized data file is added last to the URI list, so the zip holds the collected
        // reminder and icon files plus this data file.
        if (save != null) {
            uris.add(save);
            //Save final archive
            Uri archiveUri = FileWriter.writeToZip    (uris.toArray(new Uri[uris.size()]), (tree ? Uri.parse(fileName).getLastPathSegment() : fileName) + ".rrm", location);
            // For a tree target the zip is named after the URI's last path segment plus ".rrm",
            // and the cached zip is then copied into the tree; the Uri returned by the copy
            // becomes the result.
            if (tree && archiveUri != null) {
                archiveUri = ImportExportManager.copyToTree(archiveUri, fileName, "application/octet-stream");
            }
            Log.v("ImportExport", "Export FINISHED");
            return archiveUri;
        }
        return null;
    }

    /**
     * Handle event on export finished
     */
    protected void onExportFinished(@Nullable Uri archiveUri) {
        // A non-null Uri counts as success; for a tree export it is the copied file, so sharing
        // uses that copy.
        if (archiveUri != null) {
            ImportExportManager.ImportExportEvent.EXPORT_PASS.post();
            new SnackbarRequest(AppBase.getContext().getString(R.string.file_saved), SnackbarRequest.SnackBarDuration.SHORT).execute();
            if (shareAfter) {
                Utils.shareStream(AppBase.getContext().getString(R.string.share),
                        archiveUri,
                        "*/*");
            }
        } else {
            ImportExportManager.ImportExportEvent.EXPORT_FAIL.post();
            new SnackbarRequest(AppBase.getContext().getString(R.string.file_failed_write), SnackbarRequest.SnackBarDuration.SHORT).execute();
        }
        // Runs on both success and failure, releasing the manager's reference to this task.
        ImportExportManager.setExportTask(manager, null);
    }


}
