/*
 * Holds the three parts of one notification button, fixed at construction and read back through
 * getters.
 */
package com.miravan.appbaselibrary.notification;

import android.app.PendingIntent;
import android.support.annotation.NonNull;

/**
 * App Base Library
 * One notification button: icon, label and the intent fired on tap
 */
public class NotificationAction {

    private final int iconRes;
    private final CharSequence text;
    private final PendingIntent pendingIntent;

    /**
     * Nothing is checked here; the three values are stored exactly as given.
     */
    public NotificationAction(int iconRes, @NonNull CharSequence text, @NonNull PendingIntent pendingIntent) {
        this.iconRes = iconRes;
        this.text = text;
        this.pendingIntent = pendingIntent;
    }

    public int getIconRes() {
        return iconRes;
    }

    @NonNull
    public CharSequence getText() {
        return text;
    }

    @NonNull
    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
