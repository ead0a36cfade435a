/*
 * Coordinates import and export of reminders, locations, custom icons and vibrate patterns through
 * one shared instance. Export begins with a share-or-file choice dialog whose listener starts a
 * background task; the collect methods fill a ReminderListData with the checked rows and gather
 * the Uris of files to include. Import first loads a file into importData, which the getImport
 * lists turn into rows; the import methods then copy the selected entries and their cached files
 * into ReminderList. Task fields and importData are reached from outside through the static
 * forwarders, and each task start shows a progress snackbar.
 */
package miravan.com.randremind.reminder;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.DocumentsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest.SnackBarDuration;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest.DirType;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.filewriting.FileWriter;
import com.miravan.appbaselibrary.filewriting.FileWriter.FileLocation;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderListData;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.ExportArchiveTask;
import unnamed.ExportDialogListener;
import unnamed.ExportLogTask;
import unnamed.ExportOptionsDialogListener;
import unnamed.ImportFileListener;
import unnamed.ImportLoadTask;
import unnamed.ImportTask;

public final class ImportExportManager {
    /**
     * Outcome events for each stage, split into pass and fail for the log export, the archive
     * export, the file load and the import.
     */
    public enum ImportExportEvent {
        EXPORT_LOG_PASS,
        EXPORT_LOG_FAIL,
        EXPORT_PASS,
        EXPORT_FAIL,
        IMPORT_LOAD_PASS,
        IMPORT_LOAD_FAIL,
        IMPORT_PASS,
        IMPORT_FAIL;

        /**
         * Sends this constant through Bus.postEnum.
         */
        public void post() {
            Bus.postEnum(this);
        }
    }

    /**
     * Each task field holds the latest task of its kind so waitOnTasks can block on it; the
     * set...Task forwarders let other code replace them.
     */
    private AsyncTask<Void, Void, Uri> exportLogTask = null;
    private AsyncTask<Void, Void, Uri> exportTask = null;
    private AsyncTask<Void, Void, Uri> loadFileTask = null;
    private AsyncTask<Void, Void, Boolean> importTask = null;

    /**
     * Created on the first getInstance call and then reused; the private constructor leaves this
     * as the only way to get one.
     */
    private static ImportExportManager instance = null;
    public static ImportExportManager getInstance() {
        if(instance == null) {
            instance = new ImportExportManager();
        }
        return instance;
    }

    private ImportExportManager() {}

    /**
     * Contents of the last loaded import file. It is null until a load stores it through
     * setImportData, and null again after clearImportData. The getImport lists and import methods
     * all read it.
     */
    private ReminderListData importData = null;

