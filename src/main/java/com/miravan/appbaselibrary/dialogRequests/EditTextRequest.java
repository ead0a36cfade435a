/*
 * Carries the inputs for an edit text dialog: a title, an optional message, the prefilled text, a
 * hint and the listener for the result. The inherited show() posts the object to Bus.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.EditTextDialogBuilder;

/**
 * App Base Library
 * Request to show an edit text dialog
 */
public final class EditTextRequest extends AbstractDialogRequest {
    public final String title;
    public final String message;
    public final String text;
    public final String hint;
    public final EditTextDialogBuilder.OnEditTextDialogListener listener;

    public EditTextRequest(@NonNull String title, @NonNull String text, @NonNull String hint, @NonNull EditTextDialogBuilder.OnEditTextDialogListener listener) {
        this.title = title;
        // The four-argument form leaves message null, so a reader of this request must allow for a
        // missing message.
        this.message = null;
        this.text = text;
        this.hint = hint;
        this.listener = listener;
    }

    public EditTextRequest(@NonNull String title, @NonNull String message, @NonNull String text, @NonNull String hint, @NonNull EditTextDialogBuilder.OnEditTextDialogListener listener) {
        this.title = title;
        this.message = message;
        this.text = text;
        this.hint = hint;
        this.listener = listener;
    }
}
