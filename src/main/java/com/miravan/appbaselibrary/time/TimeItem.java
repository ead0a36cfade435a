/*
 * Holds an hour and a minute and formats each one for display, the hour following the device's 12
 * or 24 hour setting read through AppBase's context.
 */
package com.miravan.appbaselibrary.time;

import android.support.annotation.NonNull;
import android.text.format.DateFormat;

import com.miravan.appbaselibrary.app.AppBase;

import java.util.Locale;

/**
 * App Base Library
 * A time of day: hour 0-23 and minute 0-59
 */
public class TimeItem {

    public int hour;
    public int minute;

    public TimeItem(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * The hour as the user's 12 or 24 hour setting shows it (0-23, or 1-12)
     */
    @NonNull
    public String getHourInTimeFormatString() {
        if (DateFormat.is24HourFormat(AppBase.getContext())) {
            return String.valueOf(hour);
        }
        // In 12 hour form 13 shows as 1, and both 0 and 12 show as 12, since hour % 12 is 0 for
        // them.
        int h = hour % 12;
        return String.valueOf(h == 0 ? 12 : h);
    }

    /**
     * The minute with two digits
     */
    @NonNull
    public String getMinuteString() {
        // Locale.US keeps the digits ASCII whatever the user's locale: minute 5 becomes "05".
        return String.format(Locale.US, "%02d", minute);
    }
}
