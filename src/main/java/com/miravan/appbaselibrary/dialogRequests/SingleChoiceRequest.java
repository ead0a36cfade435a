/*
 * Holds the fixed settings for a single-choice list dialog, in one of two forms: text labels or
 * icon items. Each constructor fills exactly one of items and iconItems and sets the other to
 * null. A consumer therefore tells the form apart by which array is non-null.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.items.IconItem;

/**
 * App Base Library
 * Request a list dialog: a tap on an item reports its index and closes the dialog
 */
public final class SingleChoiceRequest extends AbstractDialogRequest {
    public final String title;
    /**
     * The labels in the order given; null for the icon form.
     */
    public final String[] items;
    /**
     * Null for the plain text form.
     */
    public final IconItem[] iconItems;
    public final boolean cancelable;
    public final DialogInterface.OnClickListener onSelect;
    /**
     * When set, a cancel button calls it.
     */
    @Nullable
    public final DialogInterface.OnClickListener onCancel;

    /**
     * Text form; iconItems stays null. The array is stored by reference, so later changes by the
     * caller show through.
     */
    public SingleChoiceRequest(@NonNull String title, @NonNull String[] items, boolean cancelable, @NonNull DialogInterface.OnClickListener onSelect, @Nullable DialogInterface.OnClickListener onCancel) {
        this.title = title;
        this.items = items;
        this.iconItems = null;
        this.cancelable = cancelable;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
    }

    /**
     * Icon form; items stays null. As with the text form, the array is kept by reference.
     */
    public SingleChoiceRequest(@NonNull String title, @NonNull IconItem[] iconItems, boolean cancelable, @NonNull DialogInterface.OnClickListener onSelect, @Nullable DialogInterface.OnClickListener onCancel) {
        this.title = title;
        this.items = null;
        this.iconItems = iconItems;
        this.cancelable = cancelable;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
    }
}
