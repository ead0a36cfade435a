/*
 * Holds the current ringtone, a title and the callback for a ringtone picker dialog; show() posts
 * it to Bus.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * App Base Library
 * Request a ringtone picker dialog
 */
public final class RingtoneRequest extends AbstractDialogRequest {
    public final Uri currentTone;
    public final String title;
    public final RingtoneRequestListener listener;

    /**
     * currentTone may be null when no tone is set.
     */
    public RingtoneRequest(@Nullable Uri currentTone, @NonNull String title, @NonNull RingtoneRequestListener listener) {
        this.currentTone = currentTone;
        this.title = title;
        this.listener = listener;
    }

    /**
     * Ringtone request return listener
     */
    public interface RingtoneRequestListener {
        /**
         * Per the annotations, both the chosen tone and its name may be null.
         */
        void ringtoneResponse(@Nullable Uri tone, @Nullable String name);
    }
}
