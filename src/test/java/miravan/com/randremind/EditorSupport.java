/*
 * Helpers for the editor tests that move through the running app: openNew starts it, waits for
 * reminder data, sets the paid flag and opens a new reminder. tap, pick, title and text drive
 * dialogs and views, and leave presses back and returns the reminder as stored.
 */
package miravan.com.randremind;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.miravan.appbaselibrary.activities.BaseActivity;

import org.robolectric.shadows.ShadowDialog;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragments.EditReminderFragment;
import miravan.com.randremind.reminder.ReminderList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the reminder editor in the running app, taps its rows and reads what was saved.
 */
final class EditorSupport {
    private EditorSupport() {
    }

    /**
     * Starts the app (pro when asked) and opens a new reminder by the list's fab.
     */
    static BaseActivity openNew(boolean pro) throws Exception {
        BaseActivity activity = (BaseActivity) AppScreen.start(null);
        AppScreen.waitFor(() -> ReminderList.getInstance().dataLoaded());
        // The paid flag is set after data loads and before the fab, so the editor opens under the
        // chosen state.
        com.miravan.billing.BillingStandIn.setPaidForTest(pro);
        activity.findViewById(R.id.fab).performClick();
        AppScreen.idle();
        ReminderJobsTest.settle();
        assertEquals(EditReminderFragment.TAG, activity.getCurrentTag());
        return activity;
    }

    /**
     * Taps the row and returns the dialog it opened.
     */
    static Dialog tap(BaseActivity activity, int row) {
        // The earlier latest dialog is remembered so an old dialog still showing is not taken for
        // the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(row).performClick();
        AppScreen.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog opened", dialog != null && dialog != before && dialog.isShowing());
        return dialog;
    }

    /** The dialog's first text: its title. */
    static String title(Dialog dialog) {
        // Relies on the title being the first text in the dialog's view order.
        return DialogsTestSupport.texts(dialog).get(0);
    }

    /** Taps an entry of a list dialog. */
    static void pick(Dialog dialog, int position) {
        // Works only on support AlertDialog list dialogs; any other dialog fails the cast.
        shadowOf(((AlertDialog) dialog).getListView()).performItemClick(position);
        AppScreen.idle();
    }

    static String text(BaseActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Leaves the editor by back (its onStop saves) and returns the stored reminder.
     */
    static ReminderItemData leave(BaseActivity activity) throws Exception {
        // The name is read before back so the lookup after settle finds the reminder that was
        // being edited.
        String name = ReminderList.getInstance().getCurrentReminder().getUniqueName();
        activity.onBackPressed();
        AppScreen.idle();
        ReminderJobsTest.settle();
        return ReminderList.getInstance().getReminderData(name);
    }
}
