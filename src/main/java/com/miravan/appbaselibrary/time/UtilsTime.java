/*
 * Converts between the library's date and time items, java.util.Date and epoch milliseconds, and
 * formats them for display. Every conversion builds a fresh Calendar.getInstance() in the default
 * time zone. Items go out through DateTimeItem.getTimeMillis or dateItemToDate and come back
 * through millisToDateTime or dateToDateItem, and these drop seconds, so a round trip yields whole
 * minutes. Full day and month names come from string resources through AppBase's context, and
 * short names from the default locale's DateFormatSymbols.
 */
package com.miravan.appbaselibrary.time;

import android.support.annotation.NonNull;
import android.text.format.DateFormat;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.app.AppBase;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * App Base Library
 * Date and time helpers. Dates use the local time zone and a lenient Calendar, so out-of-range
 * months or days roll into the next or previous year or month.
 */
public final class UtilsTime {

    /**
     * Holds only static helpers; the private constructor keeps it from being built.
     */
    private UtilsTime() {
    }

    /**
     * Days of the week, Sunday first as in {@link Calendar}
     */
    public enum DayOfWeek {
        SUNDAY(R.string.day_sunday),
        MONDAY(R.string.day_monday),
        TUESDAY(R.string.day_tuesday),
        WEDNESDAY(R.string.day_wednesday),
        THURSDAY(R.string.day_thursday),
        FRIDAY(R.string.day_friday),
        SATURDAY(R.string.day_saturday);

        /**
         * String resource id of the full day name, read through AppBase's context on each getName
         * call.
         */
        private final int nameRes;

        DayOfWeek(int nameRes) {
            this.nameRes = nameRes;
        }

        @NonNull
        public String getName() {
            return AppBase.getContext().getString(nameRes);
        }

        /**
         * @return The short day name of the current locale
         */
        @NonNull
        public String getNameShort() {
            // getShortWeekdays is indexed by Calendar day numbers starting at Calendar.SUNDAY = 1
            // with entry 0 empty, so ordinal 0 (SUNDAY) maps to entry 1; the enum must stay Sunday
            // first.
            return DateFormatSymbols.getInstance().getShortWeekdays()[ordinal() + Calendar.SUNDAY];
        }
    }

    /**
     * Months of the year, January first; the ordinal is the 0-based month
     */
    public enum MonthOfYear {
        JANUARY(R.string.month_january),
        FEBRUARY(R.string.month_february),
        MARCH(R.string.month_march),
        APRIL(R.string.month_april),
        MAY(R.string.month_may),
        JUNE(R.string.month_june),
        JULY(R.string.month_july),
        AUGUST(R.string.month_august),
        SEPTEMBER(R.string.month_september),
        OCTOBER(R.string.month_october),
        NOVEMBER(R.string.month_november),
        DECEMBER(R.string.month_december);

        private final int nameRes;

        MonthOfYear(int nameRes) {
            this.nameRes = nameRes;
        }

        @NonNull
        public String getName() {
            return AppBase.getContext().getString(nameRes);
        }

        /**
         * @return The short month name of the current locale
         */
        @NonNull
        public String getNameShort() {
            // getShortMonths is 0-based like Calendar.MONTH, so the ordinal indexes it directly;
            // the enum must stay January first.
            return DateFormatSymbols.getInstance().getShortMonths()[ordinal()];
        }
    }

    /**
     * @return Today as a new item
     */
    @NonNull
    public static DateItem getDateNow() {
        return dateToDateItem(new Date());
    }

    /**
     * @return The current time of day as a new item
     */
    @NonNull
    public static TimeItem getTimeNow() {
        // Taken from a full date-time read, so seconds are dropped as in getDateTimeNow.
        return getDateTimeNow().timeItem;
    }

    /**
     * @return The current date and time (to the minute) as a new item
     */
    @NonNull
    public static DateTimeItem getDateTimeNow() {
        return millisToDateTime(System.currentTimeMillis());
    }

    /**
     * @param millis Epoch milliseconds
     * @return The local date and time (seconds dropped)
     */
    @NonNull
    public static DateTimeItem millisToDateTime(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // MONTH from Calendar is 0-based, matching DateItem, so no shift is needed.
        return new DateTimeItem(new DateItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)),
                new TimeItem(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
    }

    /**
     * @return A new item the given minutes after dateTime; dateTime is not changed
     */
    @NonNull
    public static DateTimeItem addMinute(@NonNull DateTimeItem dateTime, int minutes) {
        Calendar c = Calendar.getInstance();
        // Working in epoch milliseconds lets Calendar carry over days, months and years: 23:50
        // plus 20 gives 00:10 the next day, and negative minutes go back.
        c.setTimeInMillis(dateTime.getTimeMillis());
        c.add(Calendar.MINUTE, minutes);
        return millisToDateTime(c.getTimeInMillis());
    }

