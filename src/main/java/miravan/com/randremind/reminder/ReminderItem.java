/*
 * Wraps one reminder's settings record and adds the behaviour around it: a per-reminder event log
 * and a queue of planned alert times, each kept in its own internal file, plus posting the
 * notification and the optional on-trigger intent. Static log helpers read, append and rewrite the
 * whole log file under one shared lock, so receivers on other threads and the editor's background
 * tasks never interleave their writes. Scheduling drops past alert times, plans the first later
 * day that yields any, and hands the list to Scheduler for the alarm. Nearly every instance method
 * reads the wrapped data, so the constructor with data or setReminderItemData must run first.
 */
package miravan.com.randremind.reminder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.Serializer;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.filewriting.FileWriter;
import com.miravan.appbaselibrary.filewriting.FileWriter.FileLocation;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleItem;
import com.miravan.appbaselibrary.math.UtilsMath;
import com.miravan.appbaselibrary.notification.NotificationAction;
import com.miravan.appbaselibrary.notification.NotificationContent;
import com.miravan.appbaselibrary.notification.Notifier;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.DateTimeItem;
import com.miravan.appbaselibrary.time.TimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.data.ReminderAlertTimes;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderLogDay;
import miravan.com.randremind.data.ReminderLogItem;
import miravan.com.randremind.data.ReminderLogItem.LogType;
import miravan.com.randremind.receiver.NotificationReceiver;
import miravan.com.randremind.util.LocationScheduler;
import miravan.com.randremind.util.Scheduler;
import miravan.com.randremind.util.UtilsIcon;
import miravan.com.randremind.util.UtilsRemind;
import miravan.com.randremind.util.UtilsRemind.NotificationUserActions;

import unnamed.LoadAlertTimesTask;
import unnamed.LoadReminderLogTask;
import unnamed.SaveAlertTimesTask;
import unnamed.SaveReminderLogTask;

/**
 * A working reminder: wraps one ReminderItemData for editing and holds its log and alert times.
 * The log is stored in "LOG" + uniqueName, the alert times in "ALERTTIMES" + uniqueName (INTERNAL).
 */
public final class ReminderItem extends BaseRecycleItem {

    /**
     * Completion events of the background load and save tasks, posted on the shared Bus as plain
     * enum values with no payload, so subscribers match on the constant alone.
     */
    public enum ReminderItemEvent {
        LOAD_ALERT_TIMES_COMPLETE,
        SAVE_ALERT_TIMES_COMPLETE,
        LOAD_REMINDER_LOG_COMPLETE,
        SAVE_REMINDER_LOG_COMPLETE;

        public void post() {
            Bus.postEnum(this);
        }
    }

    /**
     * Guards every log and alert time file, which receivers write from background threads
     */
    private static final Object FILE_LOCK = new Object();
    /**
     * Days looked ahead for the next alert time
     */
    private static final int DAYS_AHEAD = 400;

    /**
     * The settings record being edited; null after clearReminderItemData or from the no-argument
     * constructor, and every instance method dereferences it.
     */
    private ReminderItemData data;
    /**
     * In-memory copy of the log file, null until loaded; saveReminderLogSync writes nothing while
     * it is null, so a save before a load never replaces the stored log.
     */
    private ArrayList<ReminderLogItem> reminderLog;
    /**
     * Planned alert times in epoch milliseconds, kept ascending by the way fillAlertTimes appends
     * them; null until loaded or replanned.
     */
    private ReminderAlertTimes alertTimes;
    /**
     * The task fields double as busy flags: the async starters create a new task only while the
     * matching field is null.
     */
    private LoadAlertTimesTask loadAlertTimesTask;
    private SaveAlertTimesTask saveAlertTimesTask;
    private LoadReminderLogTask loadReminderLogTask;
    private SaveReminderLogTask saveReminderLogTask;

    /**
     * Leaves data null; setReminderItemData has to run before any other instance method.
     */
    public ReminderItem() {
    }

    ReminderItem(@NonNull ReminderItemData data) {
        this.data = data;
    }

    /**
     * Forgets the cached log and alert times because they belong to the previous reminder; kept, a
     * later save would write them under the new uniqueName.
     */
    public void setReminderItemData(@NonNull ReminderItemData data) {
        this.data = data;
        reminderLog = null;
        alertTimes = null;
    }

    /**
     * Drops the wrapped data, its log and alert times
     */
    public void clearReminderItemData() {
        data = null;
        reminderLog = null;
        alertTimes = null;
    }

    @NonNull
    ReminderItemData getData() {
        return data;
    }

    @NonNull
    public ReminderItemSummary getItemSummary() {
        // Builds a fresh summary from the current data on every call, so it reflects edits made
        // since the last call.
        return new ReminderItemSummary(data);
    }

    //Task references, cleared by the tasks

    public static void setLoadAlertTimesTask(@NonNull ReminderItem item, @Nullable LoadAlertTimesTask task) {
        item.loadAlertTimesTask = task;
    }

    public static void setSaveAlertTimesTask(@NonNull ReminderItem item, @Nullable SaveAlertTimesTask task) {
        item.saveAlertTimesTask = task;
    }

    public static void setLoadReminderLogTask(@NonNull ReminderItem item, @Nullable LoadReminderLogTask task) {
        item.loadReminderLogTask = task;
    }

    public static void setSaveReminderLogTask(@NonNull ReminderItem item, @Nullable SaveReminderLogTask task) {
        item.saveReminderLogTask = task;
    }

    //Log

