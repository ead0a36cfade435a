/*
 * Holds an icon-grid request built from either drawable ids or uris, chosen by constructor, with
 * the listener for the picked position. Optional extras, a neutral button and a background colour,
 * are set by chainable setters after construction. DialogBuildManager reads them when it builds
 * the dialog.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.content.DialogInterface;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.SingleChoiceIconDialogBuilder;

/**
 * App Base Library
 * Request a grid of icons: a tap reports the icon's position and closes the dialog
 */
public final class SingleChoiceIconRequest extends AbstractDialogRequest {
    public final String title;
    /**
     * Drawable resources, or null when the icons are uris.
     */
    public final int[] iconIds;
    /**
     * Null when built from ids, so exactly one of the two arrays is set.
     */
    public final Uri[] iconUris;
    public final SingleChoiceIconDialogBuilder.OptionPickerListener listener;
    /**
     * The neutral button appears only when this is non-null, which only addNeutralAction makes it.
     */
    public String neutralText = null;
    public DialogInterface.OnClickListener neutralListener = null;
    /**
     * Colour of the circle behind each icon; -1 = none.
     */
    public int backgroundColor = -1;

    public SingleChoiceIconRequest(@NonNull String title, @NonNull int[] iconIds, @NonNull SingleChoiceIconDialogBuilder.OptionPickerListener listener) {
        this.title = title;
        this.iconIds = iconIds;
        this.iconUris = null;
        this.listener = listener;
    }

    public SingleChoiceIconRequest(@NonNull String title, @NonNull Uri[] iconUris, @NonNull SingleChoiceIconDialogBuilder.OptionPickerListener listener) {
        this.title = title;
        this.iconIds = null;
        this.iconUris = iconUris;
        this.listener = listener;
    }

    /**
     * Adds a neutral button.
     */
    @NonNull
    public SingleChoiceIconRequest addNeutralAction(@NonNull String text, @NonNull DialogInterface.OnClickListener listener) {
        // Overwrites any earlier neutral action; returns this for chaining.
        neutralText = text;
        neutralListener = listener;
        return this;
    }

    @NonNull
    public SingleChoiceIconRequest setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }
}
