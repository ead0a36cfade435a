/*
 * Receives taps and long presses on map markers, casts each item to OverlayItem and passes it to a
 * handler method.
 */
package unnamed;

import miravan.com.randremind.dialogs.LocationDialogBuilder;

import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;

public class OverlayItemGestureListener implements ItemizedIconOverlay.OnItemGestureListener {
    final LocationDialogBuilder dialogBuilder;

    public OverlayItemGestureListener(final LocationDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public boolean onItemLongPress(final int index, final Object itemObj) {
        // The item must be an OverlayItem, or this cast throws.
        final OverlayItem item = (OverlayItem) itemObj;
        // handleLongPress returns false, so a long press on a marker is reported as not handled.
        return handleLongPress(index, item);
    }

    @Override
    public boolean onItemSingleTapUp(final int index, final Object itemObj) {
        final OverlayItem item = (OverlayItem) itemObj;
        // handleSingleTap returns true, so a tap on a marker is reported as handled, with no other
        // action taken.
        return handleSingleTap(index, item);
    }

    public boolean handleSingleTap(final int index, OverlayItem item) {
        return true;
    }

    public boolean handleLongPress(final int index, OverlayItem item) {
        return false;
    }
}
