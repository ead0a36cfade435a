/*
 * Describes one row of the import and export selection lists: either a header, or a reminder,
 * location, icon or vibrate pattern that is identified by uniqueName and carries display data.
 * Each data constructor fixes type and isHeader. Only the reminder form can set usesPro. checked
 * and includeLog are the mutable choices the manager reads when it collects or imports rows.
 */
package miravan.com.randremind.reminder;

import android.support.annotation.NonNull;

import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.data.ReminderItemData;

public final class ImportExportItem {
    public enum ImportExportType {
        REMINDER,
        LOCATION,
        ICON,
        VIBRATE_PATTERN
    }

    public final String uniqueName;
    public final String data;
    public final ImportExportType type;
    public final boolean isHeader;
    public final boolean usesPro;

    /**
     * Both choices start true, so a new row is selected and, for reminders, carries its log.
     */
    public boolean includeLog = true;
    public boolean checked = true;

    /**
     * Header rows have an empty uniqueName and keep the heading text in data; the manager's
     * collect methods skip them through isHeader.
     */
    public ImportExportItem(@NonNull String header, ImportExportType type) {
        this.uniqueName = "";
        this.data = header;
        this.type = type;
        this.isHeader = true;
        this.usesPro = false;
    }

    public ImportExportItem(@NonNull ReminderItemData reminderItemData) {
        this.uniqueName = reminderItemData.uniqueName;
        this.data = reminderItemData.title;
        this.type = ImportExportType.REMINDER;
        this.isHeader = false;
        this.usesPro = reminderItemData.usesPro();
    }

    public ImportExportItem(@NonNull ItemLocation location) {
        this.uniqueName = location.uniqueName;
        this.data = location.name;
        this.type = ImportExportType.LOCATION;
        this.isHeader = false;
        this.usesPro = false;
    }

    public ImportExportItem(@NonNull ItemCustomIcon icon, boolean isImport) {
        this.uniqueName = icon.uniqueName;
        // isImport picks getPathCache for rows built from loaded import data and getPath for rows
        // of existing icons, matching how the manager builds each list.
        if (isImport) {
            this.data = icon.getPathCache();
        } else {
            this.data = icon.getPath();
        }
        this.type = ImportExportType.ICON;
        this.isHeader = false;
        this.usesPro = false;
    }

    public ImportExportItem(@NonNull ItemVibratePattern vibratePattern) {
        this.uniqueName = vibratePattern.uniqueName;
        this.data = vibratePattern.name;
        this.type = ImportExportType.VIBRATE_PATTERN;
        this.isHeader = false;
        this.usesPro = false;
    }

}
