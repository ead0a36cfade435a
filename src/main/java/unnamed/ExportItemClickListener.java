/*
 * Handles a tap on an export row's checkbox by copying its new state into the item. TabExport
 * helpers keep a type's header and its non-header items consistent, and the list is redrawn
 * afterwards.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;

import miravan.com.randremind.fragmentTabs.TabExport;
import miravan.com.randremind.reminder.ImportExportItem;

class ExportItemClickListener implements View.OnClickListener {
    final ExportItemAdapter adapter;
    final ImportExportItem item;
    final CheckBox checkBox;

    ExportItemClickListener(ExportItemAdapter adapter, ImportExportItem item, CheckBox checkBox) {
        this.adapter = adapter;
        this.item = item;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(@NonNull View v) {
        if (item.isHeader) {
            // A header toggle cascades to every non-header item of the same type before the
            // header's own flag is stored.
            TabExport.applyNonHeadersChecked(adapter.tabExport, item.type, checkBox.isChecked());
            item.checked = checkBox.isChecked();
            TabExport.getAdapter(adapter.tabExport).notifyDataSetChanged();
        } else {
            item.checked = checkBox.isChecked();
            // Keep the type's header in step with its items
            if (checkBox.isChecked()) {
                // Checking an item ticks the header only when isAllChecked reports every item of
                // that type checked. Unchecking clears the header whenever isAllChecked reports
                // false.
                if (TabExport.isAllChecked(adapter.tabExport, item.type)) {
                    TabExport.applyHeaderChecked(adapter.tabExport, item.type, true);
                }
            } else {
                if (!TabExport.isAllChecked(adapter.tabExport, item.type)) {
                    TabExport.applyHeaderChecked(adapter.tabExport, item.type, false);
                }
            }
            TabExport.getAdapter(adapter.tabExport).notifyDataSetChanged();
        }
    }
}