    /**
     * Reads the log of the wrapped reminder (background)
     */
    public void loadReminderLogSync() {
        // Replaces the cached log with the file contents; a missing or unreadable file gives an
        // empty list, never null.
        reminderLog = readLog(data.uniqueName);
    }

    /**
     * Writes the loaded log (background)
     */
    public void saveReminderLogSync() {
        // Skips the write when nothing was loaded, leaving the stored file as it is.
        if (reminderLog != null) {
            writeLog(data.uniqueName, reminderLog);
        }
    }

    /**
     * Loads the log in the background; LOAD_REMINDER_LOG_COMPLETE follows
     */
    public void loadReminderLogAsync() {
        // A call while a load is still running is dropped, not queued.
        if (loadReminderLogTask == null) {
            loadReminderLogTask = new LoadReminderLogTask(this);
            loadReminderLogTask.execute();
        }
    }

    /**
     * Empties the log and stores that in the background; SAVE_REMINDER_LOG_COMPLETE follows
     */
    public void clearReminderLog() {
        // The list is emptied at once, so readers of the cached log see it empty before the file
        // is rewritten; a save task already running is not started again.
        reminderLog = new ArrayList<>();
        if (saveReminderLogTask == null) {
            saveReminderLogTask = new SaveReminderLogTask(this);
            saveReminderLogTask.execute();
        }
    }

    /**
     * The loaded log as rows: lifetime totals first, then one row per day, newest first
     */
    @NonNull
    public ArrayList<ReminderLogDay> getReminderLogDays() {
        // A log not yet loaded counts as empty, which yields only the totals row.
        ArrayList<ReminderLogItem> log = reminderLog != null ? reminderLog : new ArrayList<ReminderLogItem>();
        ArrayList<ReminderLogDay> days = new ArrayList<>();
        // Groups entries by calendar date with a linear search over the days found so far, so cost
        // grows with entries times days. Example: entries on day A, day B, day A give two day
        // rows, the row for A holding two entries.
        for (ReminderLogItem item : log) {
            DateItem date = item.getDateTime().dateItem;
            ReminderLogDay day = null;
            for (ReminderLogDay d : days) {
                if (d.getDate().equals(date)) {
                    day = d;
                }
            }
            if (day == null) {
                day = new ReminderLogDay(date);
                days.add(day);
            }
            day.addItem(item);
        }
        // Arguments of compareTo are swapped to sort dates descending.
        Collections.sort(days, new java.util.Comparator<ReminderLogDay>() {
            @Override
            public int compare(ReminderLogDay a, ReminderLogDay b) {
                return b.getDate().compareTo(a.getDate());
            }
        });
        // The totals row is built from the whole log and inserted at index 0 after sorting, so it
        // never takes part in the date order.
        days.add(0, new ReminderLogDay(log));
        return days;
    }

    @Nullable
    public Uri getReminderLogUri() {
        // Points at the same internal file that readLog and writeLog use; the result may be null,
        // as annotated.
        return FileWriter.getFileUri("LOG" + data.uniqueName, FileLocation.INTERNAL);
    }

    @NonNull
    public String getReminderLogCsvHeader() {
        Context c = AppBase.getContext();
        // Localized column names in the same order as each data row from getReminderLogCsv: title,
        // type, time, first time.
        return csvRow(c.getString(R.string.reminder), c.getString(R.string.type), c.getString(R.string.time), c.getString(R.string.first));
    }

    /**
     * One CSV row per entry of the loaded log
     */
    @NonNull
    public String getReminderLogCsv() {
        // Rows follow the stored order of the log; an unloaded or empty log gives an empty string,
        // and the header is never included.
        StringBuilder csv = new StringBuilder();
        if (reminderLog != null) {
            for (ReminderLogItem item : reminderLog) {
                csv.append(csvRow(data.title, item.type.getName(), UtilsTime.getDateTimeFormatted(item.getDateTime()),
                        UtilsTime.getDateTimeFormatted(item.getFirstDateTime())));
            }
        }
        return csv.toString();
    }

