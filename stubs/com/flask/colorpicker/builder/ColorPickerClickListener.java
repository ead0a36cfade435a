/*
 * Stand-in for com.flask.colorpicker.builder.ColorPickerClickListener of the QuadFlask colour
 * picker library (not served on Maven Central).
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * The positive button of the picker: the last selected colour and all colours of the picker.
 */
public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
