/*
 * Wraps an AlertDialog.Builder whose whole content view is one EditText, so the user can enter
 * text. Calls chain on the builder before build(). The button listeners receive this builder and
 * read the typed text through getEditText.
 */
package com.miravan.appbaselibrary.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.miravan.appbaselibrary.R;

import unnamed.EditTextCancelClickListener;
import unnamed.EditTextCommitClickListener;
import unnamed.EditTextPositiveListener;

/**
 * Simple edit text dialog builder
 */
@SuppressWarnings("unused")
public class EditTextDialogBuilder {
    private AlertDialog.Builder dialogBuilder;
    private EditText editText;

    /**
     * Accessor used by the button listeners
     */
    public static EditText getEditText(EditTextDialogBuilder builder) {
        return builder.editText;
    }

    private EditTextDialogBuilder(@NonNull Context context, int themeId) {
        dialogBuilder = new AlertDialog.Builder(context, themeId);
        // The layout root must be an EditText, because it is cast and set as the entire dialog
        // view.
        editText = (EditText) LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, null);
        dialogBuilder.setView(editText);
    }

    @NonNull
    public static EditTextDialogBuilder with(@NonNull Context context, int themeId) {
        return new EditTextDialogBuilder(context, themeId);
    }

    @NonNull
    public final EditTextDialogBuilder setTitle(@NonNull String title) {
        dialogBuilder.setTitle(title);
        return this;
    }

    @NonNull
    public final EditTextDialogBuilder setMessage(@NonNull String message) {
        dialogBuilder.setMessage(message);
        return this;
    }

    @NonNull
    public final EditTextDialogBuilder setText(@NonNull String text, @NonNull String hint) {
        editText.setText(text);
        editText.setHint(hint);
        return this;
    }

    @NonNull
    public final EditTextDialogBuilder setListener(@NonNull OnEditTextDialogListener listener, @NonNull String okText) {
        dialogBuilder.setPositiveButton(okText, new EditTextPositiveListener(this, listener));
        return this;
    }

    @NonNull
    public final EditTextDialogBuilder setListener(@NonNull OnEditTextDialogListener listener, @NonNull String okText, @NonNull String cancelText) {
        // Unlike the single-button overload, this one uses a different positive listener class and
        // also adds a cancel button.
        dialogBuilder.setPositiveButton(okText, new EditTextCommitClickListener(this, listener));
        dialogBuilder.setNegativeButton(cancelText, new EditTextCancelClickListener(this));
        return this;
    }

    @NonNull
    public final AlertDialog build() {
        // Without a setListener call, the dialog has no buttons.
        return dialogBuilder.create();
    }

    /**
     * Callback
     */
    public interface OnEditTextDialogListener {
        void onCommit(@NonNull String text);
    }

}
