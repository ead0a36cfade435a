/*
 * Dialog button handler that records false as the import tab's import option and then resumes the
 * import, so the option is already set when continueImport runs.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragmentTabs.TabImport;

public class ImportDialogNoListener implements DialogInterface.OnClickListener {
    final TabImport tabImport;

    public ImportDialogNoListener(TabImport tabImport) {
        this.tabImport = tabImport;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TabImport.setImportOption(tabImport, false);
        TabImport.continueImport(tabImport);
    }
}