    /**
     * @return Midnight at the start of the date, out-of-range fields normalised
     */
    @NonNull
    public static Date dateItemToDate(@NonNull DateItem dateItem) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so the Date is local midnight and not the current time
        // on that day.
        c.clear();
        c.set(dateItem.year, dateItem.month, dateItem.dayOfMonth);
        return c.getTime();
    }

    /**
     * @return The local date of the given Date
     */
    @NonNull
    public static DateItem dateToDateItem(@NonNull Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new DateItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    @NonNull
    public static ArrayList<Date> dateItemArrToDateArr(@NonNull ArrayList<DateItem> dateItems) {
        // One Date per item in the same order; an empty list gives an empty list.
        ArrayList<Date> dates = new ArrayList<>();
        for (DateItem d : dateItems) {
            dates.add(dateItemToDate(d));
        }
        return dates;
    }

    /**
     * @return Minutes from start to end on the same day (negative when end is earlier)
     */
    public static int getMinutesInRange(@NonNull TimeItem start, @NonNull TimeItem end) {
        // 9:30 to 8:45 gives 525 - 570 = -45, and nothing wraps past midnight.
        return (end.hour * 60 + end.minute) - (start.hour * 60 + start.minute);
    }

    /**
     * @return The date in the user's short date format
     */
    @NonNull
    public static String getDateFormatted(@NonNull DateItem dateItem) {
        return DateFormat.getDateFormat(AppBase.getContext()).format(dateItemToDate(dateItem));
    }

    /**
     * @return The date in the long format of the locale
     */
    @NonNull
    public static String getLongDateFormatted(@NonNull DateItem dateItem) {
        return DateFormat.getLongDateFormat(AppBase.getContext()).format(dateItemToDate(dateItem));
    }

    /**
     * @return The date in the medium format of the locale
     */
    @NonNull
    public static String getMediumDateFormatted(@NonNull DateItem dateItem) {
        return DateFormat.getMediumDateFormat(AppBase.getContext()).format(dateItemToDate(dateItem));
    }

    /**
     * @return The date as yyyy-MM-dd, safe in file names
     */
    @NonNull
    public static String getUniversalDateFormatted(@NonNull DateItem dateItem) {
        // Locale.US keeps the digits ASCII and the pattern fixed, whatever the user's locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateItemToDate(dateItem));
    }

    /**
     * @return The time in the user's 12 or 24 hour format
     */
    @NonNull
    public static String getTimeFormatted(@NonNull TimeItem timeItem) {
        Calendar c = Calendar.getInstance();
        // Only the hour and minute are set after clear(), so the Date falls on the epoch day; the
        // time format shows only the time part.
        c.clear();
        c.set(Calendar.HOUR_OF_DAY, timeItem.hour);
        c.set(Calendar.MINUTE, timeItem.minute);
        return DateFormat.getTimeFormat(AppBase.getContext()).format(c.getTime());
    }

    /**
     * @return The time part in the user's 12 or 24 hour format
     */
    @NonNull
    public static String getTimeFormatted(@NonNull DateTimeItem dateTime) {
        // Formats the real date and time, so the zone offset of that day applies, not the epoch
        // day's as in the TimeItem overload.
        return DateFormat.getTimeFormat(AppBase.getContext()).format(new Date(dateTime.getTimeMillis()));
    }

    /**
     * @return The short date and the time, separated by a space
     */
    @NonNull
    public static String getDateTimeFormatted(@NonNull DateTimeItem dateTime) {
        // Both parts use the user's settings, for example a short date, then a space, then 9:07 or
        // 09:07 by the 12 or 24 hour choice.
        return getDateFormatted(dateTime.dateItem) + " " + getTimeFormatted(dateTime);
    }

    /**
     * @return The days of the week, in the order of the stored day flags
     */
    @NonNull
    public static DayOfWeek[] getWeekArray() {
        // values() returns a new array on each call, so a caller may change it without touching
        // the enum.
        return DayOfWeek.values();
    }

    /**
     * @return The day names, in the order of {@link #getWeekArray()}
     */
    @NonNull
    public static String[] getWeekNameArray() {
        // Names come from string resources, not the locale symbols used by getNameShort, at the
        // same index as getWeekArray.
        DayOfWeek[] days = DayOfWeek.values();
        String[] names = new String[days.length];
        for (int i = 0; i < days.length; i++) {
            names[i] = days[i].getName();
        }
        return names;
    }
}
