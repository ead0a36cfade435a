/*
 * Click listener for the enter proximity button. It writes ENTER or EXIT into the ItemLocation
 * held by the LocationDialogBuilder, which it reaches through the static getItemLocation accessor.
 * It reads the button captured at construction, and ProximityExitRadioListener does the mirror
 * image with its own button.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import miravan.com.randremind.data.ItemLocation.ProximityType;
import miravan.com.randremind.dialogs.LocationDialogBuilder;

/**
 * Sets the proximity type when selected
 */
public class ProximityEnterRadioListener implements View.OnClickListener {
    final LocationDialogBuilder builder;
    final RadioButton button;

    public ProximityEnterRadioListener(final LocationDialogBuilder builder,
            final RadioButton button) {
        this.builder = builder;
        this.button = button;
    }

    /**
     * The type follows only the stored button's checked state, not which view was clicked. Checked
     * gives ENTER; unchecked gives EXIT.
     */
    @Override
    public void onClick(View view) {
        if (button.isChecked()) {
            //Enter
            LocationDialogBuilder.getItemLocation(builder).type = ProximityType.ENTER;
        } else {
            //Exit
            LocationDialogBuilder.getItemLocation(builder).type = ProximityType.EXIT;
        }
    }
}
