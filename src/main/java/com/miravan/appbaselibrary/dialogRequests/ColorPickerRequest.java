/*
 * Immutable set of the inputs DialogBuildManager needs to build a colour picker: the start colour,
 * the slider choice and the button listeners. onPick gets the chosen colour from the OK button and
 * onCancel handles the cancel button. A null onDisable leaves out the third button.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * App Base Library
 * Request a colour picker dialog
 */
public final class ColorPickerRequest extends AbstractDialogRequest {
    /**
     * The colour the picker opens on, as an int colour.
     */
    public final int initialColor;
    /**
     * Offers lighter and darker shades of each colour too.
     */
    public final boolean lightnessSlider;
    public final ColorPickerClickListener onPick;
    public final DialogInterface.OnClickListener onCancel;
    /**
     * When set, a "disable" button calls it.
     */
    @Nullable
    public final DialogInterface.OnClickListener onDisable;

    public ColorPickerRequest(int initialColor, boolean lightnessSlider, @NonNull ColorPickerClickListener onPick, @NonNull DialogInterface.OnClickListener onCancel, @Nullable DialogInterface.OnClickListener onDisable) {
        this.initialColor = initialColor;
        this.lightnessSlider = lightnessSlider;
        this.onPick = onPick;
        this.onCancel = onCancel;
        this.onDisable = onDisable;
    }
}
