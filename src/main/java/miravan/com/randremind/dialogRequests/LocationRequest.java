/*
 * Bundles the three values a location dialog needs: the title, the ItemLocation to edit, and the
 * listener that receives the outcome. Listener and location are final, so only the title can be
 * reassigned after construction.
 */
package miravan.com.randremind.dialogRequests;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogRequests.AbstractDialogRequest;

import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.dialogs.LocationDialogBuilder;

public final class LocationRequest extends AbstractDialogRequest {
    public final LocationDialogBuilder.onLocationDialogListener listener;
    public final ItemLocation location;
    public String title;

    public LocationRequest(@NonNull final String title,
                           @NonNull final ItemLocation location,
                           @NonNull final LocationDialogBuilder.onLocationDialogListener listener) {
        this.title = title;
        this.location = location;
        this.listener = listener;
    }
}
