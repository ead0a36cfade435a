/*
 * Holds a radio-list dialog's labels, its starting index and three listeners. DialogBuildManager
 * shows it non-cancelable, so onItem hears each tap while onPositive or onNegative ends the
 * dialog.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

/**
 * App Base Library
 * Request a radio list dialog: a tap marks an item and stays open; OK or cancel closes it
 */
public final class SingleChoiceRadioRequest extends AbstractDialogRequest {
    public final String title;
    public final String[] items;
    /**
     * The item checked when the dialog opens; -1 checks none.
     */
    public final int checkedIndex;
    public final DialogInterface.OnClickListener onItem;
    public final DialogInterface.OnClickListener onPositive;
    public final DialogInterface.OnClickListener onNegative;

    public SingleChoiceRadioRequest(@NonNull String title, @NonNull String[] items, int checkedIndex, @NonNull DialogInterface.OnClickListener onItem, @NonNull DialogInterface.OnClickListener onPositive, @NonNull DialogInterface.OnClickListener onNegative) {
        this.title = title;
        this.items = items;
        this.checkedIndex = checkedIndex;
        this.onItem = onItem;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
    }
}
