/*
 * Handles the choice made in the log export dialog. Item 0 starts a log export at once under a
 * dated default name with sharing turned on. Any other item opens a directory browser, and the
 * ExportDirectoryListener and ExportNameListener chain later reads manager and reminderIds back
 * from this listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.R;
import miravan.com.randremind.reminder.ImportExportManager;

import java.util.ArrayList;

public class ExportDialogListener implements DialogInterface.OnClickListener {
    final ImportExportManager manager;
    /**
     * Reminder ids to export; passed straight to startExportLog and read again by
     * ExportNameListener through the listener chain.
     */
    final ArrayList reminderIds;

    public ExportDialogListener(ImportExportManager manager, ArrayList reminderIds) {
        this.manager = manager;
        this.reminderIds = reminderIds;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the quick share path; every other index leads to picking a directory and a
        // name, with sharing turned off.
        if (which == 0) {
            String defaultName = AppBase.getContext().getString(R.string.backup) + "_" + UtilsTime.getUniversalDateFormatted(UtilsTime.getDateNow());
            ImportExportManager.startExportLog(manager, reminderIds, defaultName, true);
        } else {
            //Choose directory
            new FileBrowserRequest(FileBrowserRequest.DirType.DIRECTORY, true, false, "",
                    new ExportDirectoryListener(this)).show();
        }
    }
}
