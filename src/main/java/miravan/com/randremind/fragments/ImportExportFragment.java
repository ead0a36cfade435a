/*
 * Shows import, export and export-log tabs, and can start an import passed in through start data.
 * setStartData keeps a non-null bundle. After the view exists, the screen returns to the main
 * fragment if the reminder list is not loaded. Otherwise it loads a file from the bundle's URI
 * key, or failing that its URL key, then discards the bundle.
 */
package miravan.com.randremind.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;

import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.fragmentHelpers.TabbedFragmentBaseTab;
import com.miravan.appbaselibrary.fragments.TabbedFragment;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentTabs.TabExport;
import miravan.com.randremind.fragmentTabs.TabExportLog;
import miravan.com.randremind.fragmentTabs.TabImport;
import miravan.com.randremind.reminder.ImportExportManager;
import miravan.com.randremind.reminder.ReminderList;

public final class ImportExportFragment extends TabbedFragment {
    public static final String TAG = "ImportExportFragment";

    /**
     * Holds a pending import until afterViewCreated; null means nothing is pending.
     */
    private Bundle startData = null;

    @NonNull
    @Override
    protected TabbedFragmentBaseTab[] getTabs() {
        return new TabbedFragmentBaseTab[]{new TabImport(), new TabExport(), new TabExportLog()};
    }

    @Override
    protected int getTabMode() {
        return TabLayout.MODE_FIXED;
    }

    @Override
    protected void setStartData(@Nullable Bundle data, int rotation) {
        // A null bundle is ignored, so it never erases data already pending.
        if (data != null) {
            startData = data;
        }
    }

    @Override
    protected boolean showToolbarTitle() {
        return true;
    }

    @NonNull
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.import_export);
    }

    @Override
    protected void registerBus() {
    }

    @Override
    protected void unregisterBus() {
    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        // While data is not loaded, startData is left untouched, so a pending import survives
        // until a later afterViewCreated finds the data loaded.
        if (!ReminderList.getInstance().dataLoaded()) {
            BaseActivity.AppBaseEvent.BACK_TO_MAIN_FRAGMENT.post();
        } else {
            //Import file if availible
            if (startData != null) {
                // URI wins when both keys are present. The second argument to importLoadFile is
                // true for a URI and false for a URL.
                if (startData.containsKey("URI")) {
                    String uri = startData.getString("URI");
                    if (uri != null) {
                        ImportExportManager.getInstance().importLoadFile(uri, true);
                    }
                } else if (startData.containsKey("URL")) {
                    String url = startData.getString("URL");
                    if (url != null) {
                        ImportExportManager.getInstance().importLoadFile(url, false);
                    }
                }
                // Cleared after any attempt, even when the stored value was null, so a later
                // afterViewCreated does not import the same file again.
                startData = null;
            }
        }
    }
}
