/*
 * Drives the editing dialogs, namely single text, text list, time list, sound list and vibration
 * pattern, each posted with listeners that write into one shared log. Tests change rows by setting
 * text, moving seek bars or clicking add and delete buttons found by id, then press OK or Cancel
 * and assert what the listeners received. Rows are found through the dialog's list by child index.
 * The time list opens a second picker dialog whose answer must flow back into its row before OK
 * hands the list over.
 */
package miravan.com.randremind;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.dialogRequests.EditSoundListRequest;
import com.miravan.appbaselibrary.dialogRequests.EditTextListRequest;
import com.miravan.appbaselibrary.dialogRequests.EditTextRequest;
import com.miravan.appbaselibrary.dialogRequests.VibratePatternRequest;
import com.miravan.appbaselibrary.dialogs.EditTimesListDialog;
import com.miravan.appbaselibrary.dialogs.VibratePatternDialog;
import com.miravan.appbaselibrary.items.SoundItem;
import com.miravan.appbaselibrary.time.TimeItem;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static miravan.com.randremind.DialogsTestSupport.all;
import static miravan.com.randremind.DialogsTestSupport.click;
import static miravan.com.randremind.DialogsTestSupport.post;
import static miravan.com.randremind.DialogsTestSupport.press;
import static miravan.com.randremind.DialogsTestSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Edit dialogs posted from the running app: rows are added, edited and deleted, OK hands the result.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsEditTest {
    /**
     * Holds strings, lists, TimeItems and arrays in the order they arrive, so tests compare whole
     * lists or index into it.
     */
    private final List<Object> log = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void start() throws Exception {
        // The screen's activity is cast to FragmentActivity so the time list dialog can be shown
        // through its support fragment manager.
        activity = (FragmentActivity) AppScreen.start(null);
    }

    /**
     * getChildAt counts laid-out rows, so index matches the adapter position only while the list
     * is not scrolled.
     */
    private static View row(Dialog dialog, int index) {
        return ((ListView) dialog.findViewById(R.id.list)).getChildAt(index);
    }

    @Test
    public void editTextCommitsTypedTextOnlyOnOk() {
        // The dialog opens with old as its text; only typed text should reach the listener, and
        // only when OK is pressed.
        Dialog dialog = post(new EditTextRequest("Folder", "Where to export", "old", "name", text -> log.add(text)));
        assertTrue(texts(dialog).containsAll(Arrays.asList("Folder", "Where to export", "old")));
        all(dialog.getWindow().getDecorView(), EditText.class).get(0).setText("new");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Cancel must not call the listener, so the log keeps only new.
        press(post(new EditTextRequest("Folder", "old", "name", text -> log.add(text))), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("new"), log);
    }

    @Test
    public void editTextListAddsEditsAndDeletesRows() {
        // Starts from two rows; OK hands the final list to the first callback, and Cancel adds
        // cancel through the second.
        Dialog dialog = post(new EditTextListRequest("Messages", new ArrayList<>(Arrays.asList("one", "two")), items -> log.add(items), v -> log.add("cancel")));
        assertTrue(texts(dialog).containsAll(Arrays.asList("Messages", "one", "two")));
        ((EditText) row(dialog, 0).findViewById(R.id.text1)).setText("uno");
        // Deleting row 1 removes two, so the empty row the neutral button then adds takes index 1.
        row(dialog, 1).findViewById(R.id.delete1).performClick();
        click(dialog, R.id.btn_neutral);
        ((EditText) row(dialog, 1).findViewById(R.id.text1)).setText("tres");
        // OK hands uno and tres, showing that both the edit to row 0 and the text typed into the
        // added row are read back.
        click(dialog, R.id.btn_ok);
        assertFalse(dialog.isShowing());
        click(post(new EditTextListRequest("Messages", new ArrayList<>(Arrays.asList("one")), items -> log.add(items), v -> log.add("cancel"))), R.id.btn_cancel);
        assertEquals(Arrays.asList(Arrays.asList("uno", "tres"), "cancel"), log);
    }

    @Test
    public void editTimesListEditsRowThroughTimePicker() {
        // Shown as a fragment directly rather than posted, so its dialog is fetched afterwards as
        // the latest one shown.
        EditTimesListDialog times = new EditTimesListDialog();
        // addAll flattens the result, so the log holds TimeItem objects and its size equals the
        // number of rows handed over.
        times.setData("Times", new ArrayList<>(Arrays.asList(new TimeItem(8, 15))), items -> log.addAll(items), v -> log.add("cancel"));
        times.show(activity.getSupportFragmentManager(), "EditTimesListDialog");
        AppScreen.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog).contains("Times"));
        click(dialog, R.id.btn_neutral);
        // The neutral button added an empty second row to the starting 8:15 row.
        assertEquals(2, ((ListView) dialog.findViewById(R.id.list)).getChildCount());
        // Tapping a row opens a time picker set to that row's time, and it becomes the latest
        // dialog.
        row(dialog, 0).performClick();
        AppScreen.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        RadialPickerLayout clock = all(picker.getWindow().getDecorView(), RadialPickerLayout.class).get(0);
        assertEquals(8, clock.getHours());
        assertEquals(15, clock.getMinutes());
        // Setting 14:30 and pressing the picker's OK writes the new time back into row 0.
        clock.setTime(new Timepoint(14, 30));
        DialogsTestSupport.withText(picker.getWindow().getDecorView(), "OK").performClick();
        AppScreen.idle();
        // Removing the added row leaves one row, so OK must hand exactly one item, 14:30.
        row(dialog, 1).findViewById(R.id.delete1).performClick();
        AppScreen.idle();
        click(dialog, R.id.btn_ok);
        assertEquals(1, log.size());
        TimeItem result = (TimeItem) log.get(0);
        assertEquals(14, result.hour);
        assertEquals(30, result.minute);
    }

    @Test
    public void editSoundListDeletesRowsAndHandsListOnOk() {
        SoundItem beep = new SoundItem("Beep", Uri.parse("content://sounds/1"));
        SoundItem bell = new SoundItem("Bell", Uri.parse("content://sounds/2"));
        // The neutral listener is passed here but never pressed.
        Dialog dialog = post(new EditSoundListRequest("Sounds", new ArrayList<>(Arrays.asList(beep, bell)), items -> log.add(items), v -> log.add("neutral")));
        assertTrue(texts(dialog).containsAll(Arrays.asList("Sounds", "Beep", "Bell")));
        // Deleting row 0 drops beep, leaving only bell for OK to hand over.
        row(dialog, 0).findViewById(R.id.delete1).performClick();
        click(dialog, R.id.btn_ok);
        assertFalse(dialog.isShowing());
        // With a null neutral listener and Cancel, nothing is logged, so the log holds just the
        // one list.
        click(post(new EditSoundListRequest("Sounds", new ArrayList<>(Arrays.asList(beep)), items -> log.add(items), null)), R.id.btn_cancel);
        assertEquals(Arrays.asList(Arrays.asList(bell)), log);
    }

    @Test
    public void vibratePatternEditsTestsAndConfirms() {
        VibratePatternDialog.VibratePatternListener listener = new VibratePatternDialog.VibratePatternListener() {
            @Override
            public void onConfirm(String name, long[] pattern) {
                log.add(name);
                log.add(pattern);
            }

            @Override
            public void onCancel() {
                log.add("cancel");
            }
        };
        // The name field starts as Buzz, and the pattern 100, 500 fills the first row.
        Dialog dialog = post(new VibratePatternRequest("Buzz", new long[]{100, 500}, listener));
        assertEquals("Buzz", ((TextView) dialog.findViewById(R.id.text1)).getText().toString());
        ((SeekBar) row(dialog, 0).findViewById(R.id.on_seek)).setProgress(800);
        // The add button appends two entries of 500, giving 100, 800, 500, 500.
        click(dialog, R.id.btn_add);
        // Neutral plays the current pattern on the system vibrator, whose Robolectric shadow
        // records it for the check below.
        click(dialog, R.id.btn_neutral);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertArrayEquals(new long[]{100, 800, 500, 500}, shadowOf(vibrator).getPattern());
        ((EditText) dialog.findViewById(R.id.text1)).setText("Long buzz");
        // OK passes the edited name and the same four values to onConfirm.
        click(dialog, R.id.btn_ok);
        assertFalse(dialog.isShowing());
        click(post(new VibratePatternRequest("Buzz", new long[]{100, 500}, listener)), R.id.btn_cancel);
        assertEquals("Long buzz", log.get(0));
        assertArrayEquals(new long[]{100, 800, 500, 500}, (long[]) log.get(1));
        assertEquals("cancel", log.get(2));
    }
}
