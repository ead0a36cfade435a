/*
 * Applies a checkbox tap on an export log row to the model. A header tap sets every non-header
 * entry to the header's new state, and an entry tap updates that entry and re-syncs the headers;
 * the log list is then redrawn.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;

import miravan.com.randremind.fragmentTabs.TabExportLog;

class ExportLogItemClickListener implements View.OnClickListener {
    final ExportLogAdapter adapter;
    final ExportLogEntry item;
    final CheckBox checkBox;

    ExportLogItemClickListener(ExportLogAdapter adapter, ExportLogEntry item, CheckBox checkBox) {
        this.adapter = adapter;
        this.item = item;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(@NonNull View v) {
        if (item.header) {
            TabExportLog.applyNonHeadersChecked(adapter.tabLog, checkBox.isChecked());
            item.checked = checkBox.isChecked();
            TabExportLog.getAdapter(adapter.tabLog).notifyDataSetChanged();
        } else {
            item.checked = checkBox.isChecked();
            // No type is involved here: headers are set checked together only when isAllChecked
            // reports true, and cleared together as soon as it reports false after an uncheck.
            if (checkBox.isChecked()) {
                if (TabExportLog.isAllChecked(adapter.tabLog)) {
                    TabExportLog.applyHeadersChecked(adapter.tabLog, true);
                }
            } else {
                if (!TabExportLog.isAllChecked(adapter.tabLog)) {
                    TabExportLog.applyHeadersChecked(adapter.tabLog, false);
                }
            }
            TabExportLog.getAdapter(adapter.tabLog).notifyDataSetChanged();
        }
    }
}
