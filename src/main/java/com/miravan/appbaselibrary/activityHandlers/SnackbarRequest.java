/*
 * Describes one snackbar: its text, its duration and an optional button added through the
 * chainable setAction. execute posts it on Bus for the activity to show. actionText and action
 * stay null until setAction sets them both.
 */
package com.miravan.appbaselibrary.activityHandlers;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;

/**
 * A snackbar to show; the resumed activity shows it when the request is posted.
 */
public class SnackbarRequest {
    public final String text;
    public final SnackBarDuration duration;
    public String actionText;
    public View.OnClickListener action;

    public SnackbarRequest(@NonNull String text, @NonNull SnackBarDuration duration) {
        this.text = text;
        this.duration = duration;
    }

    /**
     * Adds a button to the snackbar.
     */
    public SnackbarRequest setAction(@NonNull String actionText, @NonNull View.OnClickListener action) {
        // Returns this, so the call chains between the constructor and execute.
        this.actionText = actionText;
        this.action = action;
        return this;
    }

    /**
     * Shows the snackbar through the activity.
     */
    public void execute() {
        Bus.postObject(this);
    }

    /**
     * How long the snackbar stays.
     */
    public enum SnackBarDuration {
        SHORT, LONG, INDEFINITE
    }
}
