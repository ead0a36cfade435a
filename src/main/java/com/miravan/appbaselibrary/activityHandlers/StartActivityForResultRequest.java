/*
 * Pairs an intent with the listener that hears its outcome, and execute posts it on Bus. The
 * resumed DialogBuildManager gives it a request code and starts it. Later the result code and data
 * are passed on, or resultFailed is called at once when no activity can handle the intent.
 */
package com.miravan.appbaselibrary.activityHandlers;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.Bus;

/**
 * An intent to start for a result; the resumed activity's DialogBuildManager starts it and routes
 * the result to the listener.
 */
public final class StartActivityForResultRequest {
    public final Intent intent;
    public final OnStartActivityForResultListener listener;

    public StartActivityForResultRequest(@NonNull Intent intent, @NonNull OnStartActivityForResultListener listener) {
        this.intent = intent;
        this.listener = listener;
    }

    /**
     * Starts the intent through the activity.
     */
    public void execute() {
        Bus.postObject(this);
    }

    /**
     * Result of the started activity
     */
    public interface OnStartActivityForResultListener {
        /**
         * RESULT_OK, with the returned data.
         */
        void resultOk(@Nullable Intent data);

        /**
         * Any other result, or no activity could handle the intent.
         */
        void resultFailed();
    }
}
