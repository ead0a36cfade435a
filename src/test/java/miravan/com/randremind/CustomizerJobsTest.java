/*
 * Exercises the customizer screen through its UI under Robolectric: vibrate patterns, imported
 * icons and saved locations are created, edited and deleted from their tabs, and proximity
 * broadcasts are sent to LocationReceiver. Each test starts from AppScreen.start, which resets the
 * singletons, and reaches a tab through openTab, which selects the drawer entry and pages the
 * ViewPager to the list with the wanted adapter type. Results are checked in three places: the
 * ReminderList singleton, list rows laid out by AppScreen.rows, and platform shadows for the
 * vibrator, alarms, notifications and proximity alerts. Every UI action is followed by
 * AppScreen.idle, and background work is awaited with waitFor or runTask before the asserts.
 */
package miravan.com.randremind;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.dialogs.VibratePatternDialog;
import com.miravan.billing.BillingStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.fragmentTabs.TabLocation;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.UtilsRemind.LocationWakeAction;
import unnamed.IconListAdapter;
import unnamed.LocationListAdapter;
import unnamed.MapLongPressOverlay;
import unnamed.VibratePatternAdapter;

import static miravan.com.randremind.AppScreen.rows;
import static miravan.com.randremind.AppScreen.runTask;
import static miravan.com.randremind.AppScreen.rowTexts;
import static miravan.com.randremind.DialogsTestSupport.press;
import static miravan.com.randremind.DialogsTestSupport.prompt;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customizer's jobs from the drawer (vibrate patterns, custom icons, saved locations) and the
 * location triggers that LocationReceiver gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowZoomButtonsController.class, ShadowProximityAlerts.class})
