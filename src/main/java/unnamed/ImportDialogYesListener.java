/*
 * Dialog button handler that records true as the import tab's import option and then resumes the
 * import, so the option is already set when continueImport runs.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragmentTabs.TabImport;

public class ImportDialogYesListener implements DialogInterface.OnClickListener {
    final TabImport tabImport;

    public ImportDialogYesListener(TabImport tabImport) {
        this.tabImport = tabImport;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TabImport.setImportOption(tabImport, true);
        TabImport.continueImport(tabImport);
    }
}
