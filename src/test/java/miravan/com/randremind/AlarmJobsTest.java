/*
 * Robolectric tests that drive reminders through their whole alarm life. ReminderJobsTest.make
 * creates each reminder, and its alarms are then found in the shadow AlarmManager by intent action
 * and type. The tests fire those alarms, tap notifications or broadcast system and plugin events,
 * then check the posted notification, the stored alert times and log files, and the screens.
 * AppScreen starts activities, runs work and waits for conditions. The private helpers at the end
 * wrap these steps so each test reads as a sequence of events.
 */
package miravan.com.randremind;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import com.miravan.appbaselibrary.Serializer;
import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.filewriting.FileWriter;
import com.miravan.appbaselibrary.filewriting.FileWriter.FileLocation;
import com.miravan.appbaselibrary.time.UtilsTime;
import com.sun.net.httpserver.HttpServer;

import miravan.com.randremind.activities.MainActivity;
import miravan.com.randremind.data.ReminderAlertTimes;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderLogItem;
import miravan.com.randremind.data.ReminderLogItem.LogType;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderItemSummary;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.UtilsRemind.WakeAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the alarms: scheduling, firing, notification actions, receivers, upcoming, preview.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {
    /**
     * Application context, shared by the helpers for system services, strings and broadcasts.
     */
    private Context context;
    /**
     * Shadow of the alarm service. find, fire and clearAlarms all read and act on its scheduled
     * alarms.
     */
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Starts the main screen and blocks until ReminderList reports its data as loaded, so
        // every test creates reminders into a loaded list.
        AppScreen.start(null);
        AppScreen.waitFor(() -> ReminderList.getInstance().dataLoaded());
    }

    /**
     * Water gets four random times from 8:00 to 12:00 and skips today. Stretch spreads its times
     * evenly from 14:00 to 20:00 and skips today and tomorrow, so both first alarms fall on later
     * days.
     */
    @Test
    public void twoRemindersGetAlarmsInTheirWindowsAndUpcomingListsThemByDay() throws Exception {
        // Calendar.SUNDAY is 1, so today runs from 0 for Sunday to 6 for Saturday, the same index
        // that daysExcept and setDaysOfWeek use.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // make stores a reminder set up by the lambda and returns the name that the alarms, files
        // and list use for it.
        String water = ReminderJobsTest.make("Water", r -> {
            r.setTriggerCount(4);
            window(r, 8, 0, 12, 0);
            r.setDaysOfWeek(daysExcept(today));
        });
        String stretch = ReminderJobsTest.make("Stretch", r -> {
            r.setTriggerMode(ReminderItemData.TriggerMode.EVEN);
            window(r, 14, 0, 20, 0);
            // (today + 1) % 7 wraps Saturday (6) round to Sunday (0) for tomorrow.
            r.setDaysOfWeek(daysExcept(today, (today + 1) % 7));
        });
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(alarm(WakeAction.REMINDER, water).triggerAtTime);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(alarm(WakeAction.REMINDER, stretch).triggerAtTime);
        // Neither first alarm may fall on a day its reminder excludes.
        assertNotEquals(today, first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY);
        assertNotEquals(today, second.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY);
        assertNotEquals((today + 1) % 7, second.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY);
        // Waits until exactly four times are stored. Each must lie within 480 to 720 minutes and
        // be at least 5 minutes after the one before.
        List<Integer> waterTimes = minutesOfDay(alertTimes(water, 4));
        for (int i = 0; i < 4; i++) {
            assertTrue(waterTimes.get(i) >= 8 * 60 && waterTimes.get(i) <= 12 * 60);
            assertTrue(i == 0 || waterTimes.get(i) - waterTimes.get(i - 1) >= 5);
        }
        // The scheduled alarm must be the earliest stored time, compared as minutes of the day.
        assertEquals(waterTimes.get(0).intValue(), first.get(Calendar.HOUR_OF_DAY) * 60 + first.get(Calendar.MINUTE));
        // Even mode over 14:00 to 20:00 is expected to give three times: the two ends and the
        // middle, 840, 1020 and 1200 minutes.
        assertEquals(Arrays.asList(14 * 60, 17 * 60, 20 * 60), minutesOfDay(alertTimes(stretch, 3)));
        assertTrue(second.after(first));

        // A second activity is started, and the test waits for the list to load again before
        // opening the upcoming tab.
        BaseActivity activity = (BaseActivity) AppScreen.start(null);
        AppScreen.waitFor(() -> ReminderList.getInstance().dataLoaded());
        AppScreen.open(activity, R.id.navigation_upcoming);
        // Waits for both the fragment tag and the later reminder's title, so the list is drawn
        // before its texts are read.
        AppScreen.waitFor(() -> "UpcomingFragment".equals(activity.getCurrentTag())
                && AppScreen.texts(activity.findViewById(android.R.id.content)).contains("Stretch"));
        List<String> texts = AppScreen.texts(activity.findViewById(android.R.id.content));
        // Each date header is found by its medium-format text. The checks below require the order
        // header 1, Water, header 2, Stretch, which needs the two first alarms on different days.
        int day1 = texts.indexOf(UtilsTime.getMediumDateFormatted(UtilsTime.dateToDateItem(first.getTime())));
        int day2 = texts.indexOf(UtilsTime.getMediumDateFormatted(UtilsTime.dateToDateItem(second.getTime())));
        assertTrue(texts.toString(), day1 >= 0 && day1 < texts.indexOf("Water"));
        assertTrue(texts.toString(), texts.indexOf("Water") < day2 && day2 < texts.indexOf("Stretch"));
    }

    /**
     * Tea shows its messages in order, at any time of day.
     */
    @Test
    public void firedAlarmPostsTitleNextMessageAndActionsAndTheSummaryShowsTheLog() throws Exception {
        String tea = ReminderJobsTest.make("Tea", r -> {
            r.setMessageInOrder(true);
            r.setMessageList(new ArrayList<>(Arrays.asList("one", "two", "three")));
            window(r, 0, 0, 23, 59);
        });
        // messageNext is read from a summary built before the fire. The posted text must equal it,
        // so the summary and the fired alarm agree on the next message.
        String next = new ReminderItemSummary(ReminderList.getInstance().getReminderData(tea)).messageNext;
        fire(alarm(WakeAction.REMINDER, tea));
        Notification posted = posted();
        assertEquals("Tea", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(next, posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Arrays.asList("Dismiss", "Snooze", "Acknowledge"), actionTitles(posted));
        assertEquals(Arrays.asList(LogType.SHOWN), log(tea));

        // Tapping the notification removes it, logs CLICKED and starts an activity whose NAME
        // extra is the reminder's name.
        runTask(posted.contentIntent);
        assertEquals(0, notifications.getActiveNotifications().length);
        assertEquals(Arrays.asList(LogType.SHOWN, LogType.CLICKED), log(tea));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(tea, open.getStringExtra("NAME"));
        // In a new process whose list load has not finished, the summary shows all the same.
        AppScreen.restart();
        // A paused executor keeps the AsyncTasks queued, so the list load cannot finish while this
        // activity runs, yet the title must still appear.
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
        ActivityController<MainActivity> held = Robolectric.buildActivity(MainActivity.class, open).setup();
        AppScreen.waitFor(() -> AppScreen.texts(held.get().findViewById(android.R.id.content)).contains("Tea"));
        held.pause().stop().destroy();
        // reset puts the normal AsyncTask executor back before the summary is opened again.
        ShadowPausedAsyncTask.reset();
        // Starting with the same intent must show the summary screen. After the load it shows the
        // today label and 100 with the percent symbol.
        BaseActivity activity = (BaseActivity) AppScreen.start(open);
        AppScreen.waitFor(() -> "SummaryFragment".equals(activity.getCurrentTag())
                && AppScreen.texts(activity.findViewById(android.R.id.content)).contains("Tea"));
        AppScreen.waitFor(() -> AppScreen.texts(activity.findViewById(android.R.id.content)).contains(context.getString(R.string.today)));
        assertTrue(AppScreen.texts(activity.findViewById(android.R.id.content)).contains("100" + context.getString(R.string.percent_symbol)));
    }

    /**
     * Walk shows an image in its notification and has a 5 minute auto snooze. The log check at the
     * end covers every step in order.
     */
    @Test
    public void snoozeAcknowledgeSwipeAndAutoSnooze() throws Exception {
        String name = ReminderJobsTest.make("Walk", r -> {
            r.setMessageList(new ArrayList<>(Arrays.asList("go")));
            // The image file is written under "image_" plus the unique name before the image field
            // is set, so the notification finds a drawable.
            FileWriter.writeImage("image_" + r.getUniqueName(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), FileLocation.INTERNAL);
            r.setImage("HASIMAGE");
            r.setShowImageInNotification(true);
            r.setAutoSnooze(ReminderItemData.SnoozeOptions.MINUTES_5);
            window(r, 0, 0, 23, 59);
        });
        fire(alarm(WakeAction.REMINDER, name));
        // now is read just after the fire. assertNear allows 61 s either way between this reading
        // and the app's own.
        long now = System.currentTimeMillis();
        assertNear(now + 5 * 60000, alarm(WakeAction.REMINDER_AUTO_SNOOZE, name).triggerAtTime);

        // Shown with its image, so through the expanded custom view and its buttons.
        button(posted(), R.id.imageSnooze);
        // Snooze removes the notification, cancels the auto snooze and sets a snooze alarm about
        // ten minutes after now.
        assertEquals(0, notifications.getActiveNotifications().length);
        assertNull(find(WakeAction.REMINDER_AUTO_SNOOZE, name));
        ScheduledAlarm snooze = alarm(WakeAction.REMINDER_SNOOZE, name);
        assertNear(now + 10 * 60000, snooze.triggerAtTime);
        // A regular fire during the snooze posts nothing and is logged as SKIPPED.
        fire(alarm(WakeAction.REMINDER, name));
        assertEquals(0, notifications.getActiveNotifications().length);
        // The snooze alarm shows the reminder again (SHOWN_AGAIN). Acknowledge is logged as
        // CLICKED and removes the auto snooze.
        fire(snooze);
        button(posted(), R.id.imageAck);
        assertNull(find(WakeAction.REMINDER_AUTO_SNOOZE, name));

        fire(alarm(WakeAction.REMINDER, name));
        posted();
        // An auto snooze that fires while the notification is still up posts it again and sets the
        // next auto snooze.
        fire(alarm(WakeAction.REMINDER_AUTO_SNOOZE, name));
        assertNotNull(alarm(WakeAction.REMINDER_AUTO_SNOOZE, name));
        // Swiping sends the delete intent, which cancels the auto snooze and logs DISMISSED.
        runTask(posted().deleteIntent);
        assertNull(find(WakeAction.REMINDER_AUTO_SNOOZE, name));
        fire(alarm(WakeAction.REMINDER, name));
        // The cancel button dismisses too, and the second DISMISSED closes the expected log.
        button(posted(), R.id.imageCancel);
        assertEquals(0, notifications.getActiveNotifications().length);
        assertEquals(Arrays.asList(LogType.SHOWN, LogType.SNOOZED, LogType.SKIPPED, LogType.SHOWN_AGAIN, LogType.CLICKED,
                LogType.SHOWN, LogType.SHOWN_AGAIN, LogType.DISMISSED, LogType.SHOWN, LogType.DISMISSED), log(name));
    }

    /**
     * Boot and package-replaced broadcasts must restore the midnight alarm and the same reminder
     * alarm time from the stored alert times. The midnight job rebuilds lost times.
     */
    @Test
    public void bootUpdateAndMidnightSetTheAlarmsAgain() throws Exception {
        String name = ReminderJobsTest.make("Boot", r -> window(r, 0, 0, 23, 59));
        long set = alarm(WakeAction.REMINDER, name).triggerAtTime;
        for (String system : new String[]{Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED}) {
            // Dropping every alarm and restarting the process means only the broadcast can bring
            // the alarms back.
            clearAlarms();
            AppScreen.restart();
            AppScreen.runTask(() -> context.sendBroadcast(new Intent(system).setPackage(context.getPackageName())));
            assertNotNull(alarm(WakeAction.MIDNIGHT, null));
            assertEquals(set, alarm(WakeAction.REMINDER, name).triggerAtTime);
        }
        // After a fire the notification stays up. A later boot must keep the next alarm time and
        // leave that notification in place.
        fire(alarm(WakeAction.REMINDER, name));
        posted();
        set = alarm(WakeAction.REMINDER, name).triggerAtTime;
        clearAlarms();
        AppScreen.runTask(() -> context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName())));
        assertEquals(set, alarm(WakeAction.REMINDER, name).triggerAtTime);
        assertEquals(1, notifications.getActiveNotifications().length);
        // The lagged boot alarm must not move the reminder's alarm.
        fire(alarm(WakeAction.BOOT_COMPLETED_LAGGED, null));
        assertEquals(set, alarm(WakeAction.REMINDER, name).triggerAtTime);

        // With the alert times file deleted and the reminder alarm cancelled, the midnight job has
        // to rebuild both.
        FileWriter.deleteFile("ALERTTIMES" + name, FileWriter.FileLocation.INTERNAL);
        context.getSystemService(AlarmManager.class).cancel(alarm(WakeAction.REMINDER, name).operation);
        fire(alarm(WakeAction.MIDNIGHT, null));
        // The expected time is the next local day at 00:00:00; the set call clears hour, minute
        // and second, and MILLISECOND is cleared after it.
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(midnight.get(Calendar.YEAR), midnight.get(Calendar.MONTH), midnight.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertEquals(midnight.getTimeInMillis(), alarm(WakeAction.MIDNIGHT, null).triggerAtTime);
        assertTrue(alarm(WakeAction.REMINDER, name).triggerAtTime > System.currentTimeMillis());
        // A count of -1 waits for any stored times, which shows that the file was written again.
        assertFalse(alertTimes(name, -1).isEmpty());
    }

    /**
     * A plugin trigger posts at once, and dismissing sends the on-trigger broadcast with its
     * extra. DISALLOW blocks both plugin and alarm fires until ALLOW.
     */
    @Test
    public void pluginTriggerPostsNowAndDisallowStopsItUntilAllow() throws Exception {
        String name = ReminderJobsTest.make("Plugin", r -> {
            r.setPluginTriggerEnable(true);
            r.setPluginCriteriaEnable(true);
            r.setPluginOnTriggerEnable(true);
            r.setPluginOnTriggerAction("test.ON_TRIGGER");
            r.setPluginOnTriggerExtra1("x");
            window(r, 0, 0, 23, 59);
        });
        // ALLOW is sent first, so the first trigger gets through.
        plugin(WakeAction.ALLOW, name);
        plugin(WakeAction.TRIGGER, name);
        runTask(action(posted(), "Dismiss"));
        assertEquals("x", lastBroadcast("test.ON_TRIGGER").getStringExtra("EXTRA1"));

        plugin(WakeAction.DISALLOW, name);
        plugin(WakeAction.TRIGGER, name);
        // While disallowed, neither the alarm nor the plugin trigger posts, and the on-trigger
        // broadcast count stays at one.
        fire(alarm(WakeAction.REMINDER, name));
        assertEquals(0, notifications.getActiveNotifications().length);
        assertEquals(1, countBroadcasts("test.ON_TRIGGER"));
        plugin(WakeAction.ALLOW, name);
        plugin(WakeAction.TRIGGER, name);
        posted();
        // The blocked fires leave nothing in the log.
        assertEquals(Arrays.asList(LogType.SHOWN, LogType.DISMISSED, LogType.SHOWN), log(name));
    }

    @Test
    public void editorPreviewPostsNowWithTheRssItemAndSpeaks() throws Exception {
        com.miravan.billing.BillingStandIn.setPaidForTest(true);
        // Local server with the two-item feed. The finally block stops it even when an assertion
        // fails.
        HttpServer server = feed();
        try {
            String name = ReminderJobsTest.make("News", r -> {
                r.setMessageSource(ReminderItemData.MessageSource.RSS);
                r.setRssSourceLink(feedLink(server));
                r.setSpeakTitle(true);
                r.setSpeakMessage(true);
            });
            ReminderList.getInstance().setCurrentReminder(name);
            // previewCurrent posts the first feed item straight away, and its content intent
            // carries PREVIEW.
            ReminderList.getInstance().previewCurrent();
            Notification posted = posted();
            assertEquals("Fresh news", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertTrue(shadowOf(posted.contentIntent).getSavedIntent().hasExtra("PREVIEW"));
            // The reminder's rssLink becomes the shown item's link only after the feed is read, so
            // the test waits for it.
            AppScreen.waitFor(() -> "http://127.0.0.1/a".equals(ReminderList.getInstance().getReminderData(name).rssLink));
            TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // onInit is called by hand with SUCCESS. The spoken text then joins title and message
            // as "News. Fresh news".
            shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            assertEquals("News. Fresh news", shadowOf(speech).getLastSpokenText());
            runTask(posted.contentIntent);
            assertEquals(0, notifications.getActiveNotifications().length);
            // Neither the preview nor its tap is written to the log.
            assertTrue(log(name).isEmpty());
        } finally {
            server.stop(0);
        }
    }

    /**
     * The first fire shows the first feed item, which is then dismissed. The second fire shows the
     * next item, "Old news", and with rss click enabled, a tap starts a VIEW intent for that
     * item's link.
     */
    @Test
    public void firedRssReminderShowsTheFeedItemsInOrderAndAClickOpensTheLink() throws Exception {
        com.miravan.billing.BillingStandIn.setPaidForTest(true);
        HttpServer server = feed();
        try {
            String name = ReminderJobsTest.make("Feed", r -> {
                r.setMessageSource(ReminderItemData.MessageSource.RSS);
                r.setRssSourceLink(feedLink(server));
                r.setRssClickEnable(true);
                window(r, 0, 0, 23, 59);
            });
            fire(alarm(WakeAction.REMINDER, name));
            runTask(action(posted(), "Dismiss"));
            fire(alarm(WakeAction.REMINDER, name));
            Notification posted = posted();
            assertEquals("Old news", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            runTask(posted.contentIntent);
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("http://127.0.0.1/b", open.getDataString());
        } finally {
            server.stop(0);
        }
    }

    // Helpers

    /**
     * Serves a two-item RSS feed on 127.0.0.1
     */
    private static HttpServer feed() throws Exception {
        // Port 0 lets the system pick a free port, which feedLink reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The body is built once and sent with its exact length on every request to /feed.
        byte[] feed = ("<rss><channel><title>Feed</title><item><title>Fresh news</title><link>http://127.0.0.1/a</link></item>"
                + "<item><title>Old news</title><link>http://127.0.0.1/b</link></item></channel></rss>").getBytes("UTF-8");
        server.createContext("/feed", exchange -> {
            exchange.sendResponseHeaders(200, feed.length);
            exchange.getResponseBody().write(feed);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String feedLink(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/feed";
    }


    /**
     * updateStartTime and updateEndTime return objects whose hour and minute are set in place, so
     * h1:m1 to h2:m2 becomes the reminder's window.
     */
    private static void window(ReminderItem item, int h1, int m1, int h2, int m2) {
        item.updateStartTime().hour = h1;
        item.updateStartTime().minute = m1;
        item.updateEndTime().hour = h2;
        item.updateEndTime().minute = m2;
    }

    /**
     * Seven flags, indexed 0 to 6 like the tests' today value, all true except the given days. For
     * example, daysExcept(2, 3) gives true, true, false, false, true, true, true.
     */
    private static boolean[] daysExcept(int... days) {
        boolean[] flags = new boolean[7];
        Arrays.fill(flags, true);
        for (int day : days) {
            flags[day] = false;
        }
        return flags;
    }

    /**
     * The stored alert times once there are count of them (any when count is negative)
     */
    private static List<Long> alertTimes(String name, int count) throws Exception {
        List<Long> times = new ArrayList<>();
        // Every poll rereads the file and clears the list first, so the returned list holds only
        // the last file read.
        AppScreen.waitFor(() -> {
            byte[] bytes = FileWriter.readFile("ALERTTIMES" + name, FileWriter.FileLocation.INTERNAL);
            times.clear();
            if (bytes != null) {
                times.addAll(Serializer.deserializeClass(bytes, ReminderAlertTimes.class, true).times);
            }
            return count < 0 ? !times.isEmpty() : times.size() == count;
        });
        return times;
    }

    /**
     * Turns epoch millis into local minutes since midnight; 9:30 becomes 570.
     */
    private static List<Integer> minutesOfDay(List<Long> times) {
        List<Integer> minutes = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (long time : times) {
            calendar.setTimeInMillis(time);
            minutes.add(calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE));
        }
        return minutes;
    }

    /**
     * Returns the first scheduled alarm whose saved intent action equals the WakeAction key and,
     * when type is given, whose intent type equals it. The tests pass the reminder name as type,
     * or null for alarms not tied to a reminder.
     */
    private ScheduledAlarm find(WakeAction action, String type) {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (action.getKey().equals(intent.getAction()) && (type == null || type.equals(intent.getType()))) {
                return alarm;
            }
        }
        return null;
    }

    /**
     * A reboot drops every alarm
     */
    private void clearAlarms() {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Cancels through the AlarmManager with the same operation, so the shadow drops the
            // alarm.
            context.getSystemService(AlarmManager.class).cancel(alarm.operation);
        }
    }

    /**
     * Like find, but fails the test with the action in the message when nothing matches.
     */
    private ScheduledAlarm alarm(WakeAction action, String type) {
        ScheduledAlarm alarm = find(action, type);
        assertNotNull(action + " alarm", alarm);
        return alarm;
    }

    /**
     * Sends the pending intent inside AppScreen.runTask. A CanceledException becomes an
     * AssertionError, so the test fails on it.
     */
    private static void runTask(PendingIntent pendingIntent) throws Exception {
        AppScreen.runTask(() -> {
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                throw new AssertionError(e);
            }
        });
    }

    private void fire(ScheduledAlarm alarm) throws Exception {
        AppScreen.runTask(() -> alarms.fireAlarm(alarm));
    }

    private void plugin(WakeAction action, String name) throws Exception {
        // The reminder is named in the uniqueid extra of a broadcast whose action is the
        // WakeAction key.
        AppScreen.runTask(() -> context.sendBroadcast(new Intent(action.getKey()).putExtra("uniqueid", name)));
    }

    /**
     * The one shown notification, waited for
     */
    private Notification posted() throws Exception {
        // Waits for exactly one active notification, so two notifications keep it waiting just as
        // none does.
        AppScreen.waitFor(() -> notifications.getActiveNotifications().length == 1);
        return notifications.getActiveNotifications()[0].getNotification();
    }

    private static List<String> actionTitles(Notification notification) {
        List<String> titles = new ArrayList<>();
        for (Notification.Action action : notification.actions) {
            titles.add(action.title.toString());
        }
        return titles;
    }

    private static PendingIntent action(Notification notification, String title) {
        for (Notification.Action action : notification.actions) {
            // contentEquals compares the String with the action's CharSequence title, whatever its
            // concrete type.
            if (title.contentEquals(action.title)) {
                return action.actionIntent;
            }
        }
        throw new AssertionError("no action " + title);
    }

    /** Taps a button of the expanded custom view, which must show the reminder's image. */
    private void button(Notification notification, int id) throws Exception {
        // Inflates the expanded RemoteViews here. The image checks run before the click, so a
        // missing or hidden image fails first.
        View view = notification.bigContentView.apply(context, null);
        ImageView image = (ImageView) view.findViewById(R.id.imageLarge);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        AppScreen.runTask(() -> view.findViewById(id).performClick());
    }

    /**
     * Reads the reminder's LOG file and returns only the entry types, in stored order. No file
     * gives an empty list.
     */
    private static List<LogType> log(String name) {
        byte[] bytes = FileWriter.readFile("LOG" + name, FileWriter.FileLocation.INTERNAL);
        List<LogType> types = new ArrayList<>();
        if (bytes != null) {
            for (ReminderLogItem item : Serializer.deserializeClass(bytes, ReminderLogItem[].class, true)) {
                types.add(item.type);
            }
        }
        return types;
    }

    private int countBroadcasts(String action) {
        int count = 0;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            count += action.equals(intent.getAction()) ? 1 : 0;
        }
        return count;
    }

    private Intent lastBroadcast(String action) {
        Intent last = null;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // Keeps the last match in broadcast order, and fails when there is none.
            last = action.equals(intent.getAction()) ? intent : last;
        }
        assertNotNull(last);
        return last;
    }

    private static void assertNear(long expected, long actual) {
        // 61000 ms is one minute and one second, in either direction.
        assertTrue(actual + " near " + expected, Math.abs(expected - actual) <= 61000);
    }

    /**
     * Int version used for the day-of-week checks.
     */
    private static void assertNotEquals(int unexpected, int actual) {
        assertFalse(unexpected == actual);
    }
}
