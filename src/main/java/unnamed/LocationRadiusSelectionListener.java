/*
 * Turns a radius spinner selection into a radius on the builder's item location, using the
 * builder's index-to-radius mapping.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import miravan.com.randremind.dialogs.LocationDialogBuilder;

/**
 * Radius selection listener
 */
public class LocationRadiusSelectionListener implements AdapterView.OnItemSelectedListener {
    final LocationDialogBuilder dialogBuilder;

    public LocationRadiusSelectionListener(final LocationDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The spinner position is mapped, not the row id, so the spinner entries must follow the
        // order that radiusFromIndex expects.
        LocationDialogBuilder.getItemLocation(dialogBuilder).radius = LocationDialogBuilder.radiusFromIndex(dialogBuilder, position);
    }

    /**
     * An empty selection leaves the last radius in place.
     */
    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
