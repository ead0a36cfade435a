/*
 * Collects the settings of one notification: public fields for id, text, icon, intents, layout
 * type and theme, and private settings behind setters. The nested enums pair each choice with the
 * platform constant to hand to a builder and with a string resource for showing the choice to
 * users. Defaults are the standard layout with dark text, the reminder category, default priority,
 * the default vibration and the normal LED pattern with the LED off.
 */
package com.miravan.appbaselibrary.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.app.AppBase;

import java.util.ArrayList;
import java.util.List;

/**
 * App Base Library
 * Everything {@link Notifier#buildNotification(NotificationContent)} needs to post one notification
 */
public class NotificationContent {

    /**
     * How the notification is laid out
     */
    public enum NotificationType {
        /** Expandable big text */
        STANDARD,
        /** Custom views with cancel and acknowledge buttons */
        CUSTOM,
        /** Custom views with cancel, snooze and acknowledge buttons */
        CUSTOM_SNOOZE
    }

    /**
     * Text colour of the custom views
     */
    public enum NotificationThemeText {
        DARK_TEXT,
        LIGHT_TEXT
    }

    /**
     * Background of the custom views; DEFAULT keeps the layout's own
     */
    public enum NotificationThemeBackground {
        DEFAULT,
        DARK,
        LIGHT
    }

    /**
     * Notification category
     */
    public enum NotificationCategory {
        /**
         * Each constant carries both the framework and the compat category string for the same
         * category, so either kind of builder can be fed.
         */
        ALARM(Notification.CATEGORY_ALARM, NotificationCompat.CATEGORY_ALARM, R.string.alarm),
        EVENT(Notification.CATEGORY_EVENT, NotificationCompat.CATEGORY_EVENT, R.string.event),
        MESSAGE(Notification.CATEGORY_MESSAGE, NotificationCompat.CATEGORY_MESSAGE, R.string.message),
        RECOMMENDATION(Notification.CATEGORY_RECOMMENDATION, NotificationCompat.CATEGORY_RECOMMENDATION, R.string.recommendation),
        REMINDER(Notification.CATEGORY_REMINDER, NotificationCompat.CATEGORY_REMINDER, R.string.reminder);

        private final String category;
        private final String categoryCompat;
        private final int nameRes;

        NotificationCategory(String category, String categoryCompat, int nameRes) {
            this.category = category;
            this.categoryCompat = categoryCompat;
            this.nameRes = nameRes;
        }

        /** @return The Notification.CATEGORY_* value */
        @NonNull
        public String getCategory() {
            return category;
        }

        /** @return The NotificationCompat.CATEGORY_* value */
        @NonNull
        public String getCategoryCompat() {
            return categoryCompat;
        }

        @NonNull
        public String getName() {
            // The name is looked up through AppBase's context on every call, so it follows the
            // current locale.
            return AppBase.getContext().getString(nameRes);
        }
    }

    /**
     * Notification priority
     */
    public enum NotificationPriority {
        /**
         * The values run from Notification.PRIORITY_MIN (-2) to PRIORITY_MAX (2).
         */
        MIN(Notification.PRIORITY_MIN, R.string.minimum),
        LOW(Notification.PRIORITY_LOW, R.string.low),
        DEFAULT(Notification.PRIORITY_DEFAULT, R.string.default_),
        HIGH(Notification.PRIORITY_HIGH, R.string.high),
        MAX(Notification.PRIORITY_MAX, R.string.maximum);

        private final int priority;
        private final int nameRes;

        NotificationPriority(int priority, int nameRes) {
            this.priority = priority;
            this.nameRes = nameRes;
        }

        /** @return The Notification.PRIORITY_* value */
        public int getPriority() {
            return priority;
        }

        @NonNull
        public String getName() {
            return AppBase.getContext().getString(nameRes);
        }
    }

    /**
     * Built-in vibration patterns (off and on times in ms, starting with a delay)
     */
    public enum NotificationVibrate {
        /**
         * Example: DEFAULT waits 0 ms, vibrates 250, pauses 250 and vibrates 250 again; DISABLED
         * holds only the 0 ms delay, so nothing vibrates.
         */
        DEFAULT(R.string.default_, new long[]{0, 250, 250, 250}),
        DISABLED(R.string.disabled, new long[]{0}),
        SHORT(R.string.short_, new long[]{0, 200}),
        MEDIUM(R.string.medium, new long[]{0, 500}),
        LONG(R.string.long_, new long[]{0, 1000});

        private final int nameRes;
        private final long[] pattern;

        NotificationVibrate(int nameRes, long[] pattern) {
            this.nameRes = nameRes;
            this.pattern = pattern;
        }

        @NonNull
        public long[] getPattern() {
            // Returns a copy, so callers cannot change the array shared by every use of the
            // constant.
            return pattern.clone();
        }

        @NonNull
        public String getName() {
            return AppBase.getContext().getString(nameRes);
        }
    }

    /**
     * LED blink patterns: on ms, off ms
     */
    public enum NotificationLedPattern {
        /**
         * Example: SLOW lights for 1000 ms and stays dark for 3000 ms in each cycle.
         */
        SLOW(R.string.slow, 1000, 3000),
        NORMAL(R.string.normal, 500, 2000),
        FAST(R.string.fast, 250, 750);

        private final int nameRes;
        private final int on;
        private final int off;

