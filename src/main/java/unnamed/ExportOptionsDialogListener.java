/*
 * Handles the choice made in the backup export options dialog. Item 0 starts an archive export at
 * once under a dated default name with sharing turned on. Any other item opens a directory
 * browser, and the ExportOptionsDirectoryListener and ExportOptionsNameListener chain later reads
 * manager, items and includeDefault back from this listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.R;
import miravan.com.randremind.reminder.ImportExportManager;

import java.util.ArrayList;

public class ExportOptionsDialogListener implements DialogInterface.OnClickListener {
    final ImportExportManager manager;
    final ArrayList items;
    /**
     * Whether the default reminder goes into the archive; kept here so the directory and name path
     * can pass the same setting.
     */
    final boolean includeDefault;

    public ExportOptionsDialogListener(ImportExportManager manager, ArrayList items, boolean includeDefault) {
        this.manager = manager;
        this.items = items;
        this.includeDefault = includeDefault;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the quick share path; every other index leads to picking a directory and a
        // name, with sharing turned off.
        if (which == 0) {
            //Default
            String defaultName = AppBase.getContext().getString(R.string.backup) + "_" + UtilsTime.getUniversalDateFormatted(UtilsTime.getDateNow());
            // The dated name has no extension; ExportArchiveTask adds ".rrm".
            ImportExportManager.startExport(manager, items, defaultName, true, includeDefault);
        } else {
            //Choose directory
            new FileBrowserRequest(FileBrowserRequest.DirType.DIRECTORY, true, false, "",
                    new ExportOptionsDirectoryListener(this)).show();
        }
    }
}
