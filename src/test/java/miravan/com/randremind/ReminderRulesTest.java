/*
 * Tests the reminder model through the ReminderList singleton: saving the edited reminder, message
 * rotation, grouping of the log into days, and loading from damaged storage. Each test begins with
 * AppScreen.restart() and a synchronous loadReminderListSync() before it uses
 * ReminderList.getInstance(). Most tests then end with ReminderJobsTest.settle(). The posted()
 * helper adds a new reminder to the list each time it is called, so one test can hold several
 * reminders.
 */
package miravan.com.randremind;

import com.miravan.appbaselibrary.filewriting.FileWriter;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.DateTimeItem;
import com.miravan.appbaselibrary.time.TimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import miravan.com.randremind.data.ReminderLogDay;
import miravan.com.randremind.data.ReminderLogItem.LogType;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Rules of the reminder model: saving the edited reminder, message order, log days, bad storage.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderRulesTest {

    @Test
    public void saveCurrentReminderStoresOnlyChanges() throws Exception {
        AppScreen.restart();
        ReminderList.getInstance().loadReminderListSync();
        ReminderList list = ReminderList.getInstance();
        // Nothing is being edited yet, so there is nothing to store. A fresh newReminder() with no
        // changes also saves nothing.
        assertFalse(list.saveCurrentReminder());
        ReminderItem item = list.newReminder();
        assertFalse(list.saveCurrentReminder());
        item.setTitle("Walk");
        // Only once a field differs does the save report true. A second save straight after has no
        // new changes and gives false again.
        assertTrue(list.saveCurrentReminder());
        assertEquals("Walk", list.getReminderData(item.getUniqueName()).title);
        assertFalse(list.saveCurrentReminder());
        // The default reminder is edited through the same current-reminder path, but it is saved
        // to getDefaultReminder() and not added to the reminder data, which stays at size 1.
        list.setCurrentReminderDefault();
        list.getCurrentReminder().setTitle("Default");
        assertTrue(list.saveCurrentReminder());
        assertEquals("Default", list.getDefaultReminder().title);
        assertEquals(1, list.getReminderData().size());
        ReminderJobsTest.settle();
    }

    /** Messages taken by the reminder as it posts: the one set now, then one per post. */
    private static List<String> posted(boolean inOrder, int posts) throws Exception {
        ReminderList list = ReminderList.getInstance();
        ReminderItem item = list.newReminder();
        item.setMessageInOrder(inOrder);
        item.setMessageList(new ArrayList<>(Arrays.asList("a", "b", "c")));
        List<String> out = new ArrayList<>();
        // The first entry is the message before any post, so posts=4 yields five entries.
        out.add(item.getItemSummary().messageCur);
        DateTimeItem now = UtilsTime.getDateTimeNow();
        for (int i = 0; i < posts; i++) {
            item.postNotification(false, now, false, now);
            out.add(item.getItemSummary().messageCur);
        }
        ReminderJobsTest.settle();
        return out;
    }

    @Test
    public void messagesGoInOrderOrInShuffledRoundsWithoutRepeats() throws Exception {
        AppScreen.restart();
        ReminderList.getInstance().loadReminderListSync();
        // In order, each post advances one message and wraps after the last: a, b, c, then a, b.
        assertEquals(Arrays.asList("a", "b", "c", "a", "b"), posted(true, 4));
        // The 29 posts plus the initial message give 30 entries, checked as ten rounds of three
        // aligned with the initial message.
        List<String> random = posted(false, 29);
        boolean shuffled = false;
        for (int round = 0; round < 30; round += 3) {
            List<String> three = random.subList(round, round + 3);
            // Every round must hold all three messages, so none repeats inside a round. The whole
            // list goes in the failure message.
            assertEquals(random.toString(), 3, new HashSet<>(three).size());
            shuffled |= !three.equals(Arrays.asList("a", "b", "c"));
        }
        // At least one of the ten rounds must leave the a, b, c order, which shows the messages
        // are shuffled and not simply kept in order.
        assertTrue(shuffled);
    }

    private static DateTimeItem at(int day, int hour) {
        // Fixed year and month with the given day and hour, at minute 0. The month number goes
        // straight to DateItem.
        return new DateTimeItem(new DateItem(2026, 3, day), new TimeItem(hour, 0));
    }

    @Test
    public void logGroupsByDayNewestFirstAfterLifetimeTotals() throws Exception {
        AppScreen.restart();
        ReminderList.getInstance().loadReminderListSync();
        ReminderList list = ReminderList.getInstance();
        String name = list.newReminder().getUniqueName();
        // The calls are made out of time order on purpose, so the assertions also cover sorting.
        // The assertions expect shown with true to count as shown again, and clicked with true to
        // count as snoozed: two plain shows, one re-show, one plain click and one snooze give 2,
        // 1, 1, 1.
        ReminderItem.logReminderShownSync(name, at(10, 9), at(10, 9), false);
        ReminderItem.logReminderShownSync(name, at(12, 9), at(12, 9), false);
        ReminderItem.logReminderClickedSync(name, at(10, 23), at(10, 9), false);
        ReminderItem.logReminderShownSync(name, at(10, 9), at(10, 8), true);
        ReminderItem.logReminderClickedSync(name, at(11, 1), at(10, 8), true);
        ReminderItem.logReminderDismissedSync(name, at(12, 10), at(12, 9));
        ReminderItem.logReminderSkippedSync(name, at(11, 2), at(11, 2));
        list.setCurrentReminder(name);
        list.getCurrentReminder().loadReminderLogSync();
        ArrayList<ReminderLogDay> days = list.getCurrentReminder().getReminderLogDays();
        // The lifetime entry comes first, then one entry per day that has events: 12, 11 and 10,
        // with the newest first.
        assertEquals(4, days.size());
        ReminderLogDay life = days.get(0);
        assertTrue(life.lifetime);
        assertEquals(Arrays.asList(2, 1, 1, 1), Arrays.asList(life.timesShownLifetime, life.timesShownAgainLifetime,
                life.timesClickedLifetime, life.timesSnoozedLifetime));
        assertEquals(Arrays.asList(new DateItem(2026, 3, 12), new DateItem(2026, 3, 11), new DateItem(2026, 3, 10)),
                Arrays.asList(days.get(1).getDate(), days.get(2).getDate(), days.get(3).getDate()));
        // Days are grouped by the first time argument. Day 10 holds the two shows and the 23:00
        // click. The snooze click at 01:00 on day 11 falls under day 11, even though its second
        // time is on day 10.
        assertEquals(3, days.get(3).getItemList().size());
        assertEquals(1, days.get(3).getTimes(LogType.CLICKED));
        assertEquals(1, days.get(2).getTimes(LogType.SKIPPED));
        assertEquals(1, days.get(1).getTimes(LogType.DISMISSED));
        ReminderJobsTest.settle();
    }

    @Test
    public void corruptSaveDataGivesEmptyListWithNewDefaults() throws Exception {
        AppScreen.restart();
        // Writes non-JSON over the save file before anything is loaded, so the first load must
        // parse it and fail.
        FileWriter.writeFile("SAVEDATA", "{not json".getBytes("UTF-8"), FileWriter.FileLocation.INTERNAL);
        ReminderList list = ReminderList.getInstance();
        list.loadReminderListSync();
        // A failed parse still counts as loaded. It gives an empty reminder list and a newly made
        // default reminder.
        assertTrue(list.dataLoaded());
        assertTrue(list.getReminderData().isEmpty());
        assertNotNull(list.getDefaultReminder());
        String defaults = list.getDefaultReminder().uniqueName;
        // After a restart the same default uniqueName must come back, so the defaults made during
        // the failed load have to be written to storage, not rebuilt.
        AppScreen.restart();
        ReminderList.getInstance().loadReminderListSync();
        assertEquals(defaults, ReminderList.getInstance().getDefaultReminder().uniqueName);
    }
}