    @NonNull
    private static String csvRow(@NonNull String... fields) {
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                row.append(',');
            }
            row.append('"').append(fields[i].replace("\"", "\"\"")).append('"');
        }
        return row.append('\n').toString();
    }

    /**
     * Static loggers take only the uniqueName, so a receiver can record an event without building
     * a ReminderItem; each picks the log type from its flag and appends through appendLogSync.
     */
    public static void logReminderShownSync(@NonNull String uniqueName, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime, boolean again) {
        appendLogSync(uniqueName, new ReminderLogItem(again ? LogType.SHOWN_AGAIN : LogType.SHOWN, dateTime, firstDateTime));
    }

    /**
     * The snoozed flag selects SNOOZED over CLICKED; both keep the time of this post and of the
     * first post of the chain.
     */
    public static void logReminderClickedSync(@NonNull String uniqueName, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime, boolean snoozed) {
        appendLogSync(uniqueName, new ReminderLogItem(snoozed ? LogType.SNOOZED : LogType.CLICKED, dateTime, firstDateTime));
    }

    public static void logReminderDismissedSync(@NonNull String uniqueName, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime) {
        appendLogSync(uniqueName, new ReminderLogItem(LogType.DISMISSED, dateTime, firstDateTime));
    }

    public static void logReminderSkippedSync(@NonNull String uniqueName, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime) {
        appendLogSync(uniqueName, new ReminderLogItem(LogType.SKIPPED, dateTime, firstDateTime));
    }

    private static void appendLogSync(@NonNull String uniqueName, @NonNull ReminderLogItem item) {
        // Read, add and write run under one hold of the lock, so two appends at the same moment
        // cannot both read the old list and lose an entry. The whole file is rewritten on every
        // append.
        synchronized (FILE_LOCK) {
            ArrayList<ReminderLogItem> log = readLog(uniqueName);
            log.add(item);
            writeLog(uniqueName, log);
        }
    }

    @NonNull
    private static ArrayList<ReminderLogItem> readLog(@NonNull String uniqueName) {
        // Java monitors are reentrant, so callers already holding FILE_LOCK pass straight through.
        // A missing file and a failed deserialization both fall back to an empty list; the array
        // is copied into a new ArrayList because Arrays.asList is fixed-size and appendLogSync
        // adds to the result.
        synchronized (FILE_LOCK) {
            byte[] bytes = FileWriter.readFile("LOG" + uniqueName, FileLocation.INTERNAL);
            ReminderLogItem[] items = bytes != null ? Serializer.deserializeClass(bytes, ReminderLogItem[].class, true) : null;
            return items != null ? new ArrayList<>(Arrays.asList(items)) : new ArrayList<ReminderLogItem>();
        }
    }

    private static void writeLog(@NonNull String uniqueName, @NonNull ArrayList<ReminderLogItem> log) {
        synchronized (FILE_LOCK) {
            // The log is stored as an array; when serialization returns null nothing is written
            // and the old file stays.
            byte[] bytes = Serializer.serializeClass(log.toArray(new ReminderLogItem[log.size()]), true);
            if (bytes != null) {
                FileWriter.writeFile("LOG" + uniqueName, bytes, FileLocation.INTERNAL);
            }
        }
    }

    /**
     * Deletes the stored log and alert times of a reminder
     */
    static void deleteFiles(@NonNull String uniqueName) {
        // Both deletions run under the lock, so an append from another thread cannot land between
        // them.
        synchronized (FILE_LOCK) {
            FileWriter.deleteFile("LOG" + uniqueName, FileLocation.INTERNAL);
            FileWriter.deleteFile("ALERTTIMES" + uniqueName, FileLocation.INTERNAL);
        }
    }

    //Alert times

    /**
     * Reads the alert times of the item (background)
     */
    public static void loadAlertTimes(@NonNull ReminderItem item) {
        // A missing file, a failed read, or a stored object whose times list is null all give a
        // new ReminderAlertTimes, so callers never get null or an object without its list.
        synchronized (FILE_LOCK) {
            byte[] bytes = FileWriter.readFile("ALERTTIMES" + item.data.uniqueName, FileLocation.INTERNAL);
            ReminderAlertTimes times = bytes != null ? Serializer.deserializeClass(bytes, ReminderAlertTimes.class, true) : null;
            item.alertTimes = times != null && times.times != null ? times : new ReminderAlertTimes();
        }
    }

    /**
     * Writes the alert times of the item (background)
     */
    public static void saveAlertTimes(@NonNull ReminderItem item) {
        synchronized (FILE_LOCK) {
            // Nothing is written while the times were never loaded or planned.
            if (item.alertTimes != null) {
                byte[] bytes = Serializer.serializeClass(item.alertTimes, true);
                if (bytes != null) {
                    FileWriter.writeFile("ALERTTIMES" + item.data.uniqueName, bytes, FileLocation.INTERNAL);
                }
            }
        }
    }

    /**
     * Schedules the next alarm after the time from the stored alert times (background)
     */
    public void rescheduleNextWake(@NonNull DateTimeItem dateTime) {
        // Loads lazily when this item has no times yet, then drops times up to dateTime, sets the
        // alarm and saves, all on the calling thread.
        if (alertTimes == null) {
            loadAlertTimes(this);
        }
        scheduleNextWake(dateTime);
        saveAlertTimes(this);
    }

    /**
     * Plans the alert times anew from now and sets the next alarm (after a change of the
     * settings); the times are stored in the background
     */
    void updateSchedule() {
        // Discards the old plan first so the next alarm comes from the new settings, not from
        // times planned under the old ones. scheduleNextWake runs at once while the file is
        // written by a task; a save task already running is not started again.
        alertTimes = new ReminderAlertTimes();
        scheduleNextWake(UtilsTime.getDateTimeNow());
        if (saveAlertTimesTask == null) {
            saveAlertTimesTask = new SaveAlertTimesTask(this);
            saveAlertTimesTask.execute();
        }
    }

    /**
     * Plans the alert times anew from the start of the day (background)
     */
    void recalculateAlertTimes(@NonNull DateTimeItem now) {
        alertTimes = new ReminderAlertTimes();
        // The cut-off is one minute before midnight, so times from exactly 00:00 pass the
        // later-than filter, including times already past today. Example: called at 14:30 on day
        // D, the cut-off is 23:59 of day D-1 and planning starts on D-1, whose times mostly fall
        // at or before the cut-off, so D's whole list is usually kept. No alarm is set here.
        DateTimeItem dayStart = new DateTimeItem(now.dateItem, new TimeItem(0, 0));
        fillAlertTimes(UtilsTime.addMinute(dayStart, -1));
        saveAlertTimes(this);
    }

    /**
     * Sets the alarm at the first alert time after dateTime, planning more days when none is
     * left; a disabled reminder loses its alarm and snoozes
     */
    void scheduleNextWake(@NonNull DateTimeItem dateTime) {
        // A disabled reminder cancels all three alarm kinds and returns before touching
        // alertTimes, so its plan stays unchanged.
        if (!data.enabled) {
            Scheduler.cancelWake(data.uniqueName);
            Scheduler.cancelWakeSnooze(data.uniqueName);
            Scheduler.cancelWakeAutoSnooze(data.uniqueName);
            return;
        }
        // Needs alertTimes to be non-null; rescheduleNextWake and updateSchedule ensure that
        // before calling.
        fillAlertTimes(dateTime);
        Scheduler.scheduleNextWake(data.uniqueName, alertTimes.times);
    }

    /**
     * Drops the alert times up to dateTime; when none is left, adds the times of the first day
     * after it that has any
     */
    private void fillAlertTimes(@NonNull DateTimeItem dateTime) {
        long after = dateTime.getTimeMillis();
        ArrayList<Long> times = alertTimes.times;
        // Relies on ascending order: removal stops at the first later time. Example: times 10:00,
        // 12:00, 15:00 with dateTime 12:00 leave only 15:00, since a time equal to dateTime counts
        // as past.
        while (!times.isEmpty() && times.get(0) <= after) {
            times.remove(0);
        }
        // Any remaining future time means the plan still holds and no day is added; DISABLED
        // trigger mode plans nothing and leaves the list empty.
        if (!times.isEmpty() || data.triggerMode == ReminderItemData.TriggerMode.DISABLED) {
            return;
        }
        // Walks whole days from the date of dateTime, keeping only times after it, and stops at
        // the first day that adds any. Example: dateTime 22:00 on day D with D's times 09:00 and
        // 21:00 adds nothing for D, and D+1's times end the loop. After DAYS_AHEAD days with none
        // the list stays empty.
        Calendar day = Calendar.getInstance();
        day.setTime(UtilsTime.dateItemToDate(dateTime.dateItem));
        for (int i = 0; i < DAYS_AHEAD && times.isEmpty(); i++) {
            for (long time : Scheduler.calculateAlertTimes(this, UtilsTime.dateToDateItem(day.getTime()))) {
                if (time > after) {
                    times.add(time);
                }
            }
            // Calendar carries the day over month and year ends.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    //Firing

    /**
     * True when the reminder may post now: enabled, its day passes the criteria, the plugin
     * criteria (when used) are set and its locations allow it
     */
    public boolean isValidForNotification() {
        // Checks today's date, not the time of the alarm; the plugin part passes when plugin
        // criteria are off, or when the last value given to setPluginCriteriaSet was true.
        return data.enabled && Scheduler.isDayValid(this, UtilsTime.getDateNow())
                && (!data.pluginCriteriaEnable || data.pluginCriteriaSet) && LocationScheduler.isAllowed(this);
    }

    /**
     * Whether the location event fires this reminder: the location is one of "trigger any", or
     * of "trigger all" with every location of that list active
     */
    public boolean locationTriggered(@NonNull ItemLocation location, @NonNull DateTimeItem dateTime) {
        if (!data.enabled) {
            return false;
        }
        // Membership in the "trigger any" list fires at once, even when the location also appears
        // in "trigger all".
        if (data.locationTriggerAny.contains(location.uniqueName)) {
            return true;
        }
        if (!data.locationTriggerAll.contains(location.uniqueName)) {
            return false;
        }
        // The location of this event counts as active even if its own isActive flag is not set
        // yet; a name with no matching location in ReminderList blocks the trigger. Example: list
        // {A, B} with the event at A fires only if B is active.
        for (String uniqueName : data.locationTriggerAll) {
            ItemLocation other = ReminderList.getInstance().getLocation(uniqueName);
            if (other == null || !(other.isActive || other == location)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Posts the notification and moves on to the next message (or RSS item); speaks what is set
     *
     * @param isPreview     Preview from the editor (actions only dismiss it)
     * @param dateTime      The time it is posted for
     * @param isSnooze      Shown again after a snooze
     * @param firstDateTime The time of the first post of the chain
     */
    public void postNotification(boolean isPreview, @NonNull DateTimeItem dateTime, boolean isSnooze, @NonNull DateTimeItem firstDateTime) {
        // A fresh post takes the next message; a snooze repeat keeps the shown message unless it
        // is empty.
        if (!isSnooze || data.message.isEmpty()) {
            nextMessage();
        }
        // The feed is read for a fresh post, or for a snooze repeat with no stored RSS text, on
        // the calling thread; a null result keeps the previous text and link.
        if (data.messageSource == ReminderItemData.MessageSource.RSS && (!isSnooze || getRssMessage().isEmpty())) {
            UtilsRemind.RssItem item = UtilsRemind.readRssItem(data.rssSourceLink, data.rssOrdering == ReminderItemData.RssOrdering.IN_ORDER, data.rssLink);
            if (item != null) {
                data.rssMessage = item.message;
                data.rssLink = item.link;
            }
        }
        Context context = AppBase.getContext();
        // An empty title falls back to the app name, and that fallback is also what gets spoken.
        String title = data.title.isEmpty() ? context.getString(R.string.app_name) : data.title;
        String message = data.messageSource == ReminderItemData.MessageSource.RSS ? data.rssMessage : data.message;
        NotificationContent content = new NotificationContent(data.notificationId, title, message, UtilsIcon.getIconRes(data.notificationIcon));
        // Each action gets its own PendingIntent; they differ by intent action, which keeps them
        // apart though they share one request code.
        content.contentIntent = getNotificationIntent(NotificationUserActions.CLICKED, isPreview, dateTime, firstDateTime);
        content.deleteIntent = getNotificationIntent(NotificationUserActions.DELETED, isPreview, dateTime, firstDateTime);
        content.addAction(new NotificationAction(android.R.drawable.ic_menu_close_clear_cancel, context.getString(R.string.dismiss),
                getNotificationIntent(NotificationUserActions.DISMISSED, isPreview, dateTime, firstDateTime)));
        // The snooze button appears only when snooze is not DISABLED.
        if (data.snooze != ReminderItemData.SnoozeOptions.DISABLED) {
            content.addAction(new NotificationAction(android.R.drawable.ic_popup_reminder, context.getString(R.string.snooze),
                    getNotificationIntent(NotificationUserActions.SNOOZED, isPreview, dateTime, firstDateTime)));
        }
        content.addAction(new NotificationAction(android.R.drawable.checkbox_on_background, context.getString(R.string.acknowledge),
                getNotificationIntent(NotificationUserActions.ACKNOWLEDGED, isPreview, dateTime, firstDateTime)));
        content.setCategory(data.notificationCategory);
        content.setNotificationPriority(data.notificationPriority);
        content.setAccentColor(data.notificationAccentColor);
        content.setLed(data.notificationLED, data.notificationLEDColor, data.notificationLights);
        content.setTone(data.notificationTone != null ? Uri.parse(data.notificationTone) : null);
        // Custom vibrate pattern and icon are looked up by uniqueName in ReminderList; a missing
        // entry means no custom pattern and no icon override.
        ItemVibratePattern pattern = ReminderList.getInstance().getVibratePattern(data.notificationCustomVibratePattern);
        content.setVibrate(data.notificationVibratePattern, pattern != null ? pattern.pattern : null);
        ItemCustomIcon icon = ReminderList.getInstance().getCustomIcon(data.notificationCustomIcon);
        if (icon != null) {
            content.setIconOverride(FileWriter.readImage(icon.uniqueName, FileLocation.INTERNAL));
        }
        // data.image only gates the read; the image file name is built from uniqueName, not from
        // data.image.
        if (data.showImageInNotification && data.image != null) {
            content.setImageLarge(FileWriter.readImage("image_" + data.uniqueName, FileLocation.INTERNAL));
            // Only the custom views show the large image; the snooze one when its button is there.
            content.type = data.snooze != ReminderItemData.SnoozeOptions.DISABLED
                    ? NotificationContent.NotificationType.CUSTOM_SNOOZE : NotificationContent.NotificationType.CUSTOM;
        }
        // Speech follows posting; each part is added only when its switch is on and ends with a
        // period, so with all switches off an empty string is passed.
        Notifier.buildNotification(content);
        UtilsRemind.speak((data.speakTime ? UtilsTime.getTimeFormatted(dateTime) + ". " : "")
                + (data.speakTitle ? title + ". " : "") + (data.speakMessage ? message : ""));
    }

    @NonNull
    private PendingIntent getNotificationIntent(@NonNull NotificationUserActions action, boolean isPreview, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime) {
        Context context = AppBase.getContext();
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(action.getKey());
        intent.putExtra("NAME", data.uniqueName);
        intent.putExtra("NOTIFICATION_ID", data.notificationId);
        intent.putExtra("DATETIME", dateTime.encodeToString());
        intent.putExtra("FIRSTDATETIME", firstDateTime.encodeToString());
        intent.putExtra("SNOOZE_LENGTH", data.snooze.minutes);
        // PREVIEW is set only for previews; its absence marks a real post.
        if (isPreview) {
            intent.putExtra("PREVIEW", true);
        }
        // The request code is the notification id, so intents of different reminders stay apart,
        // and FLAG_UPDATE_CURRENT makes a repost replace the extras of the same reminder's earlier
        // intents.
        return PendingIntent.getBroadcast(context, data.notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | Scheduler.immutableFlag());
    }

    /**
     * Takes the next message of the queue into message; the queue is refilled (shuffled unless
     * in order) when empty, so the summary can show the next one
     */
    private void nextMessage() {
        int size = data.messageList.size();
        // With no messages both the text and the queue are cleared.
        if (size == 0) {
            data.message = "";
            data.messageCurrent.clear();
            return;
        }
        // messageCurrent is a queue of indexes into messageList. Example: three messages in order
        // give queue 0, 1, 2; taking 0 shows the first message and leaves 1, 2; the index passes
        // through UtilsMath.inBoundsInt with bounds 0 and size - 1 before the lookup.
        if (data.messageCurrent.isEmpty()) {
            refillMessages();
        }
        data.message = data.messageList.get(UtilsMath.inBoundsInt(0, size - 1, data.messageCurrent.remove(0)));
        // In shuffled mode a refill may put the index just shown first, so the same message can
        // come twice in a row.
        if (data.messageCurrent.isEmpty()) {
            refillMessages();
        }
    }

    /**
     * Adds every index from 0 to size - 1 once, so each message appears exactly once per round; an
     * empty list gives an empty queue.
     */
    private void refillMessages() {
        ArrayList<Integer> queue = new ArrayList<>();
        for (int i = 0; i < data.messageList.size(); i++) {
            queue.add(i);
        }
        if (!data.messageInOrder) {
            Collections.shuffle(queue);
        }
        // Replaces the queue object rather than editing the old one.
        data.messageCurrent = queue;
    }

    /**
     * Sends the configured on-trigger intent, when enabled
     */
    public void postPluginOnTrigger() {
        // Returns at once when disabled; below, an empty string means not set, so only filled
        // fields are applied to the intent.
        if (!data.pluginOnTriggerEnable) {
            return;
        }
        Intent intent = new Intent();
        if (!data.pluginOnTriggerAction.isEmpty()) {
            intent.setAction(data.pluginOnTriggerAction);
        }
        if (!data.pluginOnTriggerCategory.isEmpty()) {
            intent.addCategory(data.pluginOnTriggerCategory);
        }
        if (!data.pluginOnTriggerPackage.isEmpty()) {
            // A class name makes the intent explicit to that component; a package alone limits
            // resolution to that package; a class without a package is ignored.
            if (!data.pluginOnTriggerClass.isEmpty()) {
                intent.setClassName(data.pluginOnTriggerPackage, data.pluginOnTriggerClass);
            } else {
                intent.setPackage(data.pluginOnTriggerPackage);
            }
        }
        if (!data.pluginOnTriggerExtra1.isEmpty()) {
            intent.putExtra("EXTRA1", data.pluginOnTriggerExtra1);
        }
        if (!data.pluginOnTriggerExtra2.isEmpty()) {
            intent.putExtra("EXTRA2", data.pluginOnTriggerExtra2);
        }
        Context context = AppBase.getContext();
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context from AppBase may not be an
            // activity; any target other than ACTIVITY or SERVICE is sent as a broadcast.
            switch (data.pluginOnTriggerTarget) {
                case ACTIVITY:
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case SERVICE:
                    context.startService(intent);
                    break;
                default:
                    context.sendBroadcast(intent);
                    break;
            }
        } catch (RuntimeException e) {
            Log.w("ReminderItem", "On trigger intent failed", e);
        }
    }

    //Getters and setters of the settings

    @NonNull
    public String getUniqueName() {
        return data.uniqueName;
    }

    public int getNotificationId() {
        return data.notificationId;
    }

    public boolean isEnabled() {
        return data.enabled;
    }

    public boolean isShowAdvanced() {
        return data.showAdvanced;
    }

    public void setShowAdvanced(boolean showAdvanced) {
        data.showAdvanced = showAdvanced;
    }

    @NonNull
    public String getTitle() {
        return data.title;
    }

    public void setTitle(@NonNull String title) {
        data.title = title;
    }

    @NonNull
    public String getNote() {
        return data.note;
    }

    public void setNote(@NonNull String note) {
        data.note = note;
    }

    @Nullable
    public String getImage() {
        return data.image;
    }

    public void setImage(@Nullable String image) {
        data.image = image;
    }

    public boolean isShowImageInNotification() {
        return data.showImageInNotification;
    }

    public void setShowImageInNotification(boolean show) {
        data.showImageInNotification = show;
    }

    @NonNull
    public ArrayList<String> getMessageList() {
        // Returns the live list; edits made through it skip the queue rebuild that setMessageList
        // does.
        return data.messageList;
    }

    /**
     * Replaces the messages and starts a new message queue; a current message that is no longer
     * listed is replaced by the first of the queue
     */
    public void setMessageList(@NonNull ArrayList<String> messageList) {
        // Example: the list becomes [x, y] while the current message is z, so the queue is rebuilt
        // and nextMessage shows x or y; an empty list contains nothing, so the message is cleared.
        data.messageList = messageList;
        refillMessages();
        if (!messageList.contains(data.message)) {
            nextMessage();
        }
    }

    @NonNull
    public ReminderItemData.MessageSource getMessageSource() {
        return data.messageSource;
    }

    public void setMessageSource(@NonNull ReminderItemData.MessageSource messageSource) {
        data.messageSource = messageSource;
    }

    public boolean isMessageInOrder() {
        return data.messageInOrder;
    }

    public void setMessageInOrder(boolean inOrder) {
        // Rebuilding the queue makes the new order apply from the next message on instead of after
        // the old round ends.
        data.messageInOrder = inOrder;
        refillMessages();
    }

    @NonNull
    public String getRssSourceLink() {
        return data.rssSourceLink;
    }

    public void setRssSourceLink(@NonNull String link) {
        data.rssSourceLink = link;
    }

    @NonNull
    public ReminderItemData.RssOrdering getRssOrdering() {
        return data.rssOrdering;
    }

    public void setRssOrdering(@NonNull ReminderItemData.RssOrdering ordering) {
        data.rssOrdering = ordering;
    }

    public boolean isRssClickEnable() {
        return data.rssClickEnable;
    }

    public void setRssClickEnable(boolean enable) {
        data.rssClickEnable = enable;
    }

    @NonNull
    public String getRssMessage() {
        // A null stored text reads as empty.
        return data.rssMessage != null ? data.rssMessage : "";
    }

    /**
     * @param always True for the link whatever the click setting, false only when clicks open it
     * @return The link of the current RSS item, or null
     */
    @Nullable
    public Uri getRssLink(boolean always) {
        // Example: a stored link with rssClickEnable off gives null for always false and the
        // parsed link for always true; a null or empty link is always null.
        if (data.rssLink == null || data.rssLink.isEmpty() || !(always || data.rssClickEnable)) {
            return null;
        }
        return Uri.parse(data.rssLink);
    }

    @NonNull
    public ReminderItemData.FilterType getFilterType() {
        return data.filterType;
    }

    public void setFilterType(@NonNull ReminderItemData.FilterType filterType) {
        data.filterType = filterType;
    }

    @NonNull
    public DateItem getStartDate() {
        return data.startDate;
    }

    /**
     * Returns the stored object itself, the same one getStartDate gives.
     */
    @NonNull
    public DateItem updateStartDate() {
        return data.startDate;
    }

    @NonNull
    public DateItem getEndDate() {
        return data.endDate;
    }

    @NonNull
    public DateItem updateEndDate() {
        return data.endDate;
    }

    public boolean isEndEnable() {
        return data.endEnable;
    }

    public void setEndEnable(boolean endEnable) {
        data.endEnable = endEnable;
    }

    public int getRepeatCount() {
        return data.repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        data.repeatCount = repeatCount;
    }

    @NonNull
    public ReminderItemData.TimePeriod getRepeatType() {
        return data.repeatType;
    }

    public void setRepeatType(@NonNull ReminderItemData.TimePeriod repeatType) {
        data.repeatType = repeatType;
    }

    @NonNull
    public boolean[] getDaysOfWeek() {
        // Arrays are returned and stored by reference, not copied, so editing a returned array
        // edits the reminder.
        return data.daysOfWeek;
    }

    public void setDaysOfWeek(@NonNull boolean[] days) {
        data.daysOfWeek = days;
    }

    @NonNull
    public boolean[] getDaysOfMonth() {
        return data.daysOfMonth;
    }

    public void setDaysOfMonth(@NonNull boolean[] days) {
        data.daysOfMonth = days;
    }

    @NonNull
    public boolean[] getWeeksOfMonth() {
        return data.weeksOfMonth;
    }

    public void setWeeksOfMonth(@NonNull boolean[] weeks) {
        data.weeksOfMonth = weeks;
    }

    @NonNull
    public boolean[] getMonthsOfYear() {
        return data.monthsOfYear;
    }

    public void setMonthsOfYear(@NonNull boolean[] months) {
        data.monthsOfYear = months;
    }

    @NonNull
    public ArrayList<DateItem> getDaysOfYear() {
        return data.daysOfYear;
    }

    public void setDaysOfYear(@NonNull ArrayList<DateItem> days) {
        data.daysOfYear = days;
    }

    @NonNull
    public ReminderItemData.TriggerMode getTriggerMode() {
        return data.triggerMode;
    }

    public void setTriggerMode(@NonNull ReminderItemData.TriggerMode mode) {
        // Times already planned stay until they pass or updateSchedule replans; DISABLED only
        // stops fillAlertTimes from adding new days.
        data.triggerMode = mode;
    }

    public int getTriggerCount() {
        return data.triggerCount;
    }

    public void setTriggerCount(int count) {
        data.triggerCount = count;
    }

    @NonNull
    public ReminderItemData.TimePeriod getTriggerPeriod() {
        return data.triggerPeriod;
    }

    public void setTriggerPeriod(@NonNull ReminderItemData.TimePeriod period) {
        data.triggerPeriod = period;
    }

    @NonNull
    public TimeItem getStartTime() {
        return data.startTime;
    }

    @NonNull
    public TimeItem updateStartTime() {
        return data.startTime;
    }

    @NonNull
    public TimeItem getEndTime() {
        return data.endTime;
    }

    @NonNull
    public TimeItem updateEndTime() {
        return data.endTime;
    }

    public int getIntervalCount() {
        return data.intervalCount;
    }

    public void setIntervalCount(int count) {
        data.intervalCount = count;
    }

    @NonNull
    public ReminderItemData.TimePeriodShort getIntervalPeriod() {
        return data.intervalPeriod;
    }

    public void setIntervalPeriod(@NonNull ReminderItemData.TimePeriodShort period) {
        data.intervalPeriod = period;
    }

    @NonNull
    public ArrayList<TimeItem> getSpecificTimes() {
        return data.specificTimes;
    }

    public void setSpecificTimes(@NonNull ArrayList<TimeItem> times) {
        data.specificTimes = times;
    }

    @NonNull
    public ArrayList<String> getLocationAllowAny() {
        return data.locationAllowAny;
    }

    public void setLocationAllowAny(@NonNull ArrayList<String> list) {
        data.locationAllowAny = list;
    }

    @NonNull
    public ArrayList<String> getLocationAllowAll() {
        return data.locationAllowAll;
    }

    public void setLocationAllowAll(@NonNull ArrayList<String> list) {
        data.locationAllowAll = list;
    }

    @NonNull
    public ArrayList<String> getLocationDisallowAny() {
        return data.locationDisallowAny;
    }

    public void setLocationDisallowAny(@NonNull ArrayList<String> list) {
        data.locationDisallowAny = list;
    }

    @NonNull
    public ArrayList<String> getLocationDisallowAll() {
        return data.locationDisallowAll;
    }

    public void setLocationDisallowAll(@NonNull ArrayList<String> list) {
        data.locationDisallowAll = list;
    }

    @NonNull
    public ArrayList<String> getLocationTriggerAny() {
        // Names here are compared with ItemLocation.uniqueName by locationTriggered.
        return data.locationTriggerAny;
    }

    public void setLocationTriggerAny(@NonNull ArrayList<String> list) {
        data.locationTriggerAny = list;
    }

    @NonNull
    public ArrayList<String> getLocationTriggerAll() {
        return data.locationTriggerAll;
    }

    public void setLocationTriggerAll(@NonNull ArrayList<String> list) {
        data.locationTriggerAll = list;
    }

    public boolean isNotificationSoundInOrder() {
        return data.notificationSoundInOrder;
    }

    public void setNotificationSoundInOrder(boolean inOrder) {
        data.notificationSoundInOrder = inOrder;
    }

    @NonNull
    public NotificationContent.NotificationVibrate getNotificationVibratePattern() {
        return data.notificationVibratePattern;
    }

    public void setNotificationVibratePattern(@NonNull NotificationContent.NotificationVibrate pattern) {
        data.notificationVibratePattern = pattern;
    }

    /**
     * Holds a uniqueName resolved in ReminderList at each post; an unknown name means no custom
     * pattern.
     */
    @Nullable
    public String getNotificationCustomVibratePattern() {
        return data.notificationCustomVibratePattern;
    }

    public void setNotificationCustomVibratePattern(@Nullable String uniqueName) {
        data.notificationCustomVibratePattern = uniqueName;
    }

    public boolean isNotificationLED() {
        return data.notificationLED;
    }

    public void setNotificationLED(boolean led) {
        data.notificationLED = led;
    }

    public int getNotificationLEDColor() {
        return data.notificationLEDColor;
    }

    public void setNotificationLEDColor(int color) {
        data.notificationLEDColor = color;
    }

    @NonNull
    public NotificationContent.NotificationLedPattern getNotificationLights() {
        return data.notificationLights;
    }

    public void setNotificationLights(@NonNull NotificationContent.NotificationLedPattern lights) {
        data.notificationLights = lights;
    }

    public int getNotificationIcon() {
        return data.notificationIcon;
    }

    public void setNotificationIcon(int index) {
        // Stores an index that UtilsIcon.getIconRes turns into a resource at each post.
        data.notificationIcon = index;
    }

    @Nullable
    public String getNotificationCustomIcon() {
        return data.notificationCustomIcon;
    }

    public void setNotificationCustomIcon(@Nullable String uniqueName) {
        data.notificationCustomIcon = uniqueName;
    }

    public int getNotificationAccentColor() {
        return data.notificationAccentColor;
    }

    public void setNotificationAccentColor(int color) {
        data.notificationAccentColor = color;
    }

    @NonNull
    public NotificationContent.NotificationPriority getNotificationPriority() {
        return data.notificationPriority;
    }

    public void setNotificationPriority(@NonNull NotificationContent.NotificationPriority priority) {
        data.notificationPriority = priority;
    }

    @NonNull
    public NotificationContent.NotificationCategory getNotificationCategory() {
        return data.notificationCategory;
    }

    public void setNotificationCategory(@NonNull NotificationContent.NotificationCategory category) {
        data.notificationCategory = category;
    }

    public boolean isSpeakTime() {
        return data.speakTime;
    }

    public void setSpeakTime(boolean speak) {
        data.speakTime = speak;
    }

    public boolean isSpeakTitle() {
        return data.speakTitle;
    }

    public void setSpeakTitle(boolean speak) {
        data.speakTitle = speak;
    }

    public boolean isSpeakMessage() {
        return data.speakMessage;
    }

    public void setSpeakMessage(boolean speak) {
        data.speakMessage = speak;
    }

    @NonNull
    public ReminderItemData.SnoozeOptions getSnooze() {
        return data.snooze;
    }

    /**
     * Also decides whether the snooze button and the snooze custom layout appear, read at each
     * post.
     */
    public void setSnooze(@NonNull ReminderItemData.SnoozeOptions snooze) {
        data.snooze = snooze;
    }

    @NonNull
    public ReminderItemData.SnoozeOptions getAutoSnooze() {
        return data.autoSnooze;
    }

    public void setAutoSnooze(@NonNull ReminderItemData.SnoozeOptions autoSnooze) {
        data.autoSnooze = autoSnooze;
    }

    public boolean isPluginCriteriaEnable() {
        return data.pluginCriteriaEnable;
    }

    public void setPluginCriteriaEnable(boolean enable) {
        // When off, isValidForNotification ignores the criteria result entirely.
        data.pluginCriteriaEnable = enable;
    }

    /**
     * Result of an ALLOW (true) or DISALLOW (false) broadcast
     */
    public void setPluginCriteriaSet(boolean set) {
        data.pluginCriteriaSet = set;
    }

    public boolean isPluginTriggerEnable() {
        return data.pluginTriggerEnable;
    }

    public void setPluginTriggerEnable(boolean enable) {
        data.pluginTriggerEnable = enable;
    }

    public boolean isPluginOnTriggerEnable() {
        return data.pluginOnTriggerEnable;
    }

    public void setPluginOnTriggerEnable(boolean enable) {
        // When off, postPluginOnTrigger returns before building any intent.
        data.pluginOnTriggerEnable = enable;
    }

    @NonNull
    public String getPluginOnTriggerAction() {
        return data.pluginOnTriggerAction;
    }

    public void setPluginOnTriggerAction(@NonNull String action) {
        data.pluginOnTriggerAction = action;
    }

    @NonNull
    public String getPluginOnTriggerCategory() {
        return data.pluginOnTriggerCategory;
    }

    public void setPluginOnTriggerCategory(@NonNull String category) {
        data.pluginOnTriggerCategory = category;
    }

    @NonNull
    public String getPluginOnTriggerPackage() {
        return data.pluginOnTriggerPackage;
    }

    public void setPluginOnTriggerPackage(@NonNull String packageName) {
        // Empty means no package, and then the class name is ignored too.
        data.pluginOnTriggerPackage = packageName;
    }

    @NonNull
    public String getPluginOnTriggerClass() {
        return data.pluginOnTriggerClass;
    }

    public void setPluginOnTriggerClass(@NonNull String className) {
        data.pluginOnTriggerClass = className;
    }

    @NonNull
    public String getPluginOnTriggerExtra1() {
        return data.pluginOnTriggerExtra1;
    }

    public void setPluginOnTriggerExtra1(@NonNull String extra) {
        data.pluginOnTriggerExtra1 = extra;
    }

    @NonNull
    public String getPluginOnTriggerExtra2() {
        return data.pluginOnTriggerExtra2;
    }

    public void setPluginOnTriggerExtra2(@NonNull String extra) {
        data.pluginOnTriggerExtra2 = extra;
    }

    @NonNull
    public ReminderItemData.IntentTarget getPluginOnTriggerTarget() {
        return data.pluginOnTriggerTarget;
    }

    public void setPluginOnTriggerTarget(@NonNull ReminderItemData.IntentTarget target) {
        // Any target other than ACTIVITY or SERVICE is sent as a broadcast.
        data.pluginOnTriggerTarget = target;
    }

}
