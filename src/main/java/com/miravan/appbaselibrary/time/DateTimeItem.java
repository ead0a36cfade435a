/*
 * Pairs a DateItem with a TimeItem to give a local date and time to the minute. The pair can be
 * turned into epoch milliseconds through a lenient Calendar, ordered date first and then by
 * minutes since midnight, and written to and read back from a colon-separated string. Neither the
 * ordering nor the string form checks ranges.
 */
package com.miravan.appbaselibrary.time;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Calendar;

/**
 * App Base Library
 * A date with a time of day, in the local time zone
 */
public class DateTimeItem implements Comparable<DateTimeItem> {

    /**
     * Both parts are public and mutable, so code that must not change a shared item should work on
     * copy().
     */
    public DateItem dateItem;
    public TimeItem timeItem;

    public DateTimeItem(@NonNull DateItem dateItem, @NonNull TimeItem timeItem) {
        this.dateItem = dateItem;
        this.timeItem = timeItem;
    }

    /**
     * @return A deep copy
     */
    @NonNull
    public DateTimeItem copy() {
        return new DateTimeItem(new DateItem(dateItem.year, dateItem.month, dateItem.dayOfMonth),
                new TimeItem(timeItem.hour, timeItem.minute));
    }

    /**
     * @return Epoch milliseconds of this date and time (seconds zero)
     */
    public long getTimeMillis() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time's seconds and milliseconds so the result is a whole
        // minute; out-of-range fields roll over, so month 12 of 2023 gives January 2024.
        c.clear();
        c.set(dateItem.year, dateItem.month, dateItem.dayOfMonth, timeItem.hour, timeItem.minute, 0);
        return c.getTimeInMillis();
    }

    @Override
    public int compareTo(@NonNull DateTimeItem other) {
        int c = dateItem.compareTo(other.dateItem);
        if (c != 0) {
            return c;
        }
        // Times compare as minutes since midnight: 9:30 is 570 and 10:05 is 605, so 9:30 sorts
        // first.
        int a = timeItem.hour * 60 + timeItem.minute;
        int b = other.timeItem.hour * 60 + other.timeItem.minute;
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * @return The string form read back by {@link #decodeFromString(String)}
     */
    @NonNull
    public String encodeToString() {
        // No padding: year 2024, month 0, day 5 at 9:07 gives "2024:0:5:9:7", with the month kept
        // 0-based.
        return dateItem.year + ":" + dateItem.month + ":" + dateItem.dayOfMonth + ":" + timeItem.hour + ":" + timeItem.minute;
    }

    /**
     * @param s String from {@link #encodeToString()}
     * @return The item, or null when s is null or not in that form
     */
    @Nullable
    public static DateTimeItem decodeFromString(@Nullable String s) {
        if (s == null) {
            return null;
        }
        String[] p = s.split(":");
        // split drops trailing empty parts, so "2024:0:5:9:" has four parts and gives null; a sign
        // such as "-1" parses because it holds no colon.
        if (p.length != 5) {
            return null;
        }
        try {
            return new DateTimeItem(new DateItem(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])),
                    new TimeItem(Integer.parseInt(p[3]), Integer.parseInt(p[4])));
        } catch (NumberFormatException e) {
            // A non-number part gives null here instead of throwing to the caller.
            return null;
        }
    }
}
