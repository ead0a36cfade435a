/*
 * Model for one row of the export log list: either a header that holds only display text, or a
 * named entry with data text. Both kinds start checked.
 */
package unnamed;

import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentTabs.TabExportLog;

public class ExportLogEntry {
    final TabExportLog tabLog;
    /**
     * Mutable so the click listener can change it; the adapter reads it back on each bind.
     */
    public boolean checked;
    public final String name;
    public final String data;
    public final boolean header;

    public ExportLogEntry(TabExportLog tabLog, @NonNull String header) {
        this.tabLog = tabLog;
        this.checked = true;
        this.name = null;
        this.data = header;
        this.header = true;
    }

    public ExportLogEntry(TabExportLog tabLog, @NonNull String name, @NonNull String data) {
        this.tabLog = tabLog;
        this.checked = true;
        this.name = name;
        this.data = data;
        this.header = false;
    }
}
