/*
 * Builds a table indexed by the ordinal of each import export type that gives REMINDER 1, LOCATION
 * 2, ICON 3 and VIBRATE_PATTERN 4, so a switch can branch on those fixed numbers.
 */
package unnamed;

import miravan.com.randremind.reminder.ImportExportItem;

/**
 * Ordinal lookup table for switches on the import export type
 */
public class ImportExportTypeMap {
    static final int[] IMPORT_EXPORT_TYPE = new int[ImportExportItem.ImportExportType.values().length];

    static {
        // If a constant is missing at runtime, the error is swallowed and its slot keeps 0, as
        // does the slot of any type not listed.
        try {
            IMPORT_EXPORT_TYPE[ImportExportItem.ImportExportType.REMINDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            IMPORT_EXPORT_TYPE[ImportExportItem.ImportExportType.LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            IMPORT_EXPORT_TYPE[ImportExportItem.ImportExportType.ICON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            IMPORT_EXPORT_TYPE[ImportExportItem.ImportExportType.VIBRATE_PATTERN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
