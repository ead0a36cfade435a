/*
 * Reacts to a selection in the location dialog's list by turning the chosen position into a linger
 * time and storing it on the builder's current item location.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import miravan.com.randremind.dialogs.LocationDialogBuilder;

/**
 * Sets the linger time when an item is selected
 */
public class LocationDialogItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final LocationDialogBuilder builder;

    public LocationDialogItemSelectedListener(final LocationDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Each new selection overwrites the linger time stored by the one before.
        LocationDialogBuilder.getItemLocation(builder).lingerTime = LocationDialogBuilder.lingerTimeFromIndex(builder, pos);
    }

    /**
     * Clearing the selection keeps the last linger time that was set.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
