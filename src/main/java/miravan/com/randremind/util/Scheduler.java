/*
 * Turns a reminder's settings into the epoch-millisecond alarm times of one day and registers the
 * matching AlarmManager broadcasts to AlarmReceiver. calculateAlertTimes first rejects days
 * through isDayValid, then builds minutes of the day by trigger mode, using getCountForDay and
 * addWindowTimes for the window modes, and converts them on the day's calendar; scheduleNextWake
 * then hands the earliest time to scheduleWake. Every schedule or cancel call updates both the
 * system alarm and CurrentAlarmManager, and commitSchedule asks CurrentAlarmManager to store its
 * lists. The random draws are seeded from the reminder name and the day, so computing the same day
 * again yields the same times.
 */
package miravan.com.randremind.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.DateTimeItem;
import com.miravan.appbaselibrary.time.TimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.alarmManage.CurrentAlarmManager;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.receiver.AlarmReceiver;
import miravan.com.randremind.reminder.ReminderItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Computes the alarm times of reminders and sets the AlarmManager wakes. Reminder alarms carry
 * the reminder's uniqueName as the intent type (one PendingIntent per reminder and kind) and are
 * kept in CurrentAlarmManager.
 */
public final class Scheduler {
    /**
     * Extra key for the encoded first time of a chain; getIntent adds it only when a first time is
     * given, and since extras are not part of intent matching they never split one reminder's
     * alarm into two.
     */
    private static final String EXTRA_FIRST_DATE_TIME = "FIRSTDATETIME";
    /**
     * Least minutes between two times of a day (the editor allows one trigger per five minutes)
     */
    private static final int MIN_GAP = 5;
    /**
     * Also serves as seconds per minute in daysBetween.
     */
    private static final int MINUTES_PER_HOUR = 60;

    private Scheduler() {
    }

    /**
     * Sets the next reminder alarm of a reminder, replacing the previous one
     *
     * @param dateTime   When
     * @param uniqueName The reminder
     */
    public static void scheduleWake(@NonNull DateTimeItem dateTime, @NonNull String uniqueName) {
        // The reminder intent carries its own time in the first-time extra; because setAlarm uses
        // FLAG_UPDATE_CURRENT and the action and type stay the same, a new call moves the existing
        // alarm and rewrites that extra instead of adding a second alarm.
        setAlarm(dateTime, getIntent(UtilsRemind.WakeAction.REMINDER, uniqueName, dateTime));
        CurrentAlarmManager.getInstance().addAlarm(uniqueName, dateTime);
    }

    /**
     * Cancels the reminder alarm of a reminder
     */
    public static void cancelWake(@NonNull String uniqueName) {
        // No first time is needed here: matching ignores extras, so action REMINDER plus the name
        // as type finds the alarm that scheduleWake set.
        cancelAlarm(getIntent(UtilsRemind.WakeAction.REMINDER, uniqueName, null));
        CurrentAlarmManager.getInstance().removeAlarm(uniqueName);
    }

    /**
     * @param dateTime      When
     * @param uniqueName    The reminder
     * @param firstDateTime First time of the chain
     */
    public static void scheduleWakeSnooze(@NonNull DateTimeItem dateTime, @NonNull String uniqueName, @NonNull DateTimeItem firstDateTime) {
        // Unlike scheduleWake, the extra holds firstDateTime, not the snooze time itself, so each
        // step of the chain still carries when the chain began.
        setAlarm(dateTime, getIntent(UtilsRemind.WakeAction.REMINDER_SNOOZE, uniqueName, firstDateTime));
        CurrentAlarmManager.getInstance().addSnoozeAlarm(uniqueName, dateTime, firstDateTime);
    }

    public static void cancelWakeSnooze(@NonNull String uniqueName) {
        cancelAlarm(getIntent(UtilsRemind.WakeAction.REMINDER_SNOOZE, uniqueName, null));
        CurrentAlarmManager.getInstance().removeSnoozeAlarm(uniqueName);
    }

    /**
     * @param dateTime      When
     * @param uniqueName    The reminder
     * @param firstDateTime First time of the chain
     */
    public static void scheduleWakeAutoSnooze(@NonNull DateTimeItem dateTime, @NonNull String uniqueName, @NonNull DateTimeItem firstDateTime) {
        // Same pattern as the snooze but with its own action, so one reminder can have a reminder,
        // a snooze and an auto-snooze alarm pending at once without one replacing another.
        setAlarm(dateTime, getIntent(UtilsRemind.WakeAction.REMINDER_AUTO_SNOOZE, uniqueName, firstDateTime));
        CurrentAlarmManager.getInstance().addAutoSnoozeAlarm(uniqueName, dateTime, firstDateTime);
    }

