/*
 * Receives the directory chosen in the log export browser and asks for a file name, prefilled with
 * a dated default. The chosen Uri and default name go to an ExportNameListener, which starts the
 * export. A null pick shows the write-failure snackbar instead.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.EditTextRequest;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.R;

import java.util.ArrayList;

class ExportDirectoryListener implements FileBrowserRequest.OnFileBrowserRequestListener {
    /**
     * Back reference that lets ExportNameListener reach the manager and reminder ids held by the
     * dialog listener.
     */
    final ExportDialogListener dialogListener;

    ExportDirectoryListener(ExportDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
    @Override
    public void itemSelected(@Nullable Uri uri) {
        if (uri != null) {
            String title = AppBase.getContext().getString(R.string.file_name);
            String defaultName = AppBase.getContext().getString(R.string.backup) + "_" + UtilsTime.getUniversalDateFormatted(UtilsTime.getDateNow());
            String hint = title;
            // The same default name is kept in the listener so an empty commit falls back to it.
            new EditTextRequest(title, defaultName, hint, new ExportNameListener(this, defaultName, uri)).show();
        } else {
            // A null directory is reported to the user as a failed write, and no name prompt is
            // shown.
            new SnackbarRequest(AppBase.getContext().getString(R.string.file_failed_write), SnackbarRequest.SnackBarDuration.SHORT).execute();
        }
    }

    /**
     * Left empty because the browser is opened for a single directory.
     */
    @Override
    public void multiItemSelected(@Nullable ArrayList<Uri> uris) {

    }

    /**
     * Cancelling the browser ends the flow without any message.
     */
    @Override
    public void canceled() {

    }
}
