/*
 * A plain value type for a calendar date that compares, equals and hashes on its three raw fields
 * without normalising them. A date written as month 12 of one year is therefore neither equal to
 * nor ordered with January of the next year, though both convert to the same day.
 */
package com.miravan.appbaselibrary.time;

import android.support.annotation.NonNull;

/**
 * App Base Library
 * A calendar date. The month is 0-based as in {@link java.util.Calendar}; out-of-range values
 * are allowed and normalised when the date is converted.
 */
public class DateItem implements Comparable<DateItem> {

    public int year;
    public int month;
    public int dayOfMonth;

    public DateItem(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    /**
     * Orders by year, then month, then day
     */
    @Override
    public int compareTo(@NonNull DateItem other) {
        if (year != other.year) {
            return year < other.year ? -1 : 1;
        }
        if (month != other.month) {
            return month < other.month ? -1 : 1;
        }
        return dayOfMonth < other.dayOfMonth ? -1 : (dayOfMonth == other.dayOfMonth ? 0 : 1);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DateItem)) {
            return false;
        }
        DateItem d = (DateItem) o;
        return year == d.year && month == d.month && dayOfMonth == d.dayOfMonth;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals uses, so equal dates share a hash; for year
        // 2024, month 0, day 15 it is (2024*13+0)*32+15 = 841999.
        return (year * 13 + month) * 32 + dayOfMonth;
    }
}
