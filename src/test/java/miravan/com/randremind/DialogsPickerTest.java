/*
 * Exercises the picker dialogs: single and multi date calendars, the time clock, ringtone choice
 * with its permission step, the image viewer, the file browser and release notes. Most are posted
 * and then driven through their views. The ringtone and file requests instead start an activity
 * for a result, which browse answers through Robolectric's activity shadow before idling the main
 * looper. Every listener appends to one shared log, so tests assert both the values handed back
 * and that cancel paths log only cancel or nothing.
 */
package miravan.com.randremind;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;
import com.miravan.appbaselibrary.dialogRequests.ImageRequest;
import com.miravan.appbaselibrary.dialogRequests.MultiDatePickerRequest;
import com.miravan.appbaselibrary.dialogRequests.ReleaseNotesDialogRequest;
import com.miravan.appbaselibrary.dialogRequests.RingtoneRequest;
import com.miravan.appbaselibrary.dialogRequests.SingleDatePickerRequest;
import com.miravan.appbaselibrary.dialogRequests.TimePickerRequest;
import com.miravan.appbaselibrary.dialogs.DatePickerMultiDialogBuilder;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.TimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;
import com.squareup.timessquare.CalendarPickerView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static miravan.com.randremind.DialogsTestSupport.all;
import static miravan.com.randremind.DialogsTestSupport.click;
import static miravan.com.randremind.DialogsTestSupport.post;
import static miravan.com.randremind.DialogsTestSupport.press;
import static miravan.com.randremind.DialogsTestSupport.texts;
import static miravan.com.randremind.DialogsTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pickers posted from the running app: dates, time, tone, image, files and release notes.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsPickerTest {
    /**
     * Collects dates, strings, URIs and lists in the order they arrive.
     */
    private final List<Object> log = new ArrayList<>();
    private Activity activity;

    @Before
    public void start() throws Exception {
        // Kept so the ringtone and file tests can inspect the permission requests made by this
        // activity and the activities it starts.
        activity = AppScreen.start(null);
    }

    /**
     * The calendar sits inside the dialog's view tree, so it is found by type, and the first one
     * found is used.
     */
    private static CalendarPickerView calendar(Dialog dialog) {
        return all(dialog.getWindow().getDecorView(), CalendarPickerView.class).get(0);
    }

    /**
     * Builds a Date for a day of the fixed test month through UtilsTime, so it compares equal with
     * the Dates the calendar returns.
     */
    private static java.util.Date day(int dayOfMonth) {
        return UtilsTime.dateItemToDate(new DateItem(2030, 0, dayOfMonth));
    }

    @Test
    public void singleDateHandsPickedDayOrCancel() {
        DatePickerMultiDialogBuilder.SingleDatePickerListener listener = new DatePickerMultiDialogBuilder.SingleDatePickerListener() {
            @Override
            public void onSelection(DateItem d) {
                log.add(d);
            }

            @Override
            public void onCancel() {
                log.add("cancel");
            }
        };
        // The arguments are the first day, the last day and the starting day, so the calendar must
        // open on day 10.
        Dialog dialog = post(new SingleDatePickerRequest(new DateItem(2030, 0, 1), new DateItem(2030, 2, 1), new DateItem(2030, 0, 10), listener));
        assertEquals(day(10), calendar(dialog).getSelectedDate());
        // Selecting day 20 replaces the single selection, so OK hands a DateItem for day 20.
        calendar(dialog).selectDate(day(20));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        press(post(new SingleDatePickerRequest(new DateItem(2030, 0, 1), new DateItem(2030, 2, 1), new DateItem(2030, 0, 10), listener)), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList(new DateItem(2030, 0, 20), "cancel"), log);
    }

    @Test
    public void multiDateHandsAllPickedDaysOrCancel() {
        DatePickerMultiDialogBuilder.MultiDatePickerListener listener = new DatePickerMultiDialogBuilder.MultiDatePickerListener() {
            @Override
            public void onSelection(ArrayList<DateItem> dates) {
                log.add(dates);
            }

            @Override
            public void onCancel() {
                log.add("cancel");
            }
        };
        ArrayList<DateItem> selected = new ArrayList<>(Arrays.asList(new DateItem(2030, 0, 10), new DateItem(2030, 0, 12)));
        // Both preselected days show in the calendar, and adding 15 makes OK hand 10, 12 and 15 in
        // that order.
        Dialog dialog = post(new MultiDatePickerRequest(new DateItem(2030, 0, 1), new DateItem(2030, 2, 1), selected, listener));
        assertEquals(Arrays.asList(day(10), day(12)), calendar(dialog).getSelectedDates());
        calendar(dialog).selectDate(day(15));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The same preselected list is reused for the cancel check, which logs only cancel.
        press(post(new MultiDatePickerRequest(new DateItem(2030, 0, 1), new DateItem(2030, 2, 1), selected, listener)), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList(Arrays.asList(new DateItem(2030, 0, 10), new DateItem(2030, 0, 12), new DateItem(2030, 0, 15)), "cancel"), log);
    }

    @Test
    public void timePickerStartsAtItemAndHandsSetTime() {
        // The clock opens on the item's 7:45, and the listener receives plain ints, so 18:05 is
        // logged as 18:5.
        Dialog dialog = post(new TimePickerRequest(new TimeItem(7, 45), (hour, minute) -> log.add(hour + ":" + minute)));
        RadialPickerLayout clock = all(dialog.getWindow().getDecorView(), RadialPickerLayout.class).get(0);
        assertEquals(7, clock.getHours());
        assertEquals(45, clock.getMinutes());
        clock.setTime(new Timepoint(18, 5));
        withText(dialog.getWindow().getDecorView(), "OK").performClick();
        // Cancel must not reach this listener, since a wrong entry would break the final check.
        dialog = post(new TimePickerRequest(new TimeItem(7, 45), (hour, minute) -> log.add("wrong")));
        withText(dialog.getWindow().getDecorView(), "Cancel").performClick();
        // Lets any work queued by Cancel run before the log is checked.
        AppScreen.idle();
        assertEquals(Arrays.asList("18:5"), log);
    }

    @Test
    public void ringtoneAsksPermissionThenListsDefaultAndNone() {
        RingtoneRequest request = new RingtoneRequest(null, "Tone", (tone, name) -> log.add(name + "=" + tone));
        // Posted through the bus instead of post because no dialog appears until the permission
        // answer arrives.
        Bus.postObject(request);
        // The request first asks for READ_MEDIA_AUDIO; the test grants it and feeds the granted
        // result back to the activity.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_AUDIO), Arrays.asList(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs the queued work that shows the tone list once permission is granted.
        AppScreen.idle();
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListView list = ((android.support.v7.app.AlertDialog) dialog).getListView();
        assertTrue(texts(dialog).containsAll(Arrays.asList("Default", "None")));
        // Row 0 is Default and hands the default notification tone URI; row 1 is None and hands
        // null.
        shadowOf(list).performItemClick(0);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // With the permission already granted, the same request shows its list straight away.
        dialog = post(request);
        shadowOf(((android.support.v7.app.AlertDialog) dialog).getListView()).performItemClick(1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Default=" + RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), "None=null"), log);
    }

    @Test
    public void ringtoneUsesSystemPickerWhereThereIsOne() {
        // Registers an activity for ACTION_RINGTONE_PICKER so the request finds a system picker
        // and starts it for a result instead of showing its own list.
        android.content.pm.ResolveInfo picker = new android.content.pm.ResolveInfo();
        picker.activityInfo = new android.content.pm.ActivityInfo();
        picker.activityInfo.packageName = "android";
        picker.activityInfo.name = "RingtonePicker";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER), picker);
        // Granted up front so no permission request gets in the way of the picker flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        Uri current = Uri.parse("content://media/internal/audio/media/7");
        Uri picked = Uri.parse("content://media/internal/audio/media/9");
        RingtoneRequest request = new RingtoneRequest(current, "Tone", (tone, name) -> log.add(tone));
        // The picker intent must carry the current tone and the title, and the picked URI comes
        // back to the listener.
        Intent started = browse(request, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
        assertEquals(current, started.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
        assertEquals("Tone", started.getStringExtra(RingtoneManager.EXTRA_RINGTONE_TITLE));
        // An OK result without a picked URI hands null, while a cancelled result calls nothing,
        // which leaves the log as picked, then null.
        browse(request, Activity.RESULT_OK, new Intent());
        browse(request, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList(picked, null), log);
    }

    @Test
    public void imageDialogLoadsPictureAndCloses() throws Exception {
        // Writes a real 20 by 10 PNG into app storage so the image loader has a file URI to
        // decode.
        File file = new File(activity.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Dialog dialog = post(new ImageRequest(Uri.fromFile(file).toString()));
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        // Waits at most 150 rounds, each about 20 ms of real time plus 50 ms of looper time, for
        // the loader to set a drawable.
        for (int i = 0; i < 150 && image.getDrawable() == null; i++) {
            // Picasso hands results over in timed batches: let the clock run.
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertNotNull(image.getDrawable());
        click(dialog, R.id.btn_ok);
        assertFalse(dialog.isShowing());
    }

    /**
     * Each callback logs what it receives: a single URI, the whole list of URIs, or cancel.
     */
    private FileBrowserRequest.OnFileBrowserRequestListener files() {
        return new FileBrowserRequest.OnFileBrowserRequestListener() {
            @Override
            public void itemSelected(Uri uri) {
                log.add(uri);
            }

            @Override
            public void multiItemSelected(ArrayList<Uri> uris) {
                log.add(uris);
            }

            @Override
            public void canceled() {
                log.add("cancel");
            }
        };
    }

    /**
     * Shows the request, answers the activity it starts and returns that activity's intent.
     */
    private Intent browse(com.miravan.appbaselibrary.dialogRequests.AbstractDialogRequest request, int resultCode, Intent data) {
        request.show();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // receiveResult hands the answer to the activity for the intent it started, and idling
        // runs the work that follows before the caller checks the log.
        shadowOf(activity).receiveResult(started, resultCode, data);
        AppScreen.idle();
        return started;
    }

    @Test
    public void fileBrowserHandsFileFilesOrDirectory() {
        Uri a = Uri.parse("content://docs/a.rrm");
        Uri b = Uri.parse("content://docs/b.png");
        // A single-file request must open ACTION_OPEN_DOCUMENT and hand back the URI from the
        // result's data, which becomes log entry 0.
        Intent started = browse(new FileBrowserRequest(FileBrowserRequest.DirType.FILE, false, false, ".rrm", files()), Activity.RESULT_OK, new Intent().setData(a));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.getAction());
        // Multiple picks arrive as ClipData items rather than as data, and the listener gets both
        // URIs in one list.
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        Intent picks = new Intent();
        picks.setClipData(clip);
        // Unlike the first request, this one passes true as its third argument and gets
        // EXTRA_ALLOW_MULTIPLE; its extensions map to MIME types, with .png giving image/png and
        // .jpg giving image/jpeg.
        started = browse(new FileBrowserRequest(FileBrowserRequest.DirType.FILE, false, true, ".png,.jpg", files()), Activity.RESULT_OK, picks);
        assertTrue(started.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals(Arrays.asList("image/png", "image/jpeg"), Arrays.asList(started.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
        assertEquals(Arrays.asList(a, b), log.get(1));
        // Clears the log so the last assertion covers only the directory and cancel answers.
        log.clear();
        // A directory request must open ACTION_OPEN_DOCUMENT_TREE, and the chosen URI b is handed
        // back like a single file.
        started = browse(new FileBrowserRequest(FileBrowserRequest.DirType.DIRECTORY, true, false, "", files()), Activity.RESULT_OK, new Intent().setData(b));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.getAction());
        // A cancelled result calls canceled, which logs cancel.
        browse(new FileBrowserRequest(FileBrowserRequest.DirType.FILE, false, false, "", files()), Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList(b, "cancel"), log);
    }

    /** The buttons' links and events run from the help screen (HelpProAdTest); here the paid branch. */
    @Test
    public void releaseNotesOfferTheUpgradeOnlyToUnpaidUsers() {
        // While the user is unpaid, the notes show the upgrade button next to the rate and
        // translate buttons.
        Dialog dialog = post(new ReleaseNotesDialogRequest());
        assertTrue(texts(dialog).containsAll(Arrays.asList("Release notes", "Upgrade to Pro", "Rate the app", "Help translate")));
        dialog.dismiss();
        // Marks the user as paid, after which a fresh notes dialog must hide the upgrade button
        // with GONE.
        com.miravan.billing.BillingStandIn.setPaidForTest(true);
        assertEquals(View.GONE, post(new ReleaseNotesDialogRequest()).findViewById(R.id.btn_upgrade).getVisibility());
    }
}
