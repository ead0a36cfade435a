/*
 * Dialog button handler that starts an export of the export tab's current item list through the
 * shared ImportExportManager, passing true as the second argument.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragmentTabs.TabExport;
import miravan.com.randremind.reminder.ImportExportManager;

public class ExportDialogYesListener implements DialogInterface.OnClickListener {
    final TabExport tabExport;

    public ExportDialogYesListener(TabExport tabExport) {
        this.tabExport = tabExport;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ImportExportManager.getInstance().export(TabExport.getItems(tabExport), true);
    }
}
