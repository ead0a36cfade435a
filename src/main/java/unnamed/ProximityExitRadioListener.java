/*
 * Mirror of ProximityEnterRadioListener for the exit button. On each click it sets the builder's
 * ItemLocation to EXIT when its own button is checked and to ENTER otherwise. Both listeners write
 * the same type field, so whichever listener ran last decides the stored type.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.dialogs.LocationDialogBuilder;

/**
 * Proximity event type radio button listener
 */
public class ProximityExitRadioListener implements View.OnClickListener {
    final RadioButton radioButton;
    final LocationDialogBuilder dialogBuilder;

    public ProximityExitRadioListener(final LocationDialogBuilder dialogBuilder, final RadioButton radioButton) {
        this.dialogBuilder = dialogBuilder;
        this.radioButton = radioButton;
    }

    @Override
    public void onClick(final View v) {
        // Runs after the click has toggled the button, so isChecked() is the new state: checked
        // sets EXIT and unchecked sets ENTER on the dialog's location.
        if (radioButton.isChecked()) {
            LocationDialogBuilder.getItemLocation(dialogBuilder).type = ItemLocation.ProximityType.EXIT;
        } else {
            LocationDialogBuilder.getItemLocation(dialogBuilder).type = ItemLocation.ProximityType.ENTER;
        }
    }
}
