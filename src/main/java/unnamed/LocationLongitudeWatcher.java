/*
 * Copies each edit of the longitude field into the builder's item location as a double.
 */
package unnamed;

import android.text.Editable;

import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.listeners.AfterTextChangedWatcher;

import miravan.com.randremind.dialogs.LocationDialogBuilder;

public class LocationLongitudeWatcher extends AfterTextChangedWatcher {
    final LocationDialogBuilder dialogBuilder;

    public LocationLongitudeWatcher(final LocationDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // The existing longitude is passed to Utils.stringToDouble together with the new text, and
        // the returned value replaces the longitude.
        LocationDialogBuilder.getItemLocation(dialogBuilder).longitude = Utils.stringToDouble(s.toString(), LocationDialogBuilder.getItemLocation(dialogBuilder).longitude);
    }
}
