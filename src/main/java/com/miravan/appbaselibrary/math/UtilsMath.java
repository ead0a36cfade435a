/*
 * Static helpers that format numbers with locale grouping and clamp values into a range.
 */
package com.miravan.appbaselibrary.math;

import android.support.annotation.NonNull;

import java.text.NumberFormat;

/**
 * App Base Library
 * Number helpers.
 */
public final class UtilsMath {

    private UtilsMath() {}

    /**
     * A count with the locale's digit grouping, e.g. 12345 as "12,345".
     */
    @NonNull
    public static String formatDisplayNumber(long number) {
        // Reads the default locale on each call, so a German locale gives 12.345 for 12345.
        return NumberFormat.getIntegerInstance().format(number);
    }

    /**
     * The value clamped to min..max. When max is below min the result is min.
     */
    public static int inBoundsInt(int min, int max, int value) {
        // Example: inBoundsInt(0, 10, 15) gives min(10, 15) = 10, then max(0, 10) = 10.
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The value clamped to min..max. When max is below min the result is min.
     */
    public static long inBoundsLong(long min, long max, long value) {
        return Math.max(min, Math.min(max, value));
    }
}
