/*
 * Picks the most recent cached location across the enabled providers, without requesting a new
 * fix.
 */
package com.miravan.appbaselibrary;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.app.AppBase;

/**
 * App Base Library
 * Location helpers.
 */
public final class UtilsLocation {

    private UtilsLocation() {}

    /**
     * The newest last known fix of the enabled providers, null when there is none.
     * @throws SecurityException without a location permission
     */
    @Nullable
    public static Location getLastKnownLocation() {
        LocationManager manager = (LocationManager) AppBase.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // getProviders(true) lists only the enabled providers, so a provider that is switched off
        // contributes nothing even if it holds an old fix.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // Fixes are compared by their wall-clock time in milliseconds. On a tie the provider
            // listed earlier keeps its fix, because only a strictly newer time replaces best.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
