/*
 * Posts each choice dialog request through post and works on the Dialog it returns, reading its
 * views and driving it by pressing buttons or clicking list rows. Every listener appends to one
 * shared log, so each test ends by asserting the exact order of events across all the dialogs it
 * opened. Listeners built by logs record the which value they get, so button presses show up as
 * the DialogInterface constants and row taps as row indexes. The colour and icon tests also
 * capture values in one-element arrays, because their callbacks hand a value rather than a which.
 */
package miravan.com.randremind;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.dialogRequests.ColorPickerRequest;
import com.miravan.appbaselibrary.dialogRequests.DualSpinnerRequest;
import com.miravan.appbaselibrary.dialogRequests.MultiChoiceRequest;
import com.miravan.appbaselibrary.dialogRequests.PromptDialogRequest;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceIconRequest;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRadioRequest;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.dialogs.DualSpinnerDialogBuilder;
import com.miravan.appbaselibrary.items.IconItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static miravan.com.randremind.DialogsTestSupport.post;
import static miravan.com.randremind.DialogsTestSupport.press;
import static miravan.com.randremind.DialogsTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choice dialogs posted from the running app: shown as asked, answers reach the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsChoiceTest {
    /**
     * JUnit makes a new instance for every test method, so this record starts empty in each test
     * and entries never carry over between tests.
     */
    private final List<String> log = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Starts the app screen before each test so that posted requests have a running screen to
        // show on.
        AppScreen.start(null);
    }

    /**
     * Builds a click listener that logs name followed by which: a positive press logs name-1 and a
     * negative press name-2, since BUTTON_POSITIVE is -1 and BUTTON_NEGATIVE is -2, while a row
     * tap logs its index, as in pick2.
     */
    private DialogInterface.OnClickListener logs(final String name) {
        return (dialog, which) -> log.add(name + which);
    }

    @Test
    public void promptShowsTextsAndAnswersYesOrNo() {
        PromptDialogRequest request = new PromptDialogRequest("Delete", "Delete it?", logs("yes"), "Yes", logs("no"), "No");
        // The dismiss listener runs after the button's click listener, which is why gone lands
        // between yes-1 and the second prompt's no-2.
        request.setOnDismissListener(dialog -> log.add("gone"));
        Dialog dialog = post(request);
        assertTrue(texts(dialog).containsAll(Arrays.asList("Delete", "Delete it?", "Yes", "No")));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // This shorter constructor takes no button labels and gets no dismiss listener, so this
        // press adds only no-2.
        press(post(new PromptDialogRequest("Delete", "Delete it?", logs("yes"), logs("no"))), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("yes-1", "gone", "no-2"), log);
    }

    @Test
    public void singleChoiceReportsTappedIndexOrCancel() {
        // The final null leaves this dialog without a cancel listener; the second request below
        // supplies one so the negative button can be checked.
        Dialog dialog = post(new SingleChoiceRequest("Mode", new String[]{"A", "B", "C"}, true, logs("pick"), null));
        assertTrue(texts(dialog).containsAll(Arrays.asList("Mode", "A", "B", "C")));
        // Clicking row 2 both reports index 2, logged as pick2, and closes the dialog, unlike the
        // radio variant further down.
        shadowOf(((android.support.v7.app.AlertDialog) dialog).getListView()).performItemClick(2);
        assertFalse(dialog.isShowing());
        // The negative press reaches the cancel listener with BUTTON_NEGATIVE, which logs as
        // cancel-2.
        press(post(new SingleChoiceRequest("Mode", new String[]{"A"}, true, logs("pick"), logs("cancel"))), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("pick2", "cancel-2"), log);
    }

    @Test
    public void singleChoiceWithIconsMarksProItems() {
        // An icon of 0 gives a plain row, while the second row uses the pro icon, so only that row
        // must draw an icon.
        IconItem[] items = {new IconItem("Normal", 0), new IconItem("Manual", UtilsVersion.getProIcon())};
        Dialog dialog = post(new SingleChoiceRequest("Filter", items, true, logs("pick"), null));
        ListView list = ((android.support.v7.app.AlertDialog) dialog).getListView();
        // getCompoundDrawables returns left, top, right and bottom, so index 0 is the drawable
        // beside the row text; the plain row must have none.
        assertNull(((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1)).getCompoundDrawables()[0]);
        TextView pro = (TextView) list.getAdapter().getView(1, null, list).findViewById(android.R.id.text1);
        assertEquals("Manual", pro.getText().toString());
        assertNotNull(pro.getCompoundDrawables()[0]);
        shadowOf(list).performItemClick(1);
        assertEquals(Arrays.asList("pick1"), log);
    }

    @Test
    public void iconGridReportsTappedPosition() {
        // A one-element array lets the lambda write the result, and -1 shows that no tap has
        // reached the listener yet.
        final int[] picked = {-1};
        SingleChoiceIconRequest request = new SingleChoiceIconRequest("Icon", new int[]{R.drawable.alarm, R.drawable.alarm_off}, position -> picked[0] = position);
        // Adds a neutral button labelled Import; this test only checks that the label is shown and
        // never presses it.
        request.addNeutralAction("Import", logs("import")).setBackgroundColor(0xFF2196F3);
        Dialog dialog = post(request);
        assertTrue(texts(dialog).containsAll(Arrays.asList("Icon", "Import")));
        GridView grid = DialogsTestSupport.all(dialog.getWindow().getDecorView(), GridView.class).get(0);
        // Two icons give two grid cells; tapping the second must report position 1 and close the
        // dialog.
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).performClick();
        assertEquals(1, picked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void radioChoiceKeepsOpenUntilOkOrCancel() {
        // The dialog opens with row 1 checked; rows report through the item listener, while OK and
        // Cancel have listeners of their own.
        Dialog dialog = post(new SingleChoiceRadioRequest("Tone", new String[]{"A", "B"}, 1, logs("item"), logs("ok"), logs("cancel")));
        ListView list = ((android.support.v7.app.AlertDialog) dialog).getListView();
        assertEquals(1, list.getCheckedItemPosition());
        shadowOf(list).performItemClick(0);
        // A row tap only moves the check and logs item0; the dialog stays open until one of its
        // buttons is pressed.
        assertTrue(dialog.isShowing());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        press(post(new SingleChoiceRadioRequest("Tone", new String[]{"A", "B"}, 1, logs("item"), logs("ok"), logs("cancel"))), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("item0", "ok-1", "cancel-2"), log);
    }

    @Test
    public void multiChoiceWritesCallersArray() {
        // The dialog writes toggles into this array the caller owns, so the test reads the result
        // from checked after OK rather than from a callback.
        boolean[] checked = {true, false, false};
        Dialog dialog = post(new MultiChoiceRequest("Days", new String[]{"Mo", "Tu", "We"}, checked,
                (d, which, isChecked) -> log.add("check" + which + isChecked), logs("ok"), logs("cancel")));
        ListView list = ((android.support.v7.app.AlertDialog) dialog).getListView();
        // Row 0 starts checked because checked[0] is true.
        assertTrue(list.isItemChecked(0));
        // Tapping row 1 fires the multi-choice listener with which 1 and isChecked true, logged as
        // check1true.
        shadowOf(list).performItemClick(1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(checked[1]);
        // An empty change listener and a one-row array are enough here, because only the cancel
        // path is being checked.
        press(post(new MultiChoiceRequest("Days", new String[]{"Mo"}, new boolean[1], (d, w, c) -> { }, logs("ok"), logs("cancel"))), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("check1true", "ok-1", "cancel-2"), log);
    }

    @Test
    public void dualSpinnerLinksCountRangeToPeriod() {
        List<String> counts = new ArrayList<>();
        // Labels run from 1 to 120, so label n sits at index n-1, and index 4 holds 5.
        for (int i = 1; i <= 120; i++) {
            counts.add(Integer.toString(i));
        }
        // Each range pairs with an entry of the second spinner: Minutes shows counts from index 4
        // up to 120, and Hours from 0 up to 12.
        Dialog dialog = post(new DualSpinnerRequest("Every", counts, 0, Arrays.asList("Minutes", "Hours"), 0,
                new int[][]{{4, 120}, {0, 12}}, new DualSpinnerDialogBuilder.DualSpinnerListener() {
            @Override
            public void onSelection(int first, int second) {
                log.add(first + "/" + second);
            }

            @Override
            public void onCancel() {
                log.add("cancel");
            }
        }));
        AppCompatSpinner first = (AppCompatSpinner) dialog.findViewById(com.miravan.appbaselibrary.R.id.firstSpinner);
        AppCompatSpinner second = (AppCompatSpinner) dialog.findViewById(com.miravan.appbaselibrary.R.id.secondSpinner);
        // The Minutes range gives 120 - 4 = 116 entries, starting with counts.get(4), which is 5.
        assertEquals(116, first.getCount());
        assertEquals("5", first.getSelectedItem());
        second.setSelection(1);
        // Runs pending main-thread work so that the second spinner's selection callback can refill
        // the first spinner.
        AppScreen.idle();
        // The Hours range has 12 - 0 = 12 entries, and 5 stays selected because it exists in both
        // ranges.
        assertEquals(12, first.getCount());
        assertEquals("5", first.getSelectedItem());
        // OK reports the first value as its index in counts, not in the shown range, and the
        // second as its position, giving 4/1.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Starts on Hours with a null listener; switching back to Minutes must keep 5 selected,
        // and dismissing must add nothing to the log.
        dialog = post(new DualSpinnerRequest("Every", counts, 0, Arrays.asList("Minutes", "Hours"), 1,
                new int[][]{{4, 120}, {0, 12}}, (DualSpinnerDialogBuilder.DualSpinnerListener) null));
        first = (AppCompatSpinner) dialog.findViewById(com.miravan.appbaselibrary.R.id.firstSpinner);
        ((AppCompatSpinner) dialog.findViewById(com.miravan.appbaselibrary.R.id.secondSpinner)).setSelection(0);
        AppScreen.idle();
        assertEquals("5", first.getSelectedItem());
        dialog.dismiss();
        // Cancel must reach onCancel only, since any call to onSelection would log wrong and break
        // the final check.
        press(post(new DualSpinnerRequest("Every", counts, 0, Arrays.asList("Minutes", "Hours"), 0,
                new int[][]{{4, 120}, {0, 12}}, new DualSpinnerDialogBuilder.DualSpinnerListener() {
            @Override
            public void onSelection(int first, int second) {
                log.add("wrong");
            }

            @Override
            public void onCancel() {
                log.add("cancel");
            }
        })), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("4/1", "cancel"), log);
    }

    @Test
    public void colourPickerHandsPickedColourAndOffersDisable() {
        final int[] picked = {0};
        // The colour callback stores its value in picked, so only cancel and disable would go
        // through the shared log.
        Dialog dialog = post(new ColorPickerRequest(0xFF4CAF50, false, (d, colour, all) -> picked[0] = colour, logs("cancel"), logs("disable")));
        assertTrue(texts(dialog).contains("Disable"));
        // Swatches are found by a tag equal to their colour as an Integer, so this click selects
        // that colour before OK.
        View swatch = dialog.getWindow().getDecorView().findViewWithTag(0xFF2196F3);
        swatch.performClick();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xFF2196F3, picked[0]);
        // With these arguments the dialog offers no Disable button, and its cancel press logs
        // cancel-2 as the only entry in the log.
        dialog = post(new ColorPickerRequest(0xFF4CAF50, true, (d, colour, all) -> picked[0] = colour, logs("cancel"), null));
        assertFalse(texts(dialog).contains("Disable"));
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("cancel-2"), log);
    }
}
