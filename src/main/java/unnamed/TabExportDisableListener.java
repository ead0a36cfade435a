/*
 * Turns off log inclusion on the export tab and then opens the export prompt, so the setting is
 * applied before the prompt appears.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragmentTabs.TabExport;

/**
 * Export dialog disable log option click listener
 */
public class TabExportDisableListener implements DialogInterface.OnClickListener {
    final TabExport tab;

    public TabExportDisableListener(final TabExport tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        TabExport.applyIncludeLog(tab, false);
        TabExport.promptExport(tab);
    }
}
