/*
 * Drives the reminder editor inside the running app under Robolectric. It covers the plugin
 * dialogs, the menu's clipboard import, preview and help, reopening a saved reminder from its list
 * card, the cancel prompt, and the defaults editor that seeds new reminders. Each test opens a new
 * reminder through EditorSupport.openNew and reads the stored result through leave, which presses
 * back and looks the reminder up in the ReminderList singleton. Dialogs are found through
 * ShadowDialog's latest dialog, so every click is followed by an idle of the main looper before
 * the next dialog is read.
 */
package miravan.com.randremind;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.miravan.appbaselibrary.activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderItemData.SnoozeOptions;
import miravan.com.randremind.data.ReminderItemData.TriggerMode;
import miravan.com.randremind.fragments.EditReminderFragment;
import miravan.com.randremind.reminder.ReminderList;

import static miravan.com.randremind.DialogsTestSupport.all;
import static miravan.com.randremind.DialogsTestSupport.press;
import static miravan.com.randremind.EditorSupport.leave;
import static miravan.com.randremind.EditorSupport.openNew;
import static miravan.com.randremind.EditorSupport.pick;
import static miravan.com.randremind.EditorSupport.tap;
import static miravan.com.randremind.EditorSupport.text;
import static miravan.com.randremind.EditorSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The editor's plugin rows, its menu, the save on leaving and the defaults editor.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorPluginMenuTest {

    /** True once a snackbar with the text is in the activity. */
    private static boolean snackbar(BaseActivity activity, String text) {
        // Walks every TextView under the decor view and needs an exact text match, so any view
        // showing that text counts, not only a snackbar.
        for (TextView view : all(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.equals(view.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pluginRowsOpenTheirDialogsAndStoreTheCommit() throws Exception {
        // Opened as a paid user; the plugin rows are tapped after the advanced menu item has been
        // clicked.
        BaseActivity activity = openNew(true);
        shadowOf(activity).clickMenuItem(R.id.action_advanced);
        AppScreen.idle();
        // tap fails unless a new dialog is showing, so each plugin row must open a dialog of its
        // own.
        Dialog dialog = tap(activity, R.id.plugin_on_trigger_row);
        assertEquals("On trigger intent", title(dialog));
        ((CheckBox) dialog.findViewById(R.id.cb_enable)).performClick();
        ((EditText) dialog.findViewById(R.id.edit_action)).setText("com.example.PING");
        ((EditText) dialog.findViewById(R.id.edit_extra1)).setText("k:v");
        // The target button opens a second list dialog on top; the plugin dialog stays held in
        // dialog for the later positive press.
        dialog.findViewById(R.id.btn_target).performClick();
        AppScreen.idle();
        // Position 1 here comes back as IntentTarget.values()[1], so the target list follows the
        // enum order.
        pick(org.robolectric.shadows.ShadowDialog.getLatestDialog(), 1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The row's summary switches to the enabled text once the dialog is committed with
        // positive.
        assertEquals(activity.getString(R.string.enabled), text(activity, R.id.plugin_on_trigger_text));
        dialog = tap(activity, R.id.plugin_criteria_row);
        assertEquals("Privacy plugin", title(dialog));
        ((CheckBox) dialog.findViewById(R.id.cb_enable)).performClick();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog = tap(activity, R.id.plugin_trigger_setting_row);
        assertEquals("Trigger plugin", title(dialog));
        // Negative closes the trigger plugin dialog without committing, which is why
        // pluginTriggerEnable is still false after leaving.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Nothing is checked until the editor is left; the assertions read the reminder as it was
        // saved by back.
        ReminderItemData saved = leave(activity);
        assertTrue(saved.pluginOnTriggerEnable);
        assertEquals("com.example.PING", saved.pluginOnTriggerAction);
        assertEquals("k:v", saved.pluginOnTriggerExtra1);
        assertEquals(ReminderItemData.IntentTarget.values()[1], saved.pluginOnTriggerTarget);
        assertTrue(saved.pluginCriteriaEnable);
        assertFalse(saved.pluginTriggerEnable);
    }

    @Test
    public void menuPreviewsImportsFromClipboardAndOpensHelp() throws Exception {
        BaseActivity activity = openNew(false);
        // The existing message lets the final assertion show that imported pieces are appended
        // after it, not put in its place.
        ReminderList.getInstance().getCurrentReminder().setMessageList(new java.util.ArrayList<>(Arrays.asList("first")));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("m", "a|||| ||||b "));
        shadowOf(activity).clickMenuItem(R.id.action_import_messages);
        AppScreen.idle();
        // The import menu item first asks for a separator in a list dialog, then shows an Import
        // dialog listing the pieces found.
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Message separator", title(dialog));
        pick(dialog, 1);
        dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Import", title(dialog));
        assertTrue(DialogsTestSupport.texts(dialog).containsAll(Arrays.asList("a", "b")));
        // btn_ok commits the listed pieces to the current reminder.
        dialog.findViewById(R.id.btn_ok).performClick();
        AppScreen.idle();
        // a clipboard holding only separators imports nothing and says so
        clipboard.setPrimaryClip(ClipData.newPlainText("m", "|||| ||||"));
        shadowOf(activity).clickMenuItem(R.id.action_import_messages);
        AppScreen.idle();
        // With only separators in the clipboard, picking the separator leads straight to the
        // Import failed snackbar.
        pick(org.robolectric.shadows.ShadowDialog.getLatestDialog(), 1);
        assertTrue(snackbar(activity, "Import failed"));

        shadowOf(activity).clickMenuItem(R.id.action_preview);
        final NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The preview notification is polled for with waitFor rather than read right after the
        // click.
        AppScreen.waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty());

        shadowOf(activity).clickMenuItem(R.id.action_help);
        // Help starts a plain ACTION_VIEW intent whose data is the tutorial_link_read string.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(activity.getString(R.string.tutorial_link_read), link.getDataString());

        // One message from before, two from the first import, none from the failed one; the
        // whitespace-only piece and the trailing space of the clipboard text did not survive.
        assertEquals(Arrays.asList("first", "a", "b"), leave(activity).messageList);
    }

    @Test
    public void summaryCardOpensEditorAndCancelDiscardsTheEdit() throws Exception {
        BaseActivity activity = openNew(false);
        ((EditText) activity.findViewById(R.id.title_input)).setText("Read");
        // Changing the title makes leaving report Changes saved; the unique name is kept to look
        // the reminder up after the cancel.
        String name = leave(activity).uniqueName;
        assertTrue(snackbar(activity, "Changes saved"));
        // Advances the main looper clock by three seconds so delayed posts run before the list is
        // used.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The first card click is followed by a wait for list rows and a second click; the editor
        // tag is checked only after the second.
        ReminderJobsTest.rows(activity).getChildAt(0).findViewById(R.id.cardview).performClick();
        AppScreen.idle();
        AppScreen.waitFor(() -> ReminderJobsTest.rows(activity).getChildCount() > 0);
        ReminderJobsTest.rows(activity).getChildAt(0).findViewById(R.id.cardview).performClick();
        AppScreen.idle();
        assertEquals(EditReminderFragment.TAG, activity.getCurrentTag());
        assertEquals("Read", text(activity, R.id.title_input));
        leave(activity);
        // Leaving again with nothing changed reports No changes instead.
        assertTrue(snackbar(activity, "No changes"));

        // Loads the editor fragment directly with no arguments, then the title is edited to Write.
        activity.loadFragment(EditReminderFragment.TAG, null, 0);
        AppScreen.idle();
        ((EditText) activity.findViewById(R.id.title_input)).setText("Write");
        shadowOf(activity).clickMenuItem(R.id.action_cancel);
        AppScreen.idle();
        Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Cancel editing", title(prompt));
        // Confirming the cancel prompt returns to the list; the stored title staying Read shows
        // the Write edit was dropped, not saved.
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        ReminderJobsTest.settle();
        assertEquals("ReminderListFragment", activity.getCurrentTag());
        assertEquals("Read", ReminderList.getInstance().getReminderData(name).title);
    }

    @Test
    public void newReminderStartsWithTheDefaultsEdited() throws Exception {
        BaseActivity activity = openNew(false);
        // The new reminder is left first, so the drawer then switches away from a closed editor to
        // the defaults editor.
        leave(activity);
        AppScreen.open(activity, R.id.navigation_defaults);
        assertEquals("DefaultsEditorFragment", activity.getCurrentTag());
        // The defaults editor lacks the plugin rows but does show the day-of-month row.
        assertNull(activity.findViewById(R.id.plugin_on_trigger_row));
        assertTrue(activity.findViewById(R.id.day_of_month_row).isShown());
        // Picks the last snooze option, and INTERVAL by its ordinal, which relies on both lists
        // following their enum order.
        pick(tap(activity, R.id.snooze_row), SnoozeOptions.values().length - 1);
        pick(tap(activity, R.id.trigger_mode_row), TriggerMode.INTERVAL.ordinal());
        // Back from the defaults editor saves them, reported by the same Changes saved snackbar.
        activity.onBackPressed();
        AppScreen.idle();
        ReminderJobsTest.settle();
        assertTrue(snackbar(activity, "Changes saved"));
        // A fresh activity and a new reminder from its fab must start with the snooze and trigger
        // mode just chosen.
        activity = (BaseActivity) AppScreen.start(null);
        AppScreen.waitFor(() -> ReminderList.getInstance().dataLoaded());
        activity.findViewById(R.id.fab).performClick();
        AppScreen.idle();
        assertEquals(SnoozeOptions.values()[SnoozeOptions.values().length - 1].getName(), text(activity, R.id.snooze_text));
        ReminderItemData made = leave(activity);
        assertEquals(SnoozeOptions.values()[SnoozeOptions.values().length - 1], made.snooze);
        assertEquals(TriggerMode.INTERVAL, made.triggerMode);
    }
}
