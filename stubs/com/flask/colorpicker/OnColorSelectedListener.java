/*
 * Stand-in for com.flask.colorpicker.OnColorSelectedListener of the QuadFlask colour picker
 * library (not served on Maven Central).
 */
package com.flask.colorpicker;

/**
 * Called each time a colour is tapped, before the dialog's buttons.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
