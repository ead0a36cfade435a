/*
 * Keeps the item location's name in step with the name field by storing the field's full text
 * after every change.
 */
package unnamed;

import android.text.Editable;

import com.miravan.appbaselibrary.listeners.AfterTextChangedWatcher;

import miravan.com.randremind.dialogs.LocationDialogBuilder;

public class LocationNameWatcher extends AfterTextChangedWatcher {
    final LocationDialogBuilder dialogBuilder;

    public LocationNameWatcher(final LocationDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // No trimming is done, and a cleared field stores an empty string.
        LocationDialogBuilder.getItemLocation(dialogBuilder).name = editable.toString();
    }
}
