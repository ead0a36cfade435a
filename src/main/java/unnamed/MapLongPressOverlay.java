/*
 * An overlay that draws nothing on the map and turns a long press into a new location in the
 * location dialog builder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import miravan.com.randremind.dialogs.LocationDialogBuilder;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

public class MapLongPressOverlay extends Overlay {
    final LocationDialogBuilder dialogBuilder;

    public MapLongPressOverlay(final LocationDialogBuilder dialogBuilder, final Context ctx) {
        super(ctx);
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    protected void draw(Canvas canvas, MapView mapView, boolean shadow) {
    }

    @Override
    public boolean onLongPress(final MotionEvent event, final MapView mapView) {
        // Converts the press point from screen pixels to map coordinates through the view's
        // projection, dropping fractional pixels. The cast expects the projection to return a
        // GeoPoint.
        final GeoPoint p = (GeoPoint) mapView.getProjection().fromPixels((int) event.getX(), (int) event.getY());
        LocationDialogBuilder.setLocation(dialogBuilder, p.getLatitude(), p.getLongitude(), true);
        // Returning true marks the long press as handled by this overlay.
        return true;
    }
}
