/*
 * Handles the file browser used for importing. A single chosen file is handed to the import
 * manager to start loading, a null choice shows a failure snackbar, and cancel or multiple
 * selection do nothing.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;

import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.reminder.ImportExportManager;

import java.util.ArrayList;

/**
 * Listener for the import file browser
 */
public class ImportFileListener implements FileBrowserRequest.OnFileBrowserRequestListener {

    final ImportExportManager manager;

    /**
     * Constructor
     * @param manager ImportExportManager
     */
    public ImportFileListener(ImportExportManager manager) {
        this.manager = manager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void canceled() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void itemSelected(@Nullable Uri uri) {
        // Only a non-null Uri starts a load, and it is passed on in its string form, which is the
        // form the manager's load call takes.
        if (uri != null) {
            Log.v("TabImport", "loadFile: " + uri.getPath());
            ImportExportManager.startLoadFile(manager, uri.toString(), true);
        } else {
            // A null selection is reported to the user as a failed import rather than being
            // dropped without notice.
            new SnackbarRequest(AppBase.getContext().getString(R.string.import_fail), SnackbarRequest.SnackBarDuration.SHORT).execute();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void multiItemSelected(@Nullable ArrayList<Uri> uris) {

    }

}
