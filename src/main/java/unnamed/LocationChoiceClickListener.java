/*
 * Writes each tick and untick of the multi-choice location dialog into the boolean array it shares
 * with LocationChoiceOkListener, which reads that array when OK is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

/**
 * Records each tick of the location choice dialog in the shared selection array.
 */
public class LocationChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener {

    final EditReminderFragmentHelper helper;
    final boolean[] selected;

    public LocationChoiceClickListener(EditReminderFragmentHelper helper, boolean[] selected) {
        this.helper = helper;
        this.selected = selected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the item's index in the dialog, so the array must be at least as long as the
        // item list.
        selected[which] = isChecked;
    }
}
