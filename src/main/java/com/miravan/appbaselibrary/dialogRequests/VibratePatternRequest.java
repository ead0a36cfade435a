/*
 * Carries a title, the current vibration pattern and the listener for a vibrate pattern dialog;
 * show() posts it to Bus.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.VibratePatternDialog;

/**
 * App Base Library
 * Request a vibrate pattern picking dialog
 */
public final class VibratePatternRequest extends AbstractDialogRequest {
    public final String title;
    public final long[] pattern;
    public final VibratePatternDialog.VibratePatternListener listener;

    public VibratePatternRequest(@NonNull String title, @NonNull long[] pattern, @NonNull VibratePatternDialog.VibratePatternListener listener) {
        this.title = title;
        // The array is kept by reference, not copied.
        this.pattern = pattern;
        this.listener = listener;
    }
}
