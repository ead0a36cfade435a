/*
 * Drives the import/export screen from the drawer: tab 0 imports, tab 1 exports an archive, and
 * tab 2 exports reminder logs as CSV. Exports go to a document tree served by Tree, to a plain
 * folder, or to a share chooser whose stream comes from the app's FileProvider; the tests then
 * unzip the archive or read the CSV. Imports are fed archives built by archive, through the
 * file-picker result or a launch intent with a file or http Uri. Snackbar texts arrive through the
 * Bus into Snacks, and the ReminderList singleton holds the data every step works on, with settle
 * waiting for its background saves.
 */
package miravan.com.randremind;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.Serializer;
import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.time.UtilsTime;
import com.miravan.billing.BillingStandIn;
import com.squareup.otto.Subscribe;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderListData;
import miravan.com.randremind.reminder.ImportExportManager;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;
import unnamed.ExportItemAdapter;
import unnamed.ExportLogAdapter;
import unnamed.ImportItemAdapter;

import static miravan.com.randremind.AppScreen.rows;
import static miravan.com.randremind.AppScreen.rowTexts;
import static miravan.com.randremind.DialogsTestSupport.press;
import static miravan.com.randremind.DialogsTestSupport.prompt;
import static miravan.com.randremind.ReminderJobsTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The import/export jobs from the drawer: archive export, log export, import, round trip, refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportExportJobsTest {
    /**
     * Fresh for each test; export folders, CSV files and test archives are created under it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Context context;
    private BaseActivity activity;
    /**
     * Registered in setUp and unregistered in tearDown, so it hears only the current test's
     * snackbars.
     */
    private final Snacks snacks = new Snacks();

    /** Records the snackbar texts the app asks for. */
    public static final class Snacks {
        /**
         * Kept in arrival order; tests look for a text anywhere in it or check the last one.
         */
        final List<String> texts = new ArrayList<>();

        @Subscribe
        public void onSnackbar(SnackbarRequest request) {
            texts.add(request.text);
        }
    }

    /** A document tree as the system folder picker hands out; it makes documents. */
    public static final class Tree extends ContentProvider {
        /**
         * Tree Uri with authority tree.test and root document exports; the same authority is used
         * to register this provider and the output stream.
         */
        static final Uri TREE = DocumentsContract.buildTreeDocumentUri("tree.test", "exports");

        /**
         * Answers the document-creation call the export makes: it checks that the parent is the
         * tree's exports document, then returns a document Uri named by the display name. For the
         * name backup the app asks for backup.rrm, which is the Uri the test maps to its temp
         * file. The method name is not checked.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            assertEquals(DocumentsContract.buildDocumentUriUsingTree(TREE, "exports"), extras.getParcelable(DocumentsContract.EXTRA_URI));
            Bundle out = new Bundle();
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUri("tree.test", extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // FileProvider keeps its roots in a static cache; each test has new temp folders.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        // The cache field is static, so it is read with a null receiver once made accessible, and
        // cleared before the activity starts.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Every test gets an activity here; tests that need a fresh one start it again and
        // reassign the field.
        activity = (BaseActivity) AppScreen.start(null);
        Bus.register(snacks);
    }

    @After
    public void tearDown() {
        Bus.unregister(snacks);
        // Paid state is reset so each test runs unpaid unless it switches paid on.
        BillingStandIn.setPaidForTest(false);
    }

    @Test
    public void exportTabChecksGroupsAndWritesArchiveToFolderOrShares() throws Exception {
        // One location, icon and pattern and two reminders, with a logged showing of Walk that
        // later becomes the archive's LOG entry.
        ItemLocation home = location("Home");
        ItemCustomIcon icon = icon();
        ItemVibratePattern pulse = pattern();
        String walk = ReminderJobsTest.make("Walk", r -> { });
        ReminderJobsTest.make("Read", r -> { });
        logShown(walk);
        ListView list = open(1, ExportItemAdapter.class);
        // Each group is a header text followed by its item texts; Custom icons has no item text
        // after it.
        assertEquals(Arrays.asList("Reminders", "Walk", "Read", "Locations", "Home", "Custom icons", "Vibrate patterns", "Pulse"), rowTexts(list));
        // Tapping the Reminders header unchecks it and both reminders while Locations stays
        // checked, which shows everything starts checked.
        tap(list, 0);
        assertEquals(Arrays.asList(false, false, false, true), checks(list).subList(0, 4));
        tap(list, 1);
        assertFalse(checks(list).get(0));
        tap(list, 2);
        // Checking Walk alone leaves the header unchecked; checking Read too, so both items are
        // checked, checks the header again.
        assertEquals(Arrays.asList(true, true, true), checks(list).subList(0, 3));

        // The fab asks two yes/no prompts, include the log and include the default reminder, and
        // then offers share or file.
        fab();
        assertTrue(prompt().contains(context.getString(R.string.include_log_prompt_content)));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prompt().contains(context.getString(R.string.include_default_reminder_prompt_content)));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prompt().containsAll(Arrays.asList("Export and share", "Export to file")));
        // Index 1 is Export to file, as the prompt text order shows.
        choose(1);
        File archive = new File(folder.newFolder("exports"), "backup.rrm");
        Robolectric.setupContentProvider(Tree.class, "tree.test");
        // Writes to the backup.rrm document are sent into the temp archive file, so the test can
        // unzip what the app wrote.
        shadowOf(context.getContentResolver()).registerOutputStreamSupplier(DocumentsContract.buildDocumentUri("tree.test", "backup.rrm"), () -> {
            try {
                return new FileOutputStream(archive);
            } catch (java.io.FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        // The folder picker is answered with the tree Uri, which sends the export through
        // Tree.call; the name dialog follows.
        answer(Intent.ACTION_OPEN_DOCUMENT_TREE, Tree.TREE);
        name("backup");
        // Saving runs apart from the click, so the test waits for the file_saved snackbar before
        // reading the archive.
        AppScreen.waitFor(() -> snacks.texts.contains(context.getString(R.string.file_saved)));
        Map<String, byte[]> entries = unzip(archive);
        // Entries expected: EXPORTSAVEDATA with the serialized data, LOG plus the reminder's
        // unique name for its log, and the icon image under the icon's unique name.
        assertTrue(entries.keySet().toString(), entries.keySet().containsAll(Arrays.asList("EXPORTSAVEDATA", "LOG" + walk, icon.uniqueName)));
        ReminderListData data = Serializer.deserializeClass(entries.get("EXPORTSAVEDATA"), ReminderListData.class, true);
        assertEquals(2, data.reminderItemList.size());
        // The default reminder is present because the second prompt was answered yes.
        assertNotNull(data.defaultReminder);
        assertEquals(home.uniqueName, data.locations.get(0).uniqueName);
        assertEquals(pulse.uniqueName, data.vibratePatterns.get(0).uniqueName);
        assertEquals(icon.uniqueName, data.customIcons.get(0).uniqueName);

        // A second export declines both prompts and picks index 0, sharing instead of saving.
        fab();
        press(DialogInterface.BUTTON_NEGATIVE);
        press(DialogInterface.BUTTON_NEGATIVE);
        choose(0);
        Uri shared = shared("*/*");
        // The shared file sits under external_cache, named with the backup string, an underscore
        // and the .rrm extension.
        assertTrue(shared.getPath(), shared.getPath().startsWith("/external_cache/" + context.getString(R.string.backup) + "_")
                && shared.getPath().endsWith(".rrm"));
    }

    @Test
    public void exportLogTabWritesCsvOfPickedRemindersToFolderOrShares() throws Exception {
        String walk = ReminderJobsTest.make("Walk", r -> { });
        ReminderJobsTest.make("Read", r -> { });
        logShown(walk);
        // Started again after the reminders and the log entry exist; the rest of the test works in
        // this activity.
        activity = (BaseActivity) AppScreen.start(null);
        ListView list = open(2, ExportLogAdapter.class);
        assertEquals(Arrays.asList("Reminders", "Walk", "Read"), rowTexts(list));
        // Row 2 is Read; after tapping it, the CSV holds one header line and one Walk line from
        // the single logged showing.
        tap(list, 2);
        fab();
        choose(1);
        File dir = folder.newFolder("logs");
        // A plain file Uri answers the picker here instead of a document tree; the name walk log
        // becomes walk log.csv in that folder.
        pickFolder(dir);
        name("walk log");
        AppScreen.waitFor(() -> snacks.texts.contains(context.getString(R.string.file_saved)));
        List<String> lines = Files.readAllLines(new File(dir, "walk log.csv").toPath());
        assertEquals(2, lines.size());
        // Values are written in double quotes, the header starting with the reminder column title.
        assertTrue(lines.get(0).startsWith("\"" + context.getString(R.string.reminder) + "\""));
        assertTrue(lines.get(1).startsWith("\"Walk\""));
        fab();
        choose(0);
        // Sharing the log uses the text/csv type and a .csv file.
        assertTrue(shared("text/csv").getPath().endsWith(".csv"));
    }

    @Test
    public void importTabShowsArchiveGroupsKeepsProAndLocationLimitsAndImports() throws Exception {
        ReminderList list = ReminderList.getInstance();
        ReminderListData data = new ReminderListData();
        String tea = ReminderJobsTest.make("Tea", r -> { });
        // Tea is copied out and then deleted, so the archive holds a reminder the list no longer
        // has.
        data.reminderItemList.add(copy(list.getReminderData(tea)));
        list.deleteReminder(tea);
        // Four locations offered to a free user, of which the import keeps three.
        for (int i = 0; i < 4; i++) {
            ItemLocation place = new ItemLocation(false);
            place.name = "Place " + i;
            data.locations.add(place);
        }
        ItemCustomIcon icon = new ItemCustomIcon();
        data.customIcons.add(icon);
        data.vibratePatterns.add(new ItemVibratePattern("Pulse", new long[]{100, 500}));
        // A trigger count of 7 marks the imported default so the test can tell it replaced the
        // current one.
        data.defaultReminder = copy(list.getDefaultReminder());
        data.defaultReminder.triggerCount = 7;
        File file = archive(data);

        final ListView view = open(0, ImportItemAdapter.class);
        browse(file);
        // Eleven rows: Reminders, Tea, Locations, four places, Custom icons, the icon, Vibrate
        // patterns and Pulse, while the text list has ten entries. Loading also shows the
        // share_being_import snackbar.
        AppScreen.waitFor(() -> rows(view).size() == 11);
        assertTrue(snacks.texts.contains(context.getString(R.string.share_being_import)));
        assertEquals(Arrays.asList("Reminders", "Tea", "Locations", "Place 0", "Place 1", "Place 2", "Place 3", "Custom icons", "Vibrate patterns", "Pulse"),
                rowTexts(view));
        // For a free user Place 0 to 2 start checked, while Place 3, the Locations header and the
        // icon and pattern groups do not; Pulse and the Custom icons header are drawn at half
        // alpha, Tea at full.
        assertEquals(Arrays.asList(true, true, false, true, true, true, false, false, false, false, false), checks(view));
        assertEquals(0.5f, ((TextView) rows(view).get(10).findViewById(R.id.text)).getAlpha(), 0);
        assertEquals(0.5f, ((TextView) rows(view).get(7).findViewById(R.id.header_text)).getAlpha(), 0);
        assertEquals(1f, ((TextView) rows(view).get(1).findViewById(R.id.text)).getAlpha(), 0);
        tap(view, 6);
        tap(view, 10);
        tap(view, 2);
        // Tapping Place 3, Pulse and the Locations header changes nothing: the fourth place and
        // the pattern stay unchecked, and the header tap adds no place past three.
        assertEquals(Arrays.asList(false, true, true, true, false, false, false, false, false), checks(view).subList(2, 11));

        // Import asks about the log, then about the default reminder; both are accepted.
        fab();
        assertTrue(prompt().contains(context.getString(R.string.import_log_prompt_content)));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prompt().contains(context.getString(R.string.import_default_reminder_prompt_content)));
        press(DialogInterface.BUTTON_POSITIVE);
        AppScreen.waitFor(() -> snacks.texts.contains(context.getString(R.string.import_complete)));
        settle();
        // Imported reminders arrive disabled; the unchecked icon and pattern are not imported, and
        // the default takes trigger count 7.
        assertFalse(list.getReminderData(tea).enabled);
        assertEquals(Arrays.asList("Place 0", "Place 1", "Place 2"), locationNames());
        assertTrue(list.getCustomIcons().isEmpty() && list.getVibratePatterns().isEmpty());
        assertEquals(7, list.getDefaultReminder().triggerCount);
        // After import the held data is cleared and the import list is empty.
        assertFalse(ImportExportManager.getInstance().hasImportData());
        assertEquals(0, rows(view).size());
        // A restarted activity still shows Tea and three locations, so the import was stored, not
        // only held in memory.
        AppScreen.start(null);
        assertEquals("Tea", ReminderList.getInstance().getReminderData(tea).title);
        assertEquals(3, ReminderList.getInstance().getLocations().size());
    }

    @Test
    public void importStartsFromAnOpenedFileOrADownloadedUrl() throws Exception {
        ReminderListData data = new ReminderListData();
        ItemLocation office = new ItemLocation(false);
        office.name = "Office";
        data.locations.add(office);
        File file = archive(data);
        // A launch intent with a file Uri opens the import/export screen and loads the archive
        // into the import list.
        activity = (BaseActivity) AppScreen.start(new Intent().setData(Uri.fromFile(file)));
        assertEquals("ImportExportFragment", activity.getCurrentTag());
        ListView view = importList();
        AppScreen.waitFor(() -> rowTexts(view).contains("Office"));

        byte[] bytes = Files.readAllBytes(file.toPath());
        // Port 0 lets the server take a free port, read back for the Uri; the handler answers with
        // status 200 and the archive bytes.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/shared.rrm", exchange -> {
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            // An http Uri in the launch intent is downloaded and listed the same way.
            activity = (BaseActivity) AppScreen.start(new Intent().setData(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/shared.rrm")));
            ListView downloaded = importList();
            AppScreen.waitFor(() -> rowTexts(downloaded).contains("Office"));
        } finally {
            // Stopped in finally with no delay, so a failed wait does not leave the server
            // running.
            server.stop(0);
        }
    }

    @Test
    public void roundTripBringsBackRemindersWithSettingsLogsLocationIconAndPattern() throws Exception {
        // Paid, so the icon and pattern groups can be picked on import.
        BillingStandIn.setPaidForTest(true);
        ReminderList list = ReminderList.getInstance();
        ItemLocation home = location("Home");
        ItemCustomIcon icon = icon();
        ItemVibratePattern pulse = pattern();
        // Walk refers to the location and pattern and Read to the icon, all by unique name; the
        // import must restore these references.
        String walk = ReminderJobsTest.make("Walk", r -> {
            r.setLocationAllowAny(new ArrayList<>(Arrays.asList(home.uniqueName)));
            r.setNotificationCustomVibratePattern(pulse.uniqueName);
        });
        String read = ReminderJobsTest.make("Read", r -> r.setNotificationCustomIcon(icon.uniqueName));
        logShown(walk);
        open(1, ExportItemAdapter.class);
        fab();
        // Log included, default reminder declined, then saved to a plain folder as trip.rrm.
        press(DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_NEGATIVE);
        choose(1);
        File dir = folder.newFolder("trip");
        pickFolder(dir);
        name("trip");
        AppScreen.waitFor(() -> snacks.texts.contains(context.getString(R.string.file_saved)));

        // Everything made above is removed and saved, so all later values come from the archive.
        list.deleteReminder(walk);
        list.deleteReminder(read);
        list.deleteCustomIcon(icon.uniqueName);
        list.removeVibratePattern(pulse.uniqueName);
        list.getLocations().clear();
        list.saveReminderListAsync();
        settle();
        assertTrue(list.getReminderData().isEmpty() && list.getVibratePatterns().isEmpty() && list.getCustomIcons().isEmpty());
        activity = (BaseActivity) AppScreen.start(null);
        // Paid is set again after the restart, before the import tab is opened.
        BillingStandIn.setPaidForTest(true);
        final ListView view = open(0, ImportItemAdapter.class);
        browse(new File(dir, "trip.rrm"));
        // Nine rows: Reminders, Walk, Read, Locations, Home, Custom icons, the icon, Vibrate
        // patterns and Pulse; for a paid user none is unchecked.
        AppScreen.waitFor(() -> rows(view).size() == 9);
        assertFalse(checks(view).toString(), checks(view).contains(false));
        fab();
        // Only one prompt is answered this time; this archive was exported with the default
        // reminder declined.
        press(DialogInterface.BUTTON_POSITIVE);
        AppScreen.waitFor(() -> snacks.texts.contains(context.getString(R.string.import_complete)));
        settle();

        list = ReminderList.getInstance();
        ReminderItemData walked = list.getReminderData(walk);
        assertEquals(Arrays.asList(home.uniqueName), walked.locationAllowAny);
        assertEquals(pulse.uniqueName, walked.notificationCustomVibratePattern);
        assertEquals(icon.uniqueName, list.getReminderData(read).notificationCustomIcon);
        assertEquals(Arrays.asList("Home"), locationNames());
        // The icon gets a file path again from its image entry, and the pattern keeps its timings.
        assertNotNull(list.getCustomIcon(icon.uniqueName).getPath());
        assertArrayEquals(new long[]{100, 500}, list.getVibratePattern(pulse.uniqueName).pattern);
        ReminderItem logged = new ReminderItem();
        logged.setReminderItemData(walked);
        // The log is loaded from storage into a separate ReminderItem to show the Walk log came
        // back.
        logged.loadReminderLogSync();
        assertTrue(logged.getReminderLogCsv().startsWith("\"Walk\""));

        // The same archive again: still one location, icon and pattern under each uniqueName.
        snacks.texts.clear();
        // Importing the same archive again must not duplicate anything keyed by unique name.
        browse(new File(dir, "trip.rrm"));
        AppScreen.waitFor(() -> rows(view).size() == 9);
        fab();
        press(DialogInterface.BUTTON_POSITIVE);
        AppScreen.waitFor(() -> snacks.texts.contains(context.getString(R.string.import_complete)));
        settle();
        assertEquals(Arrays.asList("Home"), locationNames());
        assertEquals(Arrays.asList(1, 1), Arrays.asList(list.getCustomIcons().size(), list.getVibratePatterns().size()));
    }

    @Test
    public void nonArchiveIsRefusedAndExportWithNothingCheckedSaysSo() throws Exception {
        File notes = folder.newFile("notes.rrm");
        // Plain text with the archive extension; the import must fail and keep no data.
        Files.write(notes.toPath(), "just text".getBytes("UTF-8"));
        ListView view = open(0, ImportItemAdapter.class);
        browse(notes);
        AppScreen.waitFor(() -> snacks.texts.contains(context.getString(R.string.import_fail)));
        assertFalse(ImportExportManager.getInstance().hasImportData());
        assertEquals(0, rows(view).size());

        ReminderJobsTest.make("Walk", r -> { });
        ListView list = open(1, ExportItemAdapter.class);
        // Unchecking the Reminders header leaves nothing checked, since this test made no other
        // items.
        tap(list, 0);
        Dialog before = ShadowDialog.getLatestDialog();
        fab();
        assertEquals(context.getString(R.string.select_at_least_one_item), snacks.texts.get(snacks.texts.size() - 1));
        // The export stops with the select_at_least_one_item snackbar and opens no dialog: the
        // latest dialog is the same object as before.
        assertTrue(before == ShadowDialog.getLatestDialog());
    }

    /** Drawer entry import/export, then the tab; its list. */
    private ListView open(int tab, Class<?> adapterType) {
        // setCurrentItem without smooth scrolling switches the page at once; the list is then
        // found by adapter type, not by page.
        AppScreen.open(activity, R.id.navigation_import_export);
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        AppScreen.idle();
        return list(adapterType);
    }

    private ListView list(Class<?> adapterType) {
        // Searches every ListView under the pager because more than one page can hold a list; the
        // adapter class picks the right one, and no match fails the test.
        for (ListView list : DialogsTestSupport.all(activity.findViewById(R.id.view_pager), ListView.class)) {
            if (adapterType.isInstance(list.getAdapter())) {
                return list;
            }
        }
        throw new AssertionError("no list of " + adapterType);
    }

    private ListView importList() {
        // Idles first so an import started by the launch intent has built its views.
        AppScreen.idle();
        return list(ImportItemAdapter.class);
    }

    private void fab() {
        activity.findViewById(R.id.fab).performClick();
        AppScreen.idle();
    }

    private static List<Boolean> checks(ListView list) {
        List<Boolean> out = new ArrayList<>();
        for (View row : rows(list)) {
            // Header rows carry a check box too, so the result covers every row in order.
            out.add(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        }
        return out;
    }

    /** Taps the row's check box. */
    private static void tap(ListView list, int row) {
        // Clicks the check box itself, not the row.
        rows(list).get(row).findViewById(R.id.checkbox).performClick();
        AppScreen.idle();
    }

    /**
     * Clicks an entry of the latest list dialog, passing the position as the id as well.
     */
    private static void choose(int index) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        AppScreen.idle();
    }

    /** Answers the folder picker with a plain folder. */
    private void pickFolder(File dir) {
        // A file Uri instead of a tree Uri, which sends the export down the plain-folder path.
        answer(Intent.ACTION_OPEN_DOCUMENT_TREE, Uri.fromFile(dir));
    }

    /** The import tab's fab opens the file picker; it answers with the file. */
    private void browse(File file) {
        fab();
        answer(Intent.ACTION_OPEN_DOCUMENT, Uri.fromFile(file));
    }

    private void answer(String action, Uri picked) {
        // Takes the next activity started for result, checks its action, and returns RESULT_OK
        // with the picked Uri as data to that same request.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
        AppScreen.idle();
    }

    /** Gives the name dialog a file name and commits it. */
    private static void name(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(prompt().contains("File name"));
        // The first EditText in the dialog is taken as the file name field.
        DialogsTestSupport.all(dialog.getWindow().getDecorView(), EditText.class).get(0).setText(name);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** Waits for the share chooser; its stream Uri (FileProvider). */
    private Uri shared(String type) throws Exception {
        final Intent[] chooser = new Intent[1];
        // The lambda stores into a one-element array so the intent found by polling is at hand
        // afterwards.
        AppScreen.waitFor(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("miravan.com.randremind.fileprovider", stream.getAuthority());
        // A first byte must be readable through the provider, so the shared file is not empty.
        assertTrue(context.getContentResolver().openInputStream(stream).read() >= 0);
        return stream;
    }

    private static void logShown(String uniqueName) {
        // Logs one showing of the reminder with the current time for both times, so it has a log
        // to export.
        ReminderItem.logReminderShownSync(uniqueName, UtilsTime.getDateTimeNow(), UtilsTime.getDateTimeNow(), false);
    }

    private static ItemLocation location(String name) {
        ItemLocation location = new ItemLocation(false);
        location.name = name;
        ReminderList.getInstance().addLocation(location);
        return location;
    }

    private static ItemCustomIcon icon() {
        ItemCustomIcon icon = new ItemCustomIcon();
        // Stored with an 8 by 8 bitmap, the image that later lands in the archive under the icon's
        // unique name.
        ReminderList.getInstance().addCustomIconSync(icon, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        return icon;
    }

    private static ItemVibratePattern pattern() {
        ItemVibratePattern pattern = new ItemVibratePattern("Pulse", new long[]{100, 500});
        ReminderList.getInstance().addVibratePattern(pattern);
        return pattern;
    }

    private static List<String> locationNames() {
        List<String> out = new ArrayList<>();
        for (ItemLocation location : ReminderList.getInstance().getLocations()) {
            out.add(location.name);
        }
        return out;
    }

    private static ReminderItemData copy(ReminderItemData data) {
        // A serialize then deserialize round trip gives an object apart from the list's own data,
        // which the test can then change.
        return Serializer.deserializeClass(Serializer.serializeClass(data, true), ReminderItemData.class, true);
    }

    /** An archive as the app packs it: the serialized data, plus an image per custom icon. */
    private File archive(ReminderListData data) throws Exception {
        // The same file name is reused within the test's temp folder.
        File file = new File(folder.getRoot(), "shared.rrm");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            // The layout matches what the export test unzips: EXPORTSAVEDATA first, then one PNG
            // per custom icon under its unique name.
            zip.putNextEntry(new ZipEntry("EXPORTSAVEDATA"));
            zip.write(Serializer.serializeClass(data, true));
            for (ItemCustomIcon icon : data.customIcons) {
                zip.putNextEntry(new ZipEntry(icon.uniqueName));
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, zip);
            }
        }
        return file;
    }

    private static Map<String, byte[]> unzip(File file) throws Exception {
        Map<String, byte[]> out = new HashMap<>();
        try (ZipFile zip = new ZipFile(file)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                java.io.InputStream in = zip.getInputStream(entry);
                // Reads until read returns zero or less, then stores the collected bytes under the
                // entry name.
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
                out.put(entry.getName(), bytes.toByteArray());
            }
        }
        return out;
    }
}
