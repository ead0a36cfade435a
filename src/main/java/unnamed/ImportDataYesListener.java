/*
 * Dialog button handler that passes the import tab's current item list to the shared
 * ImportExportManager for import, with true as the second argument.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragmentTabs.TabImport;
import miravan.com.randremind.reminder.ImportExportManager;

public class ImportDataYesListener implements DialogInterface.OnClickListener {
    final TabImport tabImport;

    public ImportDataYesListener(TabImport tabImport) {
        this.tabImport = tabImport;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ImportExportManager.getInstance().import_(TabImport.getItems(tabImport), true);
    }
}
