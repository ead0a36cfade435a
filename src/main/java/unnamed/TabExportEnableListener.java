/*
 * Turns on log inclusion on the export tab and then opens the export prompt, so the setting is
 * applied first.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragmentTabs.TabExport;

public class TabExportEnableListener implements DialogInterface.OnClickListener {
    final TabExport tab;

    public TabExportEnableListener(final TabExport tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        TabExport.applyIncludeLog(tab, true);
        TabExport.promptExport(tab);
    }
}