    /**
     * Make sure async tasks are complete
     */
    public void waitOnTasks() {
        // Blocks the calling thread on get() for each pending task in turn and clears the field
        // once that task finishes. If get() throws, the exception is printed and the field stays
        // set, so a later call waits on it again.
        if(exportLogTask != null) {
            try {
                exportLogTask.get();
                exportLogTask = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(exportTask != null) {
            try {
                exportTask.get();
                exportTask = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(loadFileTask != null) {
            try {
                loadFileTask.get();
                loadFileTask = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Export a log file
     * @param logData The log data strings
     */
    public void exportLogAsync(@NonNull ArrayList<String> logData) {
        String title = AppBase.getContext().getString(R.string.export);
        String[] contents = new String[]{
                AppBase.getContext().getString(R.string.export_share),
                AppBase.getContext().getString(R.string.export_file)
        };
        // The listener is given this manager and the log lines so it can start the export for
        // whichever option is picked.
        ExportDialogListener listener = new ExportDialogListener(this, logData);
        (new SingleChoiceRequest(title, contents, true, listener, null)).show();
    }

    /**
     * Start the async log export
     * @param logData Log data strings
     * @param fileName File name constant
     * @param shareAfter Flag to share on export
     */
    private void startExportLog(@NonNull ArrayList<String> logData, @NonNull String fileName, boolean shareAfter) {
        (new SnackbarRequest(AppBase.getContext().getString(R.string.exporting), SnackBarDuration.INDEFINITE)).execute();
        // The field is set before execute so waitOnTasks can join the running task.
        exportLogTask = new ExportLogTask(this, shareAfter, logData, fileName);
        exportLogTask.execute();
    }

    @NonNull
    public ArrayList<ImportExportItem> getExportReminderList() {
        // Wraps every reminder currently in ReminderList as a non-header row; rows start checked
        // with their log included.
        ArrayList<ImportExportItem> out = new ArrayList<>();
        ArrayList<ReminderItemData> in = ReminderList.getInstance().getReminderData();
        for (ReminderItemData reminderItemData : in) {
            out.add(new ImportExportItem(reminderItemData));
        }
        return out;
    }

    @NonNull
    public ArrayList<ImportExportItem> getExportLocationList() {
        ArrayList<ImportExportItem> out = new ArrayList<>();
        ArrayList<ItemLocation> in = ReminderList.getInstance().getLocations();
        for (ItemLocation location : in) {
            out.add(new ImportExportItem(location));
        }
        return out;
    }

    @NonNull
    public ArrayList<ImportExportItem> getExportCustomIconList() {
        ArrayList<ImportExportItem> out = new ArrayList<>();
        ArrayList<ItemCustomIcon> in = ReminderList.getInstance().getCustomIcons();
        for (ItemCustomIcon itemCustomIcon : in) {
            // false selects getPath, the icon's stored path, rather than the import cache path.
            out.add(new ImportExportItem(itemCustomIcon, false));
        }
        return out;
    }

    @NonNull
    public ArrayList<ImportExportItem> getExportVibratePatternList() {
        ArrayList<ImportExportItem> out = new ArrayList<>();
        ArrayList<ItemVibratePattern> in = ReminderList.getInstance().getVibratePatterns();
        for (ItemVibratePattern itemVibratePattern : in) {
            out.add(new ImportExportItem(itemVibratePattern));
        }
        return out;
    }

    /**
     * Shows the same share-or-file choice as the log export; the listener keeps the rows and the
     * default-reminder flag for the export it starts.
     */
    public void export(@NonNull ArrayList<ImportExportItem> items, boolean includeDefaultReminder) {
        String title = AppBase.getContext().getString(R.string.export);
        String[] contents = new String[]{
                AppBase.getContext().getString(R.string.export_share),
                AppBase.getContext().getString(R.string.export_file)
        };
        ExportOptionsDialogListener listener = new ExportOptionsDialogListener(this, items, includeDefaultReminder);
        (new SingleChoiceRequest(title, contents, true, listener, null)).show();
    }

    private void startExport(@NonNull ArrayList<ImportExportItem> items, @NonNull String fileName, boolean shareAfter, boolean includeDefaultReminder) {
        (new SnackbarRequest(AppBase.getContext().getString(R.string.exporting), SnackBarDuration.INDEFINITE)).execute();
        // As with the log export, storing the task lets waitOnTasks join it.
        exportTask = new ExportArchiveTask(this, shareAfter, items, includeDefaultReminder, fileName);
        exportTask.execute();
    }

    /**
     * Adds the current data of each checked, non-header REMINDER row to data.reminderItemList and
     * returns the Uris of the files that go with it. These are its log, if the row asks for it and
     * a log Uri exists, and its internal image file when it has an image. Rows whose uniqueName is
     * no longer in ReminderList are skipped. Example: two checked reminders, one with an image and
     * includeLog false, the other with a log and no image, give two Uris.
     */
    @NonNull
    private ArrayList<Uri> collectReminderUris(@NonNull ReminderListData data, @NonNull ArrayList<ImportExportItem> items) {
        ArrayList<Uri> uris = new ArrayList<>();
        // One ReminderItem is reused for every row; its data is set before getReminderLogUri and
        // cleared after, so each lookup uses the current reminder.
        ReminderItem reminderItem = new ReminderItem();
        for (ImportExportItem item : items) {
            // All three conditions must hold; header rows also carry a type, so the isHeader test
            // keeps them out.
            if (item.type == ImportExportItem.ImportExportType.REMINDER && item.checked && !item.isHeader) {
                ReminderItemData reminderItemData = ReminderList.getInstance().getReminderData(item.uniqueName);
                if (reminderItemData != null) {
                    data.reminderItemList.add(reminderItemData);
                    if (item.includeLog) {
                        reminderItem.setReminderItemData(reminderItemData);
                        Uri logUri = reminderItem.getReminderLogUri();
                        if (logUri != null) {
                            uris.add(logUri);
                        }
                        reminderItem.clearReminderItemData();
                    }
                    if (reminderItemData.image != null) {
                        // The "image_" + uniqueName name must match the name importReminder reads
                        // back from the cache.
                        uris.add(FileWriter.getFileUri("image_" + reminderItemData.uniqueName, FileLocation.INTERNAL));
                    }
                }

            }
        }
        return uris;
    }

    /**
     * Adds the current ItemLocation for each checked, non-header LOCATION row; locations bring no
     * files, so nothing is returned.
     */
    private void collectLocations(@NonNull ReminderListData data, @NonNull ArrayList<ImportExportItem> items) {
        for (ImportExportItem item : items) {
            if (item.type == ImportExportItem.ImportExportType.LOCATION && item.checked && !item.isHeader) {
                ItemLocation itemLocation = ReminderList.getInstance().getLocation(item.uniqueName);
                if (itemLocation != null) {
                    data.locations.add(itemLocation);
                }
            }
        }
    }

    /**
     * Works like collectReminderUris for ICON rows: adds each found icon to data.customIcons and
     * returns its stored path parsed as a Uri, so the caller gets the image file's location.
     */
    @NonNull
    private ArrayList<Uri> collectIconUris(@NonNull ReminderListData data, @NonNull ArrayList<ImportExportItem> items) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (ImportExportItem item : items) {
            if (item.type == ImportExportItem.ImportExportType.ICON && item.checked && !item.isHeader) {
                ItemCustomIcon itemCustomIcon = ReminderList.getInstance().getCustomIcon(item.uniqueName);
                if (itemCustomIcon != null) {
                    data.customIcons.add(itemCustomIcon);
                    uris.add(Uri.parse(itemCustomIcon.getPath()));
                }
            }
        }
        return uris;
    }

    /**
     * Same filter and lookup as collectLocations, applied to VIBRATE_PATTERN rows.
     */
    private void collectVibratePatterns(@NonNull ReminderListData data, @NonNull ArrayList<ImportExportItem> items) {
        for (ImportExportItem item : items) {
            if (item.type == ImportExportItem.ImportExportType.VIBRATE_PATTERN && item.checked && !item.isHeader) {
                ItemVibratePattern itemVibratePattern = ReminderList.getInstance().getVibratePattern(item.uniqueName);
                if (itemVibratePattern != null) {
                    data.vibratePatterns.add(itemVibratePattern);
                }
            }
        }
    }

    /**
     * Requires hasImportData() to be true; with importData null the loop throws
     * NullPointerException. The same holds for the other three getImport lists.
     */
    @NonNull
    public ArrayList<ImportExportItem> getImportReminderList() {
        ArrayList<ImportExportItem> out = new ArrayList<>();
        for (ReminderItemData reminderItemData : importData.reminderItemList) {
            out.add(new ImportExportItem(reminderItemData));
        }
        return out;
    }

    @NonNull
    public ArrayList<ImportExportItem> getImportLocationList() {
        ArrayList<ImportExportItem> out = new ArrayList<>();
        for (ItemLocation location : importData.locations) {
            out.add(new ImportExportItem(location));
        }
        return out;
    }

    @NonNull
    public ArrayList<ImportExportItem> getImportCustomIconList() {
        ArrayList<ImportExportItem> out = new ArrayList<>();
        for (ItemCustomIcon itemCustomIcon : importData.customIcons) {
            // true selects getPathCache over getPath for the row's data.
            out.add(new ImportExportItem(itemCustomIcon, true));
        }
        return out;
    }

    @NonNull
    public ArrayList<ImportExportItem> getImportVibratePatternList() {
        ArrayList<ImportExportItem> out = new ArrayList<>();
        for (ItemVibratePattern itemVibratePattern : importData.vibratePatterns) {
            out.add(new ImportExportItem(itemVibratePattern));
        }
        return out;
    }

    public boolean hasImportData() {
        return importData != null;
    }

    /**
     * The hasImportData check runs first, so this returns false instead of throwing when nothing
     * is loaded.
     */
    public boolean importHasDefaultReminder() {
        return hasImportData() && importData.defaultReminder != null;
    }

    /**
     * After this the getImport lists and import methods must not run until another file is loaded.
     */
    public void clearImportData() {
        importData = null;
    }

    public void import_(@NonNull ArrayList<ImportExportItem> items, boolean includeDefaultReminder) {
        (new SnackbarRequest(AppBase.getContext().getString(R.string.import_saving), SnackBarDuration.INDEFINITE)).execute();
        importTask = new ImportTask(this, items, includeDefaultReminder);
        importTask.execute();
    }

    /**
     * Imports every loaded reminder whose uniqueName matches the row; the loop does not stop at
     * the first match, and the row's checked flag is not tested here. Cached files are copied to
     * internal storage before the reminder is handed to ReminderList.
     */
    private void importReminder(@NonNull ImportExportItem item) {
        for(ReminderItemData reminderData : importData.reminderItemList) {
            if(reminderData.uniqueName.equals(item.uniqueName)) {
                if(item.includeLog) {
                    // The log is read under "LOG" plus the uniqueName from the internal cache and
                    // written under the same name internally; when no cached log is found, the
                    // copy is skipped.
                    byte[] logBytes = FileWriter.readFile("LOG" + reminderData.uniqueName, FileLocation.CACHE_INTERNAL);
                    if(logBytes != null) {
                        FileWriter.writeFile("LOG" + reminderData.uniqueName, logBytes, FileLocation.INTERNAL);
                    }
                }
                if(reminderData.image != null) {
                    // Reads back the "image_" name used on export; a null bitmap means no image is
                    // copied, though the reminder keeps its image field.
                    Bitmap image = FileWriter.readImage("image_" + reminderData.uniqueName, FileLocation.CACHE_INTERNAL);
                    if(image != null) {
                        FileWriter.writeImage("image_" + reminderData.uniqueName, image, FileLocation.INTERNAL);
                    }
                }
                // Set to false on the loaded object whatever the file held, before
                // ReminderList.importReminder receives it.
                reminderData.enabled = false;
                ReminderList.getInstance().importReminder(reminderData);
            }
        }
    }

    private void importLocation(@NonNull ImportExportItem item) {
        for(ItemLocation location : importData.locations) {
            // Adds each location with a matching uniqueName; no check for an existing location of
            // the same name happens here.
            if(location.uniqueName.equals(item.uniqueName)) {
                ReminderList.getInstance().addLocation(location);
            }
        }
    }

    private void importIcon(@NonNull ImportExportItem item) {
        for(ItemCustomIcon icon : importData.customIcons) {
            if(icon.uniqueName.equals(item.uniqueName)) {
                // Unlike reminder images, the icon bitmap is read under the bare uniqueName; a
                // null bitmap is passed on as is.
                Bitmap img = FileWriter.readImage(item.uniqueName, FileLocation.CACHE_INTERNAL);
                ReminderList.getInstance().addCustomIconSync(icon, img);
            }
        }
    }

    private void importVibratePattern(@NonNull ImportExportItem item) {
        for(ItemVibratePattern pattern : importData.vibratePatterns) {
            if(pattern.uniqueName.equals(item.uniqueName)) {
                ReminderList.getInstance().addVibratePattern(pattern);
            }
        }
    }

    /**
     * A null path opens a file browser limited to ".rrm" files, whose listener handles the pick;
     * otherwise the given path is loaded directly, with isLocal passed through to the load task.
     */
    public void importLoadFile(@Nullable String filePath, boolean isLocal) {
        if(filePath == null) {
            (new FileBrowserRequest(DirType.FILE, false, false, ".rrm", new ImportFileListener(this))).show();
        } else {
            startLoadFile(filePath, isLocal);
        }
    }

    /**
     * Copies a finished export into a picked document tree; target is the tree Uri plus "/" and
     * the file name.
     * @return The new document's Uri, null on failure
     */
    @Nullable
    public static Uri copyToTree(@NonNull Uri file, @NonNull String target, @NonNull String mimeType) {
        // Cuts target at its last '/', so for a target made of the tree Uri, "/" and "backup.rrm"
        // this gives back the tree Uri. With no '/' in target, substring(0, -1) throws here,
        // outside the try, so the caller gets the exception instead of null.
        Uri tree = Uri.parse(target.substring(0, target.lastIndexOf('/')));
        ContentResolver resolver = AppBase.getContext().getContentResolver();
        try {
            // The new document is created under the tree's root document with the given mime type
            // and is named after the export file's last path segment; the name part of target is
            // not used.
            Uri document = DocumentsContract.createDocument(resolver, DocumentsContract.buildDocumentUriUsingTree(tree,
                    DocumentsContract.getTreeDocumentId(tree)), mimeType, file.getLastPathSegment());
            // The whole file is read into memory and written in one call; try-with-resources
            // closes the stream even if write throws.
            byte[] data = FileWriter.readFile(file.getPath(), FileLocation.PATH);
            try (OutputStream out = resolver.openOutputStream(document)) {
                out.write(data);
            }
            return document;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Static forms of the private members, as the unnamed tasks and listeners call them. */
    public static void startExportLog(ImportExportManager m, ArrayList<String> logData, String fileName, boolean shareAfter) { m.startExportLog(logData, fileName, shareAfter); }
    public static void startExport(ImportExportManager m, ArrayList<ImportExportItem> items, String fileName, boolean shareAfter, boolean includeDefaultReminder) { m.startExport(items, fileName, shareAfter, includeDefaultReminder); }
    public static void startLoadFile(ImportExportManager m, String filePath, boolean isLocal) { m.startLoadFile(filePath, isLocal); }
    public static ArrayList<Uri> collectReminderUris(ImportExportManager m, ReminderListData data, ArrayList<ImportExportItem> items) { return m.collectReminderUris(data, items); }
    public static void collectLocations(ImportExportManager m, ReminderListData data, ArrayList<ImportExportItem> items) { m.collectLocations(data, items); }
    public static ArrayList<Uri> collectIconUris(ImportExportManager m, ReminderListData data, ArrayList<ImportExportItem> items) { return m.collectIconUris(data, items); }
    public static void collectVibratePatterns(ImportExportManager m, ReminderListData data, ArrayList<ImportExportItem> items) { m.collectVibratePatterns(data, items); }
    public static void importReminder(ImportExportManager m, ImportExportItem item) { m.importReminder(item); }
    public static void importLocation(ImportExportManager m, ImportExportItem item) { m.importLocation(item); }
    public static void importIcon(ImportExportManager m, ImportExportItem item) { m.importIcon(item); }
    public static void importVibratePattern(ImportExportManager m, ImportExportItem item) { m.importVibratePattern(item); }
    public static ReminderListData getImportData(ImportExportManager m) { return m.importData; }
    public static void setImportData(ImportExportManager m, ReminderListData data) { m.importData = data; }
    public static void setExportLogTask(ImportExportManager m, AsyncTask<Void, Void, Uri> task) { m.exportLogTask = task; }
    public static void setExportTask(ImportExportManager m, AsyncTask<Void, Void, Uri> task) { m.exportTask = task; }
    public static void setLoadFileTask(ImportExportManager m, AsyncTask<Void, Void, Uri> task) { m.loadFileTask = task; }
    public static void setImportTask(ImportExportManager m, AsyncTask<Void, Void, Boolean> task) { m.importTask = task; }

    /**
     * Shows the same import_saving message as import_; the task gets isLocal and the path, and the
     * field lets waitOnTasks join it.
     */
    private void startLoadFile(@NonNull String filePath, boolean isLocal) {
        (new SnackbarRequest(AppBase.getContext().getString(R.string.import_saving), SnackBarDuration.INDEFINITE)).execute();
        loadFileTask = new ImportLoadTask(this, isLocal, filePath);
        loadFileTask.execute();
    }

}
