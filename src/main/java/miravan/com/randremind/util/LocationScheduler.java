/*
 * Keeps the platform side of location reminders in step with the saved locations: proximity alerts
 * go through LocationManager and linger alarms through Scheduler, both aimed at LocationReceiver.
 * Every intent comes from getIntent, where the action tells proximity from linger and the type
 * carries the location's uniqueName. Intent matching compares the type, so each location gets its
 * own PendingIntent under the shared request code 0, and the cancel methods rebuild the same
 * intent to find it. isAllowed reads the active flags of locations from ReminderList to judge
 * whether a reminder's location rules allow it now.
 */
package miravan.com.randremind.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;

import com.miravan.appbaselibrary.app.AppBase;

import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.receiver.LocationReceiver;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * Proximity alerts and linger alarms of the saved locations, and the location allow/disallow
 * state of reminders. Intents go to LocationReceiver with the location's uniqueName as the type.
 */
public final class LocationScheduler {
    private static final String TAG = "LocationScheduler";

    private LocationScheduler() {
    }

    /**
     * Registers a proximity alert for the location (needs the location permission; skipped without)
     */
    public static void scheduleProximity(@NonNull ItemLocation location) {
        try {
            // Expiration -1 gives the alert no time limit; a denied permission is logged and the
            // location is left without an alert.
            getLocationManager().addProximityAlert(location.latitude, location.longitude, location.radius, -1,
                    getProximityIntent(location.uniqueName, PendingIntent.FLAG_UPDATE_CURRENT));
        } catch (SecurityException e) {
            Log.w(TAG, "No location permission", e);
        }
    }

    public static void cancelProximity(@NonNull String uniqueName) {
        // FLAG_NO_CREATE gives null when no matching PendingIntent exists, so a location that was
        // never registered is left alone.
        PendingIntent pendingIntent = getProximityIntent(uniqueName, PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            try {
                getLocationManager().removeProximityAlert(pendingIntent);
            } catch (SecurityException e) {
                Log.w(TAG, "No location permission", e);
            }
            // Cancelling the PendingIntent makes later FLAG_NO_CREATE lookups find nothing; it
            // runs even when removal failed for lack of permission.
            pendingIntent.cancel();
        }
    }

    /**
     * @param atMillis   When the linger time is over
     * @param uniqueName The location
     */
    public static void scheduleLinger(long atMillis, @NonNull String uniqueName) {
        // The LINGER action keeps this alarm distinct from the same location's proximity intent,
        // so cancelLinger matches only it.
        Scheduler.setAlarm(atMillis, getIntent(UtilsRemind.LocationWakeAction.LINGER, uniqueName));
    }

    public static void cancelLinger(@NonNull String uniqueName) {
        Scheduler.cancelAlarm(getIntent(UtilsRemind.LocationWakeAction.LINGER, uniqueName));
    }

    /**
     * Whether the reminder's location lists allow it now: one of "allow any" active, all of
     * "allow all" active, none of "disallow any" active, not all of "disallow all" active
     * (empty lists do not restrict)
     */
    public static boolean isAllowed(@NonNull ReminderItem reminder) {
        ArrayList<String> allowAny = reminder.getLocationAllowAny();
        ArrayList<String> allowAll = reminder.getLocationAllowAll();
        ArrayList<String> disallowAny = reminder.getLocationDisallowAny();
        ArrayList<String> disallowAll = reminder.getLocationDisallowAll();
        // Example: disallowAll names A and B with only A active gives 1 < 2, so that clause
        // passes; with both active it gives 2 and the reminder is not allowed. An empty list skips
        // countActive entirely.
        return (allowAny.isEmpty() || countActive(allowAny) > 0)
                && (allowAll.isEmpty() || countActive(allowAll) == allowAll.size())
                && (disallowAny.isEmpty() || countActive(disallowAny) == 0)
                && (disallowAll.isEmpty() || countActive(disallowAll) < disallowAll.size());
    }

    /**
     * @return How many of the named locations are active (a missing location is not)
     */
    private static int countActive(@NonNull ArrayList<String> uniqueNames) {
        int active = 0;
        for (String uniqueName : uniqueNames) {
            // Looked up through the singleton each time, so a deleted location counts as inactive.
            ItemLocation location = ReminderList.getInstance().getLocation(uniqueName);
            if (location != null && location.isActive) {
                active++;
            }
        }
        return active;
    }

    @NonNull
    private static LocationManager getLocationManager() {
        return (LocationManager) AppBase.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The platform adds the "entering" extra, so this PendingIntent must stay mutable
     */
    private static PendingIntent getProximityIntent(@NonNull String uniqueName, int flags) {
        // FLAG_MUTABLE exists only from API 31 (S); older versions get no extra flag.
        int mutable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        return PendingIntent.getBroadcast(AppBase.getContext(), 0, getIntent(UtilsRemind.LocationWakeAction.PROXIMITY, uniqueName), flags | mutable);
    }

    @NonNull
    private static Intent getIntent(@NonNull UtilsRemind.LocationWakeAction action, @NonNull String uniqueName) {
        Intent intent = new Intent(AppBase.getContext(), LocationReceiver.class);
        intent.setAction(action.getKey());
        // The name goes in the type rather than an extra so that intents for different locations
        // do not match each other.
        intent.setType(uniqueName);
        return intent;
    }
}