    public static void cancelWakeAutoSnooze(@NonNull String uniqueName) {
        cancelAlarm(getIntent(UtilsRemind.WakeAction.REMINDER_AUTO_SNOOZE, uniqueName, null));
        CurrentAlarmManager.getInstance().removeAutoSnoozeAlarm(uniqueName);
    }

    /**
     * Sets the wake at the coming midnight, which plans the new day
     */
    public static void scheduleMidnight() {
        // Example: called at 14:30, the fields are zeroed to today's 00:00 and then one day is
        // added, giving tomorrow's 00:00; adding after zeroing lets Calendar roll over month and
        // year ends, and a call at exactly 00:00 still targets the next midnight.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        // Without a name there is no type, so the app has a single midnight alarm and each call
        // replaces it.
        setAlarm(midnight.getTimeInMillis(), getIntent(UtilsRemind.WakeAction.MIDNIGHT, null, null));
    }

    public static void cancelMidnightAlarm() {
        cancelAlarm(getIntent(UtilsRemind.WakeAction.MIDNIGHT, null, null));
    }

    /**
     * Sets a one-off wake that comes back as BOOT_COMPLETED_LAGGED
     */
    public static void scheduleBootCompleteLag(@NonNull DateTimeItem dateTime) {
        // Also untyped, so a second call replaces the pending lag wake instead of adding another.
        setAlarm(dateTime, getIntent(UtilsRemind.WakeAction.BOOT_COMPLETED_LAGGED, null, null));
    }

    /**
     * Stores the alarm lists
     *
     * @param force True to write even when nothing changed
     */
    public static void commitSchedule(boolean force) {
        CurrentAlarmManager.getInstance().commitData(force);
    }

    /**
     * Sets the reminder alarm to the first of the times, or cancels it when there is none
     *
     * @param uniqueName The reminder
     * @param times      Alarm times to come in epoch milliseconds, ascending (from calculateAlertTimes)
     */
    public static void scheduleNextWake(@NonNull String uniqueName, @NonNull List<Long> times) {
        // An empty list, for example from a day that isDayValid rejects, removes any pending
        // reminder alarm rather than leaving an old one in place.
        if (times.isEmpty()) {
            cancelWake(uniqueName);
        } else {
            // The list is ascending, so index 0 is the earliest time.
            scheduleWake(UtilsTime.millisToDateTime(times.get(0)), uniqueName);
        }
    }

    /**
     * The alarm times of a reminder on one day: inside its start/end window by trigger mode (random,
     * less random, even, specific, interval; none when disabled), as many as its count gives this
     * day of its period; none on a day its criteria exclude.
     *
     * @param reminder The reminder
     * @param day      The day
     * @return Epoch milliseconds, ascending, no duplicates
     */
    @NonNull
    public static ArrayList<Long> calculateAlertTimes(@NonNull ReminderItem reminder, @NonNull DateItem day) {
        // Returned empty for a day the reminder's criteria exclude.
        ArrayList<Long> times = new ArrayList<>();
        if (!isDayValid(reminder, day)) {
            return times;
        }
        // Window bounds in minutes of the day: 09:00 to 17:30 gives start 540 and length 510. An
        // end before the start gives a negative length, for which the window and interval modes
        // add nothing.
        int start = toMinutes(reminder.getStartTime());
        int length = toMinutes(reminder.getEndTime()) - start;
        // Salt 1 keeps this stream apart from the salt 2 stream that splits the period count, and
        // the fixed seed makes repeated calls for the same reminder and day return the same times.
        Random random = new Random(seed(reminder.getUniqueName(), day, 1));
        ArrayList<Integer> minutes = new ArrayList<>();
        switch (reminder.getTriggerMode()) {
            case RANDOM:
            case LESS_RANDOM:
            case EVEN:
                if (length >= 0) {
                    addWindowTimes(minutes, reminder.getTriggerMode(), start, length, getCountForDay(reminder, day, length), random);
                }
                break;
            case INTERVAL:
                // Example: every 2 hours is 2 * 60 = 120 minutes; with start 540 and length 510
                // the loop gives 540, 660, 780, 900 and 1020, and stops because 1140 is past 1050.
                // The step > 0 test keeps a zero interval from looping forever.
                int step = reminder.getIntervalCount() * reminder.getIntervalPeriod().minutes;
                for (int minute = start; length >= 0 && step > 0 && minute <= start + length; minute += step) {
                    minutes.add(minute);
                }
                break;
            case SPECIFIC:
                // Specific times are taken as set, without checking them against the start and end
                // window, and may come in any order.
                for (TimeItem time : reminder.getSpecificTimes()) {
                    minutes.add(toMinutes(time));
                }
                break;
            default:
                break;
        }
        // Only the hour and minute are set below, so the other fields stay as toCalendar gave them
        // for the day; minute 1050, for example, becomes 17:30.
        Calendar calendar = toCalendar(day);
        for (int minute : minutes) {
            calendar.set(Calendar.HOUR_OF_DAY, minute / MINUTES_PER_HOUR);
            calendar.set(Calendar.MINUTE, minute % MINUTES_PER_HOUR);
            // Drops repeats, such as two equal specific times or two slots that land on the same
            // minute.
            if (!times.contains(calendar.getTimeInMillis())) {
                times.add(calendar.getTimeInMillis());
            }
        }
        // Needed for specific times, which are not sorted; the other modes already produce
        // ascending minutes.
        Collections.sort(times);
        return times;
    }

