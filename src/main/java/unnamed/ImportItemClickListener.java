/*
 * Decides what a checkbox tap on an import row does, checking non-pro restrictions before normal
 * selection. Icon and vibrate-pattern items are refused with a pro popup, location items go
 * through a limit check, headers cascade to their type's items, and pro-using items are refused.
 * Other items update their header. The list is redrawn at the end in every case.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;

import com.miravan.appbaselibrary.UtilsVersion;

import miravan.com.randremind.fragmentTabs.TabImport;
import miravan.com.randremind.reminder.ImportExportItem;

class ImportItemClickListener implements View.OnClickListener {
    final ImportItemAdapter adapter;
    final ImportExportItem item;
    final CheckBox checkBox;

    ImportItemClickListener(ImportItemAdapter adapter, ImportExportItem item, CheckBox checkBox) {
        this.adapter = adapter;
        this.item = item;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(@NonNull View v) {
        if (!UtilsVersion.isPro() && (item.type == ImportExportItem.ImportExportType.ICON || item.type == ImportExportItem.ImportExportType.VIBRATE_PATTERN)) {
            // Storing false and then redrawing reverts the box the user just ticked, because the
            // adapter rebinds from the model.
            item.checked = false;
            UtilsVersion.showProPopup();
        } else if (!UtilsVersion.isPro() && item.type == ImportExportItem.ImportExportType.LOCATION) {
            // Non-pro users may select locations only up to a limit
            if (item.isHeader) {
                // Non-pro users cannot check a location header, so no cascade to all location
                // items happens.
                item.checked = false;
                UtilsVersion.showProPopupLimited();
            } else {
                if (checkBox.isChecked()) {
                    if (TabImport.canSelectLocation(adapter.tabImport)) {
                        item.checked = true;
                    } else {
                        // item.checked is left as it was, so the redraw shows the model's state
                        // rather than the box's new tick.
                        UtilsVersion.showProPopupLimited();
                    }
                } else {
                    item.checked = false;
                }
            }
        } else if (item.isHeader) {
            TabImport.applyNonHeadersChecked(adapter.tabImport, item.type, checkBox.isChecked());
            item.checked = checkBox.isChecked();
        } else if (!UtilsVersion.isPro() && item.usesPro) {
            item.checked = false;
            UtilsVersion.showProPopup();
        } else {
            item.checked = checkBox.isChecked();
            if (checkBox.isChecked()) {
                if (TabImport.isAllChecked(adapter.tabImport, item.type)) {
                    TabImport.applyHeaderChecked(adapter.tabImport, item.type, true);
                }
            } else {
                if (!TabImport.isAllChecked(adapter.tabImport, item.type)) {
                    TabImport.applyHeaderChecked(adapter.tabImport, item.type, false);
                }
            }
        }
        TabImport.getAdapter(adapter.tabImport).notifyDataSetChanged();
    }
}