        NotificationLedPattern(int nameRes, int on, int off) {
            this.nameRes = nameRes;
            this.on = on;
            this.off = off;
        }

        /** @return {on ms, off ms} */
        @NonNull
        public int[] getPattern() {
            // A new array on each call, so the enum's values cannot be altered through it.
            return new int[]{on, off};
        }

        @NonNull
        public String getName() {
            return AppBase.getContext().getString(nameRes);
        }
    }

    /**
     * These public fields can be reassigned after construction; the constructor fills only the
     * first four.
     */
    public int notificationId;
    public String title;
    public String content;
    public int iconRes;
    /**
     * Both intents start null and are left to the caller.
     */
    public PendingIntent contentIntent;
    public PendingIntent deleteIntent;
    public NotificationType type = NotificationType.STANDARD;
    public NotificationThemeText themeText = NotificationThemeText.DARK_TEXT;
    public NotificationThemeBackground themeBackground = NotificationThemeBackground.DEFAULT;

    private final ArrayList<NotificationAction> actions = new ArrayList<>();
    private NotificationCategory category = NotificationCategory.REMINDER;
    private NotificationPriority priority = NotificationPriority.DEFAULT;
    /**
     * Starts at 0 until setAccentColor is called.
     */
    private int accentColor;
    private Bitmap iconOverride;
    private Bitmap imageLarge;
    /**
     * The LED starts off, with colour 0, until setLed changes it.
     */
    private boolean led;
    private int ledColor;
    private NotificationLedPattern ledPattern = NotificationLedPattern.NORMAL;
    private boolean onGoing;
    /**
     * Stays null until setTone is called.
     */
    private Uri tone;
    private NotificationVibrate vibrate = NotificationVibrate.DEFAULT;
    /**
     * When non-null, this replaces the built-in pattern in getVibratePattern.
     */
    private long[] vibrateCustom;
    private boolean wideButtons;

    /**
     * @param notificationId Id to post and cancel under
     * @param title          Title
     * @param content        Text, not null
     * @param iconRes        Small icon drawable
     */
    public NotificationContent(int notificationId, @NonNull String title, @NonNull String content, int iconRes) {
        this.notificationId = notificationId;
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
    }

    /**
     * Add a button; CUSTOM types bind them in the order cancel, (snooze,) acknowledge
     */
    public void addAction(@NonNull NotificationAction action) {
        actions.add(action);
    }

    @NonNull
    public List<NotificationAction> getActions() {
        // Returns the internal list itself, so adding or removing through it changes this
        // content's buttons.
        return actions;
    }

    @NonNull
    public NotificationCategory getCategory() {
        return category;
    }

    public void setCategory(@NonNull NotificationCategory category) {
        this.category = category;
    }

    /** @return The Notification.PRIORITY_* value */
    public int getNotificationPriority() {
        // The stored enum is turned into its int only when read.
        return priority.getPriority();
    }

    public void setNotificationPriority(@NonNull NotificationPriority priority) {
        this.priority = priority;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    @Nullable
    public Bitmap getIconOverride() {
        return iconOverride;
    }

    public void setIconOverride(@Nullable Bitmap iconOverride) {
        this.iconOverride = iconOverride;
    }

    @Nullable
    public Bitmap getImageLarge() {
        return imageLarge;
    }

    public void setImageLarge(@Nullable Bitmap imageLarge) {
        this.imageLarge = imageLarge;
    }

    public boolean getLed() {
        return led;
    }

    /**
     * @param led     LED on or off
     * @param color   ARGB colour
     * @param pattern Blink pattern
     */
    public void setLed(boolean led, int color, @NonNull NotificationLedPattern pattern) {
        // All three values are replaced together, so setting led false still stores the colour and
        // pattern.
        this.led = led;
        this.ledColor = color;
        this.ledPattern = pattern;
    }

    public int getLedColor() {
        return ledColor;
    }

    /** @return {on ms, off ms} */
    @NonNull
    public int[] getLedPattern() {
        // Each call returns a fresh {on, off} array from the stored pattern.
        return ledPattern.getPattern();
    }

    public boolean getOnGoing() {
        return onGoing;
    }

    @Nullable
    public Uri getTone() {
        return tone;
    }

    public void setTone(@Nullable Uri tone) {
        this.tone = tone;
    }

    /**
     * @param vibrate Built-in pattern
     * @param custom  Custom pattern that replaces it, or null
     */
    public void setVibrate(@NonNull NotificationVibrate vibrate, @Nullable long[] custom) {
        this.vibrate = vibrate;
        this.vibrateCustom = custom;
    }

    public boolean isVibrateDefault() {
        // Only looks at the built-in choice, so this is true even when a custom pattern replaces
        // DEFAULT.
        return vibrate == NotificationVibrate.DEFAULT;
    }

    public boolean isVibrateCustom() {
        // Example: setVibrate(SHORT, new long[]{0, 100}) makes this true and getVibratePattern
        // return {0, 100}, while setVibrate(SHORT, null) makes it false and gives {0, 200}.
        return vibrateCustom != null;
    }

    /** @return The custom pattern if set, else the built-in one */
    @NonNull
    public long[] getVibratePattern() {
        // The custom array is returned as stored, while the built-in one comes back as a copy.
        return vibrateCustom != null ? vibrateCustom : vibrate.getPattern();
    }

    public boolean isWideButtons() {
        return wideButtons;
    }
}
