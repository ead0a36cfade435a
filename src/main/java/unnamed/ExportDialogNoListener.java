/*
 * Dialog button handler that starts an export of the export tab's current item list through the
 * shared ImportExportManager, passing false as the second argument.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragmentTabs.TabExport;
import miravan.com.randremind.reminder.ImportExportManager;

public class ExportDialogNoListener implements DialogInterface.OnClickListener {
    final TabExport tabExport;

    public ExportDialogNoListener(TabExport tabExport) {
        this.tabExport = tabExport;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ImportExportManager.getInstance().export(TabExport.getItems(tabExport), false);
    }
}
