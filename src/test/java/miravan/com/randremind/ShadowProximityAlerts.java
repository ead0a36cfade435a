/*
 * Replaces LocationManager's proximity alert calls in Robolectric and keeps the accepted
 * PendingIntents in a static list. That list is never cleared here, so its entries carry across
 * tests unless a test clears it.
 */
package miravan.com.randremind;

import android.Manifest;
import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-side shadow: proximity alerts are refused without the location permission, as the platform
 * does, and the registered ones are kept in a list.
 */
@Implements(LocationManager.class)
public class ShadowProximityAlerts extends ShadowLocationManager {
    static final List<PendingIntent> registered = new ArrayList<>();

    @Implementation
    protected void addProximityAlert(double latitude, double longitude, float radius, long expiration, PendingIntent intent) {
        // The permission is checked before adding, so a refused alert never enters the list.
        if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("no location permission");
        }
        registered.add(intent);
    }

    @Implementation
    protected void removeProximityAlert(PendingIntent intent) {
        // Removal matches by equals. Removing an intent that is not in the list leaves it
        // unchanged.
        registered.remove(intent);
    }
}
