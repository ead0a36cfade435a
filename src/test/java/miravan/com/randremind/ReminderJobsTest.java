/*
 * Robolectric tests that drive the reminder list, summary screen and summary menu through the real
 * views and the ReminderList singleton. They then check the stored data, the shown rows and the
 * alarms held by the shadow AlarmManager. The helpers build reminders through ReminderList and
 * wait for its background work, force a layout so the RecyclerView has child views, collect alarms
 * per reminder and confirm the newest dialog. Tests call AppScreen.start again partway through to
 * show that saved data reloads. settle must follow each start or save, because loading and saving
 * run as background tasks whose fields stay set while they run.
 */
package miravan.com.randremind;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.time.DateTimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.receiver.ReceiverFunctions;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the reminder list, summary and log, each run from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {

    /** Waits until no list load or save runs. */
    static void settle() throws Exception {
        AppScreen.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ReminderList list = ReminderList.getInstance();
                // Both task fields must be null at the same time; a load that starts a save, or
                // the reverse, keeps the wait going.
                return list.loadListTask == null && list.saveListTask == null;
            }
        });
    }

    /**
     * A reminder made and edited through the list's own calls (the editor's path), its title as its
     * message unless the edit sets others, saved; waits for the queued background tasks (alert
     * times, list save).
     */
    static String make(String title, Consumer<ReminderItem> edit) throws Exception {
        ReminderList list = ReminderList.getInstance();
        ReminderItem item = list.newReminder();
        item.setTitle(title);
        item.setMessageList(new ArrayList<>(Arrays.asList(title)));
        // edit runs after the title and default message are set, so it may replace either one.
        edit.accept(item);
        // The assertion holds only if the save accepts the item just built; a refused save fails
        // the test here.
        assertTrue(list.saveCurrentReminder());
        AtomicBoolean queued = new AtomicBoolean();
        // A marker task is put on AsyncTask's serial executor. That executor runs tasks one after
        // another in order, so once the marker has run, every task queued before it by the save
        // has run too.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> queued.set(true));
        AppScreen.waitFor(() -> queued.get());
        settle();
        return item.getUniqueName();
    }

    /**
     * The messages replace the default one, so make("", "Breathe") gives an untitled reminder
     * whose only message is "Breathe".
     */
    static String make(String title, String... messages) throws Exception {
        return make(title, r -> r.setMessageList(new ArrayList<>(Arrays.asList(messages))));
    }

    static RecyclerView rows(Activity activity) {
        RecyclerView view = (RecyclerView) activity.findViewById(com.miravan.appbaselibrary.R.id.recycler_view);
        // Under Robolectric nothing lays the view out, so without this forced 1080 by 5000 measure
        // and layout the RecyclerView would create no child views. The height leaves room for the
        // few rows these tests use.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
        return view;
    }

    static RecyclerView waitRows(final Activity activity, final int count) throws Exception {
        AppScreen.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // rows is called on every poll, redoing the layout until the child count matches
                // exactly; a count that overshoots never satisfies the wait.
                return rows(activity).getChildCount() == count;
            }
        });
        return rows(activity);
    }

    static List<String> scheduledFor(String uniqueName) {
        List<String> out = new ArrayList<>();
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            // Alarms are matched by the saved intent's type equal to the reminder's unique name.
            // Each match adds its action, so the size of the result counts that reminder's pending
            // alarms.
            if (uniqueName.equals(shadowOf(alarm.operation).getSavedIntent().getType())) {
                out.add(shadowOf(alarm.operation).getSavedIntent().getAction());
            }
        }
        return out;
    }

    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Asserting the dialog is showing stops the test from clicking a dialog already dismissed
        // by an earlier step.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppScreen.idle();
    }

    @Test
    public void fabMakesReminderWithDefaultsCurrentAndSavesIt() throws Exception {
        BaseActivity activity = (BaseActivity) AppScreen.start(null);
        make("Walk", "Stretch legs");
        ReminderList list = ReminderList.getInstance();
        // The default reminder is edited and saved first: trigger count 5, message "Drink water".
        // The FAB's new reminder must copy these values but get its own unique name.
        list.setCurrentReminderDefault();
        list.getCurrentReminder().setTriggerCount(5);
        list.getCurrentReminder().setMessageList(new ArrayList<>(Arrays.asList("Drink water")));
        assertTrue(list.saveCurrentReminder());
        settle();
        activity.findViewById(com.miravan.appbaselibrary.R.id.fab).performClick();
        AppScreen.idle();
        settle();
        // Walk plus the FAB's reminder; the default reminder itself is not among the listed data,
        // so the new one is at index 1.
        assertEquals(2, list.getReminderData().size());
        ReminderItemData made = list.getReminderData().get(1);
        assertEquals(made.uniqueName, list.getCurrentReminder().getUniqueName());
        assertNotEquals(list.getDefaultReminder().uniqueName, made.uniqueName);
        assertEquals(5, made.triggerCount);
        assertEquals("Drink water", made.message);
        assertEquals("EditReminderFragment", activity.getCurrentTag());
        activity = (BaseActivity) AppScreen.start(null);
        settle();
        List<String> texts = AppScreen.texts(rows(activity));
        // After the restart the untitled row reads "(No title)" and then its message, placed after
        // Walk, so rows keep creation order.
        assertTrue(texts.toString(), texts.indexOf("Walk") < texts.indexOf("(No title)") && texts.indexOf("(No title)") < texts.indexOf("Drink water"));
    }

    @Test
    public void listShowsEveryReminderAndItsSwitchEnablesIt() throws Exception {
        AppScreen.start(null);
        make("Walk", "Stretch legs");
        String untitled = make("", "Breathe");
        Activity activity = AppScreen.start(null);
        settle();
        RecyclerView rows = rows(activity);
        assertEquals(2, rows.getChildCount());
        List<String> texts = AppScreen.texts(rows);
        // Each row shows its title and then its message. An empty title shows as "(No title)", and
        // rows follow creation order.
        assertTrue(texts.toString(), texts.indexOf("Walk") < texts.indexOf("Stretch legs")
                && texts.indexOf("Stretch legs") < texts.indexOf("(No title)") && texts.indexOf("(No title)") < texts.indexOf("Breathe"));
        // Row 1 is the untitled reminder, which starts enabled with exactly one alarm scheduled.
        CompoundButton enable = (CompoundButton) rows.getChildAt(1).findViewById(R.id.switchwidget);
        assertTrue(enable.isChecked());
        assertEquals(1, scheduledFor(untitled).size());
        // Clicking the switch must both mark the data disabled and cancel the reminder's alarm;
        // settle waits for the save before checking.
        enable.performClick();
        settle();
        assertFalse(ReminderList.getInstance().getReminderData(untitled).enabled);
        assertTrue(scheduledFor(untitled).isEmpty());
        activity = AppScreen.start(null);
        settle();
        // After a restart only row 1 stays off, so the switch changed one reminder and the change
        // was stored.
        assertFalse(((CompoundButton) rows(activity).getChildAt(1).findViewById(R.id.switchwidget)).isChecked());
        assertTrue(((CompoundButton) rows(activity).getChildAt(0).findViewById(R.id.switchwidget)).isChecked());
    }

    /** Two shown and one acknowledged today through the alarm wake and the notification action, one shown yesterday. */
    static void logDays(String uniqueName) {
        DateTimeItem now = UtilsTime.getDateTimeNow();
        // Yesterday is now minus 24 * 60 = 1440 minutes.
        DateTimeItem yesterday = UtilsTime.addMinute(now, -24 * 60);
        Context context = RuntimeEnvironment.getApplication();
        ReceiverFunctions.wakeFromReminder(uniqueName, now, now);
        ReceiverFunctions.wakeFromReminder(uniqueName, now, now);
        ReceiverFunctions.ackAction(context, uniqueName, 1, false, now, now, now, 10);
        // Yesterday's entry is written with the log call directly, since it is back-dated and not
        // reached through the wake path.
        ReminderItem.logReminderShownSync(uniqueName, yesterday, yesterday, false);
    }

    @Test
    public void summaryShowsCardAndLoggedDaysAndDayOpensLog() throws Exception {
        AppScreen.start(null);
        make("Walk", "Stretch legs");
        String untitled = make("", "Breathe");
        logDays(untitled);
        final Activity activity = AppScreen.start(null);
        settle();
        // Row 1's card opens the summary of the untitled reminder.
        rows(activity).getChildAt(1).findViewById(R.id.cardview).performClick();
        // Four rows: the reminder card, the lifetime totals, today and yesterday.
        RecyclerView rows = waitRows(activity, 4);
        assertEquals("SummaryFragment", ((BaseActivity) activity).getCurrentTag());
        List<String> card = AppScreen.texts(rows.getChildAt(0));
        assertTrue(card.toString(), card.contains("(No title)") && card.contains("Breathe"));
        // Lifetime is 2 shown today plus 1 yesterday = 3 shown, with 1 acknowledged.
        assertEquals(Arrays.asList("Lifetime", "3", "1"), counts(rows.getChildAt(1)));
        assertEquals(Arrays.asList("Today", "2", "1"), counts(rows.getChildAt(2)));
        assertEquals("1", ((TextView) rows.getChildAt(3).findViewById(R.id.shownCount)).getText().toString());
        // Clicking today's row opens a dialog that lists that day's log entries in the order they
        // were made.
        rows.getChildAt(2).findViewById(R.id.cardview).performClick();
        AppScreen.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView log = (ListView) dialog.findViewById(R.id.log_card_listView);
        assertEquals(3, log.getAdapter().getCount());
        List<String> types = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // getView with a null convertView builds each row on demand, because the dialog's
            // ListView is never laid out.
            types.add(((TextView) log.getAdapter().getView(i, null, log).findViewById(R.id.target)).getText().toString());
        }
        assertEquals(Arrays.asList("Shown", "Shown", "Acknowledged"), types);
    }

    static List<String> counts(View row) {
        List<String> out = new ArrayList<>();
        // The values come back in the fixed order date label, shown count, clicked count, matching
        // the asserted lists.
        for (int id : new int[]{R.id.dateText, R.id.shownCount, R.id.clickedCount}) {
            out.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void summaryMenuClearsLogDuplicatesAndDeletesBehindPrompts() throws Exception {
        AppScreen.start(null);
        String walk = make("Walk", "Stretch legs");
        String read = make("Read", "One page");
        logDays(read);
        final Activity activity = AppScreen.start(null);
        settle();
        rows(activity).getChildAt(1).findViewById(R.id.cardview).performClick();
        waitRows(activity, 4);
        shadowOf(activity).clickMenuItem(R.id.action_clear_log);
        // Clearing the log waits for the confirm prompt; afterwards the summary is expected to
        // shrink to two rows.
        confirm();
        waitRows(activity, 2);
        shadowOf(activity).clickMenuItem(R.id.action_duplicate);
        // Duplicating also goes through a prompt and returns to the list. The copy is added last,
        // keeps the title "Read", gets a new unique name and has its own alarm scheduled.
        confirm();
        settle();
        assertEquals("ReminderListFragment", ((BaseActivity) activity).getCurrentTag());
        ReminderList list = ReminderList.getInstance();
        assertEquals(3, list.getReminderData().size());
        ReminderItemData copy = list.getReminderData().get(2);
        assertNotEquals(read, copy.uniqueName);
        assertEquals("Read", copy.title);
        assertEquals(1, scheduledFor(copy.uniqueName).size());
        // Row 0 is Walk, whose summary is opened for the delete checks.
        rows(activity).getChildAt(0).findViewById(R.id.cardview).performClick();
        AppScreen.idle();
        assertEquals(1, scheduledFor(walk).size());
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // The first delete prompt is cancelled with its negative button, which must be visible;
        // Walk must survive that.
        android.widget.Button cancel = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        AppScreen.idle();
        assertNotNull(list.getReminderData(walk));
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // A confirmed delete removes Walk's data, its list row, its scheduled alarm and its entry
        // in CurrentAlarmManager.
        confirm();
        settle();
        assertEquals("ReminderListFragment", ((BaseActivity) activity).getCurrentTag());
        assertNull(list.getReminderData(walk));
        assertEquals(2, rows(activity).getChildCount());
        assertTrue(scheduledFor(walk).isEmpty());
        assertNull(miravan.com.randremind.alarmManage.CurrentAlarmManager.getInstance().getFirstAlarm(walk));
        AppScreen.start(null);
        settle();
        list = ReminderList.getInstance();
        assertEquals(2, list.getReminderData().size());
        list.setCurrentReminder(read);
        // The log is reloaded synchronously so the day count of Read can be checked at once after
        // the restart; one day is expected.
        list.getCurrentReminder().loadReminderLogSync();
        assertEquals(1, list.getCurrentReminder().getReminderLogDays().size());
    }
}