public class CustomizerJobsTest {
    private Context context;
    // The launcher activity from setUp, cast to BaseActivity to reach its drawer and navigation
    // handler.
    private BaseActivity activity;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The registered alerts are held in a static list that outlives each test, so it is
        // emptied before the new activity can register any.
        ShadowProximityAlerts.registered.clear();
        activity = (BaseActivity) AppScreen.start(null);
        AppScreen.waitFor(() -> ReminderList.getInstance().dataLoaded());
    }

    @After
    public void tearDown() {
        // The paid flag is static, so a test that set it is put back to unpaid even when it fails
        // partway.
        BillingStandIn.setPaidForTest(false);
    }

    @Test
    public void vibratePatternsAreCreatedTestedPlayedEditedOfferedAndDeleted() throws Exception {
        BillingStandIn.setPaidForTest(true);
        // Tab 0 holds the patterns list; a fresh start has no patterns, so no rows are laid out.
        ListView list = openTab(0, VibratePatternAdapter.class);
        assertEquals(0, rows(list).size());
        fab();
        // The fab shows the editor as a DialogFragment tagged VibratePatternDialog, which
        // patternDialog finds.
        DialogFragment editor = patternDialog();
        ((EditText) editor.getView().findViewById(R.id.text1)).setText("Pulse");
        // One press of add yields a four-value pattern whose first two values are 100 and 500; the
        // other two are not pinned down here.
        editor.getView().findViewById(R.id.btn_add).performClick();
        long[] pattern = VibratePatternDialog.getPatternAdapter((VibratePatternDialog) editor).getPattern();
        assertEquals(4, pattern.length);
        assertEquals(Arrays.asList(100L, 500L), Arrays.asList(pattern[0], pattern[1]));
        // btn_neutral plays the pattern, so the vibrator shadow must hold exactly that array.
        editor.getView().findViewById(R.id.btn_neutral).performClick();
        assertArrayEquals(pattern, shadowOf(context.getSystemService(Vibrator.class)).getPattern());
        // OK saves; the idle lets the list refresh before its rows are read.
        editor.getView().findViewById(R.id.btn_ok).performClick();
        AppScreen.idle();
        ItemVibratePattern made = ReminderList.getInstance().getVibratePatterns().get(0);
        assertEquals("Pulse", made.name);
        assertArrayEquals(pattern, made.pattern);
        assertEquals(Arrays.asList("Pulse"), rowTexts(list));

        // The vibrator shadow still holds the pattern from the earlier check, so it is reset to
        // prove the row's play button vibrates again.
        org.robolectric.shadows.ShadowVibrator.reset();
        rows(list).get(0).findViewById(R.id.play).performClick();
        assertArrayEquals(pattern, shadowOf(context.getSystemService(Vibrator.class)).getPattern());
        // Tapping a row reopens the editor filled with that pattern; saving keeps one pattern
        // under the same uniqueName, only renamed.
        list.performItemClick(rows(list).get(0), 0, 0);
        AppScreen.idle();
        editor = patternDialog();
        EditText name = (EditText) editor.getView().findViewById(R.id.text1);
        assertEquals("Pulse", name.getText().toString());
        name.setText("Long pulse");
        editor.getView().findViewById(R.id.btn_ok).performClick();
        AppScreen.idle();
        assertEquals(1, ReminderList.getInstance().getVibratePatterns().size());
        assertEquals("Long pulse", ReminderList.getInstance().getVibratePattern(made.uniqueName).name);
        assertEquals(Arrays.asList("Long pulse"), rowTexts(list));

        // Back leaves the customizer; the fab there leads to a screen with
        // notification_vibrate_row, whose dialog must offer the pattern by its new name.
        activity.onBackPressed();
        AppScreen.idle();
        fab();
        activity.findViewById(R.id.notification_vibrate_row).performClick();
        AppScreen.idle();
        // The dialog's first ListView holds the offered choices; items reads them as strings.
        ListView offered = DialogsTestSupport.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
        assertTrue(items(offered.getAdapter()).contains("Long pulse"));
        ShadowDialog.getLatestDialog().dismiss();

        // Opening the tab again returns to the patterns list.
        list = openTab(0, VibratePatternAdapter.class);
        rows(list).get(0).findViewById(R.id.delete).performClick();
        AppScreen.idle();
        // Negative in the confirm prompt keeps the pattern; only positive deletes it and empties
        // the list.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, ReminderList.getInstance().getVibratePatterns().size());
        rows(list).get(0).findViewById(R.id.delete).performClick();
        AppScreen.idle();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ReminderList.getInstance().getVibratePatterns().isEmpty());
        assertEquals(0, rows(list).size());
    }

    @Test
    public void customIconsAreImportedScaledListedAndDeleted() throws Exception {
        BillingStandIn.setPaidForTest(true);
        final ListView list = openTab(1, IconListAdapter.class);
        // Two files come as ClipData, as a multi-pick answer does, and a third later as a single
        // data Uri, so both answer shapes are covered.
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", png("wide.png", 200, 100));
        clip.addItem(new ClipData.Item(png("small.png", 36, 36)));
        picked.setClipData(clip);
        browse(picked);
        // Icons are stored in the background, so the test waits until both the model and the
        // laid-out list show the new count.
        AppScreen.waitFor(() -> ReminderList.getInstance().getCustomIcons().size() == 2 && rows(list).size() == 2);
        browse(new Intent().setData(png("tall.png", 50, 300)));
        AppScreen.waitFor(() -> ReminderList.getInstance().getCustomIcons().size() == 3 && rows(list).size() == 3);
        // Stored sizes are read back from the files: 200x100 becomes 72x36, 36x36 becomes 72x72
        // and 50x300 becomes 12x72, so the longer side ends at 72 with the ratio kept, small
        // images being scaled up too.
        List<String> sizes = new ArrayList<>();
        for (ItemCustomIcon icon : ReminderList.getInstance().getCustomIcons()) {
            Bitmap stored = BitmapFactory.decodeFile(Uri.parse(icon.getPath()).getPath());
            sizes.add(stored.getWidth() + "x" + stored.getHeight());
        }
        // Sorted, so the assert does not depend on the order in which the icons were stored.
        java.util.Collections.sort(sizes);
        assertEquals(Arrays.asList("12x72", "72x36", "72x72"), sizes);

        // The file is noted before the delete, since the item is gone from the model afterwards.
        ItemCustomIcon first = ReminderList.getInstance().getCustomIcons().get(0);
        File file = new File(Uri.parse(first.getPath()).getPath());
        rows(list).get(0).findViewById(R.id.delete).performClick();
        AppScreen.idle();
        // The confirm prompt must carry the delete_icon_title text; positive then removes the
        // item, its file and its row.
        assertTrue(prompt().contains(context.getString(R.string.delete_icon_title)));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, ReminderList.getInstance().getCustomIcons().size());
        assertNull(ReminderList.getInstance().getCustomIcon(first.uniqueName));
        assertFalse(file.exists());
        assertEquals(2, rows(list).size());
    }

    @Test
    public void locationsAreAddedAtTheLastFixEditedOnFormAndMapAndDeleted() throws Exception {
        // Fresh install: a location in use saved before the permission gets no proximity alert.
        ItemLocation park = new ItemLocation(false);
        park.name = "Park";
        ReminderList.getInstance().addLocation(park);
        // ReminderJobsTest.make creates a reminder named Trigger with Park as a location trigger.
        ReminderJobsTest.make("Trigger", r -> r.setLocationTriggerAny(names(park)));
        assertTrue(ShadowProximityAlerts.registered.isEmpty());
        // A GPS fix is set before the fab so the new-location form can start from it.
        lastFix(52.5, 13.4);
        ListView list = openTab(2, LocationListAdapter.class);
        fab();
        // Granting the permission the fab asked for registers the alert for Park that was held
        // back, and opens the form filled from the fix.
        answerPermission(true);
        assertEquals(1, ShadowProximityAlerts.registered.size());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("52.5", text(dialog, R.id.ev_latitude));
        assertEquals("13.4", text(dialog, R.id.ev_longitude));
        // The radius spinner offers 25 steps of 5 meters, 5 to 125, and the linger spinner 61
        // entries, 0 to 60 minutes; so position 9 below means 50 meters and position 2 means 2
        // minutes, or 120000 ms.
        List<String> radii = items(((Spinner) dialog.findViewById(R.id.spin_radius)).getAdapter());
        List<String> lingers = items(((Spinner) dialog.findViewById(R.id.spin_linger)).getAdapter());
        assertEquals(Arrays.asList(25, "5 meters", "125 meters", 61, "0 minutes", "60 minutes"), Arrays.asList(radii.size(), radii.get(0),
                radii.get(24), lingers.size(), lingers.get(0), lingers.get(60)));
        ((EditText) dialog.findViewById(R.id.ev_name)).setText("Home");
        select(dialog, R.id.spin_radius, 9);
        select(dialog, R.id.spin_linger, 2);
        // rb_exit is checked later as ProximityType.EXIT.
        dialog.findViewById(R.id.rb_exit).performClick();

        // Switching to the map hides the form; the MapView is then laid out at 400 by 400 so its
        // projection can turn pixels into coordinates.
        dialog.findViewById(R.id.toggleMap).performClick();
        AppScreen.idle();
        assertEquals(View.GONE, dialog.findViewById(R.id.formLayout).getVisibility());
        MapView map = DialogsTestSupport.all(dialog.findViewById(R.id.mapLayout), MapView.class).get(0);
        map.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 400, 400);
        // The point under pixel 300,100 is what a long press there must write into the form.
        IGeoPoint point = map.getProjection().fromPixels(300, 100);
        long now = SystemClock.uptimeMillis();
        // Each MapLongPressOverlay must report the long press as handled; other overlays pass the
        // assert without being pressed.
        for (Overlay overlay : map.getOverlays()) {
            assertTrue(!(overlay instanceof MapLongPressOverlay) || overlay.onLongPress(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0), map));
        }
        assertEquals(Double.toString(point.getLatitude()), text(dialog, R.id.ev_latitude));
        assertEquals(Double.toString(point.getLongitude()), text(dialog, R.id.ev_longitude));
        // While the map shows, the first positive press only switches back to the form, keeping
        // the dialog open with nothing saved; the second press saves and closes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppScreen.idle();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.formLayout).getVisibility());
        assertEquals(1, ReminderList.getInstance().getLocations().size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppScreen.idle();
        assertFalse(dialog.isShowing());
        // Index 1 because Park was added first.
        ItemLocation home = ReminderList.getInstance().getLocations().get(1);
        assertEquals("Home", home.name);
        assertEquals(point.getLatitude(), home.latitude, 1e-9);
        assertEquals(50, home.radius);
        assertEquals(120000, home.lingerTime);
        assertEquals(ItemLocation.ProximityType.EXIT, home.type);
        assertEquals(Arrays.asList("Park", "Home"), rowTexts(list));

        // Tapping the row reopens the form filled from the item; negative discards the typed name,
        // while positive writes it into the same object, which the held reference shows.
        list.performItemClick(rows(list).get(1), 1, 1);
        AppScreen.idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Home", text(dialog, R.id.ev_name));
        ((EditText) dialog.findViewById(R.id.ev_name)).setText("Work");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppScreen.idle();
        assertFalse(dialog.isShowing());
        assertEquals("Home", home.name);
        list.performItemClick(rows(list).get(1), 1, 1);
        AppScreen.idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ev_name)).setText("Work");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppScreen.idle();
        assertEquals("Work", home.name);
        assertEquals(Arrays.asList("Park", "Work"), rowTexts(list));

        // The prompt's first two texts are its title then its content; positive leaves only Park.
        rows(list).get(1).findViewById(R.id.delete).performClick();
        AppScreen.idle();
        assertEquals(Arrays.asList(context.getString(R.string.delete_location_prompt_title), context.getString(R.string.delete_location_prompt_content)),
                prompt().subList(0, 2));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(park), ReminderList.getInstance().getLocations());
        assertEquals(1, rows(list).size());
    }

    @Test
    public void latitudeOutOfRangeOrEmptyNameIsNotSavedAsSuch() throws Exception {
        // Permission is granted up front, so the fab opens the form without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        lastFix(10, 20);
        openTab(2, LocationListAdapter.class);
        fab();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ev_latitude)).setText("123");
        ((EditText) dialog.findViewById(R.id.ev_longitude)).setText("east");
        // Latitude 123 is out of range and the longitude is not a number; with the name left empty
        // the saved item gets the location string as name, latitude 90 and the fix's longitude 20.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppScreen.idle();
        ItemLocation saved = ReminderList.getInstance().getLocations().get(0);
        assertEquals(context.getString(R.string.location), saved.name);
        assertEquals(90, saved.latitude, 0);
        assertEquals(20, saved.longitude, 0);
    }

    @Test
    public void freeUsersGetTheProPopupInsteadOfAFourthLocation() throws Exception {
        // TabLocation.FREE_LOCATIONS items fill the free allowance; the list shows 3 rows.
        for (int i = 0; i < TabLocation.FREE_LOCATIONS; i++) {
            ReminderList.getInstance().addLocation(new ItemLocation(false));
        }
        ListView list = openTab(2, LocationListAdapter.class);
        assertEquals(3, rows(list).size());
        // Unpaid, the fab shows the pro prompt and adds nothing.
        fab();
        assertTrue(prompt().contains(context.getString(R.string.feature_requires_pro_limited)));
        assertEquals(3, ReminderList.getInstance().getLocations().size());
        // Once paid, the fab goes on to the permission request.
        BillingStandIn.setPaidForTest(true);
        fab();
        // Refused: the dialog opens all the same.
        answerPermission(false);
        // Positive saves a fourth location even with the permission refused.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(4, ReminderList.getInstance().getLocations().size());
    }

    @Test
    public void proximityAllowsDisallowsAndTriggersAndLingerWaitsForStaying() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ItemLocation park = new ItemLocation(false);
        park.name = "Park";
        ReminderList.getInstance().addLocation(park);
        // Three reminders on the same location: one fired by it, one allowed only while inside it,
        // one blocked while inside it.
        ReminderJobsTest.make("Trigger", r -> r.setLocationTriggerAny(names(park)));
        String allowed = ReminderJobsTest.make("Allowed", r -> r.setLocationAllowAny(names(park)));
        String blocked = ReminderJobsTest.make("Blocked", r -> r.setLocationDisallowAny(names(park)));
        // Naming Park in a reminder enables it.
        assertTrue(park.enabled);

        // Entering shows only the Trigger notification and makes Allowed valid and Blocked not;
        // leaving swaps them back and the list still holds just Trigger.
        proximity(park, true);
        assertEquals(Arrays.asList("Trigger"), shownTitles());
        assertTrue(ReminderList.getInstance().getReminderTemp(allowed).isValidForNotification());
        assertFalse(ReminderList.getInstance().getReminderTemp(blocked).isValidForNotification());
        proximity(park, false);
        assertEquals(Arrays.asList("Trigger"), shownTitles());
        assertFalse(ReminderList.getInstance().getReminderTemp(allowed).isValidForNotification());
        assertTrue(ReminderList.getInstance().getReminderTemp(blocked).isValidForNotification());

        // With a 5 minute linger, entering shows nothing at once but schedules a LINGER alarm for
        // Park; firing that alarm then shows Trigger.
        context.getSystemService(NotificationManager.class).cancelAll();
        ReminderList.getInstance().getLocation(park.uniqueName).lingerTime = 5 * 60000;
        proximity(park, true);
        assertTrue(shownTitles().isEmpty());
        ScheduledAlarm linger = linger(park);
        assertNotNull(linger);
        runTask(() -> shadowOf(context.getSystemService(AlarmManager.class)).fireAlarm(linger));
        assertEquals(Arrays.asList("Trigger"), shownTitles());

        // Leaving before the linger ends cancels the pending alarm, so nothing is shown.
        context.getSystemService(NotificationManager.class).cancelAll();
        proximity(park, false);
        proximity(park, true);
        assertNotNull(linger(park));
        proximity(park, false);
        assertNull(linger(park));
        assertTrue(shownTitles().isEmpty());
    }

    // Helpers

    /** Drawer entry customizer, then the tab by the ViewPager; its list. */
    private ListView openTab(int tab, Class<?> adapterType) {
        // The pager may hold neighbouring tabs' lists too, so the list is picked by adapter type
        // rather than by position; no match fails the test.
        AppScreen.open(activity, R.id.navigation_customizer);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(tab, false);
        AppScreen.idle();
        for (ListView list : DialogsTestSupport.all(pager, ListView.class)) {
            if (adapterType.isInstance(list.getAdapter())) {
                return list;
            }
        }
        throw new AssertionError("no list of " + adapterType);
    }

    private void fab() {
        // The idle runs the dialog, fragment or request the fab posts.
        activity.findViewById(R.id.fab).performClick();
        AppScreen.idle();
    }

    private static List<String> items(android.widget.Adapter adapter) {
        // Each adapter item is turned to text with String.valueOf, so the labels compare as
        // strings.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(String.valueOf(adapter.getItem(i)));
        }
        return out;
    }

    private DialogFragment patternDialog() {
        // Fails at once if no fragment with that tag is attached.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VibratePatternDialog");
        assertNotNull(dialog);
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((EditText) dialog.findViewById(id)).getText().toString();
    }

    private static void select(Dialog dialog, int id, int position) {
        Spinner spinner = (Spinner) dialog.findViewById(id);
        // A Spinner reports a selection only later, on layout, so the listener is called directly,
        // with the position also passed as id, for the form to take the choice now.
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    /** A PNG of that size in the app's cache, as a file Uri. */
    private Uri png(String name, int width, int height) throws Exception {
        // A blank ARGB bitmap written to the cache dir; only its size matters.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The fab opens the document picker; it answers with the picked files. */
    private void browse(Intent picked) {
        fab();
        // The fab must have started ACTION_OPEN_DOCUMENT with multiple picks allowed; the answer
        // goes back to the activity as RESULT_OK.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        assertTrue(started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, picked);
        AppScreen.idle();
    }

    /** Answers the location permission request that the fab or a row tap made. */
    private void answerPermission(boolean grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only fine location may have been asked for; on grant the shadow application gets it
        // before the result, so checks made while handling it see the permission.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(asked.requestedPermissions));
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        AppScreen.idle();
    }

    /** A last known GPS fix. */
    private void lastFix(double latitude, double longitude) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        // The provider is enabled and given a fix stamped now, so code reading the last known GPS
        // location gets these coordinates.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static ArrayList<String> names(ItemLocation location) {
        // Wraps the single uniqueName in an ArrayList for the reminder setters.
        return new ArrayList<>(Arrays.asList(location.uniqueName));
    }

    /** Sends the proximity PendingIntent that LocationScheduler registered, with the platform's extra. */
    private void proximity(ItemLocation location, boolean entering) throws Exception {
        // The intent must match the registered one in component, action and type (the location's
        // uniqueName) for FLAG_NO_CREATE to find it; null means no alert was registered.
        Intent intent = new Intent(context, miravan.com.randremind.receiver.LocationReceiver.class)
                .setAction(LocationWakeAction.PROXIMITY.getKey()).setType(location.uniqueName);
        PendingIntent registered = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertNotNull(registered);
        runTask(() -> {
            try {
                // FLAG_MUTABLE lets this fill-in intent add KEY_PROXIMITY_ENTERING, the extra the
                // platform puts on proximity broadcasts; runTask waits until the receiver's
                // background work releases its wake lock.
                registered.send(context, 0, new Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, entering));
            } catch (PendingIntent.CanceledException e) {
                throw new AssertionError(e);
            }
        });
    }

    private ScheduledAlarm linger(ItemLocation location) {
        // Finds the scheduled alarm whose saved intent has the LINGER action and the location's
        // uniqueName as type; null when none is pending.
        for (ScheduledAlarm alarm : shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (LocationWakeAction.LINGER.getKey().equals(intent.getAction()) && location.uniqueName.equals(intent.getType())) {
                return alarm;
            }
        }
        return null;
    }

    private List<String> shownTitles() {
        List<String> out = new ArrayList<>();
        for (StatusBarNotification shown : context.getSystemService(NotificationManager.class).getActiveNotifications()) {
            // The title is read from the EXTRA_TITLE extra of each active notification.
            out.add(shown.getNotification().extras.getString(android.app.Notification.EXTRA_TITLE));
        }
        return out;
    }
}
