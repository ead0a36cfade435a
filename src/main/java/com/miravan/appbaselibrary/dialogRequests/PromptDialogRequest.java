/*
 * Packs the title, body text, button callbacks and optional button labels for a prompt dialog,
 * which show() posts to Bus. The four constructors cover a positive-only prompt, positive with a
 * custom label, positive with an optional negative, and both with custom labels. Each field a
 * constructor does not take is set to null. dismissListener is the only non-final field, so it can
 * be attached after construction.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * App Base Library
 * Request to show a prompt dialog
 */
public final class PromptDialogRequest extends AbstractDialogRequest {
    public final String title;
    public final String content;
    public final DialogInterface.OnClickListener onPositive;
    public final DialogInterface.OnClickListener onNegative;
    public final String positiveText;
    public final String negativeText;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * onNegative may be null here, and both labels stay null.
     */
    public PromptDialogRequest(@NonNull String title, @NonNull String content, @NonNull DialogInterface.OnClickListener onPositive, @Nullable DialogInterface.OnClickListener onNegative) {
        this.dismissListener = null;
        this.title = title;
        this.content = content;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        positiveText = null;
        negativeText = null;
    }

    /**
     * Either label may be null, but this form requires a negative callback.
     */
    public PromptDialogRequest(@NonNull String title, @NonNull String content, @NonNull DialogInterface.OnClickListener onPositive, @Nullable String positiveText, @NonNull DialogInterface.OnClickListener onNegative, @Nullable String negativeText) {
        this.dismissListener = null;
        this.title = title;
        this.content = content;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    /**
     * This is a positive-only prompt: the negative callback and both labels are null.
     */
    public PromptDialogRequest(@NonNull String title, @NonNull String content, @NonNull DialogInterface.OnClickListener onPositive) {
        this.dismissListener = null;
        this.title = title;
        this.content = content;
        this.onPositive = onPositive;
        this.onNegative = null;
        this.positiveText = null;
        this.negativeText = null;
    }

    /**
     * positiveText may be null; the negative callback and its label stay null.
     */
    public PromptDialogRequest(@NonNull String title, @NonNull String content, @NonNull DialogInterface.OnClickListener onPositive, @Nullable String positiveText) {
        this.dismissListener = null;
        this.title = title;
        this.content = content;
        this.onPositive = onPositive;
        this.onNegative = null;
        this.positiveText = positiveText;
        this.negativeText = null;
    }

    /**
     * Returns nothing, so unlike EditSoundListRequest.setFreeLimit this call cannot be chained.
     */
    public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }
}