    /**
     * Adds count times of the window by mode: RANDOM anywhere (at least MIN_GAP apart), LESS_RANDOM
     * one in each of count equal slots, EVEN spread from start to end.
     */
    private static void addWindowTimes(@NonNull List<Integer> minutes, @NonNull ReminderItemData.TriggerMode mode, int start, int length, int count, @NonNull Random random) {
        // A zero count returns early, which also keeps LESS_RANDOM from dividing by zero.
        if (count <= 0) {
            return;
        }
        if (mode == ReminderItemData.TriggerMode.RANDOM) {
            // count sorted offsets in the window shortened by the gaps, then each moved up by its
            // gaps: random times that keep MIN_GAP between them.
            int span = length - (count - 1) * MIN_GAP;
            // span is never negative here: getCountForDay caps count at length / MIN_GAP + 1, so
            // (count - 1) * MIN_GAP is at most length and nextInt always gets a bound of at least
            // 1.
            ArrayList<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                offsets.add(random.nextInt(span + 1));
            }
            Collections.sort(offsets);
            for (int i = 0; i < count; i++) {
                // Example: length 60 and count 3 give span 50; offsets 10, 10, 40 become 10, 15
                // and 50 minutes past the start, each at least MIN_GAP after the one before.
                minutes.add(start + offsets.get(i) + i * MIN_GAP);
            }
        } else if (mode == ReminderItemData.TriggerMode.LESS_RANDOM) {
            // Example: length 60 and count 3 give slots of 20 minutes, and each time falls at a
            // random point in [0, 20), [20, 40) or [40, 60) past the start. MIN_GAP is not kept
            // here, so with short slots two neighbours can land on the same minute.
            double slot = (double) length / count;
            for (int i = 0; i < count; i++) {
                minutes.add(start + (int) Math.floor(i * slot + random.nextDouble() * slot));
            }
        } else if (count == 1) {
            minutes.add(start + length / 2);
        } else {
            for (int i = 0; i < count; i++) {
                // Both ends are included: length 60 and count 4 give 0, 20, 40 and 60 minutes past
                // the start.
                minutes.add(start + (int) Math.round((double) i * length / (count - 1)));
            }
        }
    }

    /**
     * Splits the trigger count of the reminder's period (day, week, month) over the valid days of
     * that period: evenly for EVEN and LESS_RANDOM, at random for RANDOM (the same split for every
     * day of one period). No day gets more than its window holds.
     *
     * @return The count of the given day
     */
    private static int getCountForDay(@NonNull ReminderItem reminder, @NonNull DateItem day, int length) {
        // Times that fit at MIN_GAP steps counting both ends: a 60 minute window holds 13, an
        // empty one 1.
        int maxPerDay = length / MIN_GAP + 1;
        int count = reminder.getTriggerCount();
        if (reminder.getTriggerPeriod() == ReminderItemData.TimePeriod.DAY) {
            // A daily count only needs capping to the window.
            return Math.min(count, maxPerDay);
        }
        Calendar period = toCalendar(day);
        int periodDays;
        if (reminder.getTriggerPeriod() == ReminderItemData.TimePeriod.WEEK) {
            // The week begins on the locale's first day, as found by weekStart.
            period = weekStart(period);
            periodDays = 7;
        } else {
            period.set(Calendar.DAY_OF_MONTH, 1);
            // The month's own length, 28 to 31 days.
            periodDays = period.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        // Taken before the loop advances the calendar, so the seed below is the same for every day
        // of the period and each of them computes the same split.
        DateItem periodStart = UtilsTime.dateToDateItem(period.getTime());
        int validDayCount = 0;
        int index = -1;
        // Counts the valid days of the period and records the place of the requested day among
        // them.
        for (int i = 0; i < periodDays; i++) {
            DateItem periodDay = UtilsTime.dateToDateItem(period.getTime());
            if (isDayValid(reminder, periodDay)) {
                if (periodDay.equals(day)) {
                    index = validDayCount;
                }
                validDayCount++;
            }
            period.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The requested day is not valid itself, so it gets nothing.
        if (index < 0) {
            return 0;
        }
        int[] split = new int[validDayCount];
        Random random = new Random(seed(reminder.getUniqueName(), periodStart, 2));
        // The cap of validDayCount * maxPerDay stops before every day is full, which guarantees
        // the while loop below finds a day with room.
        for (int i = 0; i < count && i < validDayCount * maxPerDay; i++) {
            // The even split spreads the triggers in order: count 10 over 4 days gives targets 0,
            // 0, 0, 1, 1, 2, 2, 2, 3, 3, so the days get 3, 2, 3 and 2. The long cast keeps i *
            // validDayCount from overflowing.
            int target = reminder.getTriggerMode() == ReminderItemData.TriggerMode.RANDOM ? random.nextInt(validDayCount) : (int) ((long) i * validDayCount / count);
            // A full day passes its trigger on to the next day, wrapping round to the first.
            while (split[target] >= maxPerDay) {
                target = (target + 1) % validDayCount;
            }
            split[target]++;
        }
        return split[index];
    }

    /**
     * Whether the reminder's criteria allow a day: start date, end date (when enabled), repeat
     * every N days/weeks/months from the start date, and either the days of week, days of month,
     * weeks of month and months of year (NORMAL) or the chosen days of year (MANUAL).
     */
    public static boolean isDayValid(@NonNull ReminderItem reminder, @NonNull DateItem day) {
        Calendar date = toCalendar(day);
        Calendar start = toCalendar(reminder.getStartDate());
        if (date.before(start)) {
            return false;
        }
        // after() is strict, so the end date itself is still a valid day, just as the start date
        // is.
        if (reminder.isEndEnable() && date.after(toCalendar(reminder.getEndDate()))) {
            return false;
        }
        if (!isRepeatDay(reminder, start, date)) {
            return false;
        }
        if (reminder.getFilterType() == ReminderItemData.FilterType.NORMAL) {
            int dayOfMonth = date.get(Calendar.DAY_OF_MONTH);
            int daysInMonth = date.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Day-of-week flags are indexed from Sunday as 0 and month flags by Calendar.MONTH,
            // January being 0. A day of month uses flag dayOfMonth - 1, the last day also matching
            // the LAST flag; the week of month is the seven-day block (days 1 to 7 are 0, days 29
            // to 31 are 4), and a day in the month's final seven days, such as the 24th of a
            // 30-day month, also matches the LAST week flag. All four must hold.
            return isSet(reminder.getDaysOfWeek(), date.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY)
                    && isSet(reminder.getMonthsOfYear(), date.get(Calendar.MONTH))
                    && isSet(reminder.getDaysOfMonth(), ReminderItemData.DayOfMonth.LAST.ordinal(), dayOfMonth - 1, dayOfMonth == daysInMonth)
                    && isSet(reminder.getWeeksOfMonth(), ReminderItemData.WeekOptions.LAST.ordinal(), (dayOfMonth - 1) / 7, dayOfMonth + 7 > daysInMonth);
        }
        // Any filter type other than NORMAL is decided by the chosen days alone; both sides go
        // through toCalendar, so equal dates give equal milliseconds.
        for (DateItem chosen : reminder.getDaysOfYear()) {
            if (toCalendar(chosen).getTimeInMillis() == date.getTimeInMillis()) {
                return true;
            }
        }
        return false;
    }

    private static boolean isRepeatDay(@NonNull ReminderItem reminder, @NonNull Calendar start, @NonNull Calendar date) {
        // A repeat count of zero or less acts as 1, so every day, week or month passes.
        int every = Math.max(1, reminder.getRepeatCount());
        long elapsed;
        switch (reminder.getRepeatType()) {
            case WEEK:
                // Weeks are counted between week starts, so every day of the start's week is at 0,
                // and with every 2 the weeks 2, 4 and so on after it pass.
                elapsed = daysBetween(weekStart(start), weekStart(date)) / 7;
                break;
            case MONTH:
                // Calendar months, not elapsed days: start month 10 and a date in month 1 of the
                // next year give 12 + 1 - 10 = 3.
                elapsed = (date.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + date.get(Calendar.MONTH) - start.get(Calendar.MONTH);
                break;
            default:
                elapsed = daysBetween(start, date);
                break;
        }
        // elapsed is never negative here, because isDayValid has already rejected dates before the
        // start.
        return elapsed % every == 0;
    }

    /**
     * @return Whole days from a to b, both local midnights (safe over daylight saving changes)
     */
    private static long daysBetween(@NonNull Calendar a, @NonNull Calendar b) {
        // Rounding absorbs days of 23 or 25 hours at clock changes: 23 hours is 0.96 of a day and
        // rounds to 1.
        return Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (24d * MINUTES_PER_HOUR * MINUTES_PER_HOUR * 1000));
    }

    @NonNull
    private static Calendar weekStart(@NonNull Calendar date) {
        // Works on a clone so the caller's calendar does not move; the loop steps back at most six
        // days.
        Calendar week = (Calendar) date.clone();
        while (week.get(Calendar.DAY_OF_WEEK) != week.getFirstDayOfWeek()) {
            week.add(Calendar.DAY_OF_MONTH, -1);
        }
        return week;
    }

    private static boolean isSet(@NonNull boolean[] flags, int index) {
        // An index past the array counts as not set, so a shorter flag array never throws.
        return index < flags.length && flags[index];
    }

    /**
     * @param last   Index of the "last" flag, after the numbered ones
     * @param index  Numbered flag of the day
     * @param isLast Whether the day is in the last place (day or week) of its month
     * @return True when the numbered flag or, for a day in the last place, the "last" flag is set
     */
    private static boolean isSet(@NonNull boolean[] flags, int last, int index, boolean isLast) {
        // Numbered indices at or past the last slot can match only through the "last" flag.
        return (index < last && isSet(flags, index)) || (isLast && isSet(flags, last));
    }

    @NonNull
    private static Calendar toCalendar(@NonNull DateItem day) {
        // Starts from the current time, then takes the day's date from UtilsTime.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(UtilsTime.dateItemToDate(day));
        return calendar;
    }

    private static int toMinutes(@NonNull TimeItem time) {
        return time.hour * MINUTES_PER_HOUR + time.minute;
    }

    private static long seed(@NonNull String uniqueName, @NonNull DateItem day, int salt) {
        // The name hash fills the high 32 bits, the salt sits from bit 28 and the day in seconds
        // fills the low bits, mixing all three into one seed.
        return ((long) uniqueName.hashCode() << 32) ^ ((long) salt << 28) ^ UtilsTime.dateItemToDate(day).getTime() / 1000;
    }

    @NonNull
    private static Intent getIntent(@NonNull UtilsRemind.WakeAction action, @Nullable String uniqueName, @Nullable DateTimeItem firstDateTime) {
        // Explicit receiver; the action picks the wake kind and the type, when given, separates
        // reminders, and together with the receiver these decide which PendingIntent matches.
        Intent intent = new Intent(AppBase.getContext(), AlarmReceiver.class);
        intent.setAction(action.getKey());
        if (uniqueName != null) {
            intent.setType(uniqueName);
        }
        if (firstDateTime != null) {
            intent.putExtra(EXTRA_FIRST_DATE_TIME, firstDateTime.encodeToString());
        }
        return intent;
    }

    private static void setAlarm(@NonNull DateTimeItem dateTime, @NonNull Intent intent) {
        setAlarm(dateTime.getTimeMillis(), intent);
    }

    /**
     * Sets an exact wake-up alarm where the platform allows it
     */
    static void setAlarm(long atMillis, @NonNull Intent intent) {
        Context context = AppBase.getContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 for every wake, so only the intent's action, type and receiver tell
        // alarms apart; FLAG_UPDATE_CURRENT rewrites the extras of a matching PendingIntent, and
        // setting an alarm with it replaces the earlier one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | immutableFlag());
        // Without the exact alarm permission the exact setters throw a SecurityException from
        // Android 12, so an inexact wake that still fires while idle is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fires at the exact time even in Doze.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat plain set() may be deferred, so setExact keeps the time.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, atMillis, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, atMillis, pendingIntent);
        }
    }

    /**
     * Cancels the alarm of an intent equal to the given one (action, type and receiver)
     */
    static void cancelAlarm(@NonNull Intent intent) {
        Context context = AppBase.getContext();
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so cancelling an
        // alarm that was never set creates nothing.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE | immutableFlag());
        if (pendingIntent != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
            // Cancelling the PendingIntent too means later FLAG_NO_CREATE lookups no longer find
            // it.
            pendingIntent.cancel();
        }
    }

    /**
     * @return FLAG_IMMUTABLE where the platform has it, else 0
     */
    public static int immutableFlag() {
        // FLAG_IMMUTABLE exists only from API 23.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }
}
