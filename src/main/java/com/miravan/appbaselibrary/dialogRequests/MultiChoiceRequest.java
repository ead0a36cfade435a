/*
 * Bundles the title, item labels, their checked states and three listeners for a check-box dialog
 * built by DialogBuildManager. items and checked are read index by index, so they need the same
 * length.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

/**
 * App Base Library
 * Request a dialog of check boxes with OK and cancel buttons
 */
public final class MultiChoiceRequest extends AbstractDialogRequest {
    public final String title;
    public final String[] items;
    /**
     * The caller's array: the dialog checks and unchecks in it.
     */
    public final boolean[] checked;
    /**
     * Hears each tick as it happens, with the item's index and its new state.
     */
    public final DialogInterface.OnMultiChoiceClickListener onCheck;
    /**
     * The OK and cancel buttons call onOk and onCancel, and both close the dialog.
     */
    public final DialogInterface.OnClickListener onOk;
    public final DialogInterface.OnClickListener onCancel;

    public MultiChoiceRequest(@NonNull String title, @NonNull String[] items, @NonNull boolean[] checked, @NonNull DialogInterface.OnMultiChoiceClickListener onCheck, @NonNull DialogInterface.OnClickListener onOk, @NonNull DialogInterface.OnClickListener onCancel) {
        this.title = title;
        this.items = items;
        this.checked = checked;
        this.onCheck = onCheck;
        this.onOk = onOk;
        this.onCancel = onCancel;
    }
}
