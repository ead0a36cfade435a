/*
 * Describes one place a reminder can watch: a point, a radius, whether entering or leaving counts,
 * an optional linger delay, and runtime state. updateUsage scans the enabled reminders in
 * ReminderList and enables or disables the place. Those calls register or cancel proximity and
 * linger tasks through LocationScheduler. When a transition arrives, locationChanged either acts
 * at once or schedules a linger, and locationChangedAfterLinger then records the time and sets
 * isActive; disable clears the recorded times and isActive.
 */
package miravan.com.randremind.data;

import android.location.Location;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.UtilsLocation;
import com.miravan.appbaselibrary.time.DateTimeItem;

import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.LocationScheduler;

public final class ItemLocation {
    @SerializedName("uniqueName")
    public String uniqueName;
    @SerializedName("name")
    public String name;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("radius")
    public int radius;
    @SerializedName("type")
    public ProximityType type;
    @SerializedName("lingerTime")
    public long lingerTime;
    @SerializedName("enabled")
    public boolean enabled;
    @SerializedName("lastEnterTime")
    public long lastEnterTime;
    @SerializedName("lastExitTime")
    public long lastExitTime;
    @SerializedName("isActive")
    public boolean isActive = false;

    /**
     * Gson uses a no-arg constructor when one exists, so fields missing from the JSON keep Java
     * defaults here: null strings and type, zeros, false.
     */
    public ItemLocation() {

    }

    /**
     * Only when useLastKnownLocation is true is the last known location read. With no fix, or on
     * SecurityException, the coordinates fall back to 0, 0.
     */
    public ItemLocation(boolean useLastKnownLocation) {
        uniqueName = Utils.generateUniqueString();
        name = "";
        try {
            Location loc = null;
            if(useLastKnownLocation) {
                loc = UtilsLocation.getLastKnownLocation();
            }
            if (loc != null) {
                latitude = loc.getLatitude();
                longitude = loc.getLongitude();
            } else {
                latitude = 0;
                longitude = 0;
            }
            Log.v("ItemLocation", "Lat: " + latitude + " Long: " + longitude);
        } catch (SecurityException ignored) {
            latitude = 0;
            longitude = 0;
        }
        // New places start disabled with no linger, so nothing is scheduled until enable or
        // updateUsage runs.
        radius = 20;
        type = ProximityType.ENTER;
        lingerTime = 0;
        enabled = false;
        lastEnterTime = 0;
        lastExitTime = 0;
        isActive = false;
    }

    /**
     * A place is in use when any enabled reminder lists its uniqueName in any of the six allow,
     * disallow or trigger arrays; disabled reminders are skipped. With force false, enable and
     * disable act only on a change of state, while force true makes them reschedule or cancel
     * regardless.
     */
    public void updateUsage(final boolean force) {
        boolean inUse = false;
        for (ReminderItemData reminderItemData : ReminderList.getInstance().getReminderData()) {
            if (reminderItemData.enabled) {
                if (Utils.isInArray(uniqueName, reminderItemData.locationAllowAny) || Utils.isInArray(uniqueName, reminderItemData.locationAllowAll) ||
                        Utils.isInArray(uniqueName, reminderItemData.locationDisallowAny) || Utils.isInArray(uniqueName, reminderItemData.locationDisallowAll) ||
                        Utils.isInArray(uniqueName, reminderItemData.locationTriggerAny) || Utils.isInArray(uniqueName, reminderItemData.locationTriggerAll)) {
                    inUse = true;
                }
            }
        }
        if (inUse) {
            enable(force);
        } else {
            disable(force);
        }
    }

    //Returns true only when actually triggered
    public boolean locationChanged(@NonNull final DateTimeItem now, final boolean enter) {
        Log.v("ItemLocation", "Location Changed: " + enter);
        boolean triggered = false;
        // Only the transition that matches type can trigger. The opposite one cancels a pending
        // linger, records its time and clears isActive.
        if (type == ProximityType.ENTER) {
            if (enter) {
                triggered = triggerOrScheduleLinger(now);
            } else {
                LocationScheduler.cancelLinger(uniqueName);
                lastExitTime = now.getTimeMillis();
                isActive = false;
            }
        } else {
            if (enter) {
                LocationScheduler.cancelLinger(uniqueName);
                lastEnterTime = now.getTimeMillis();
                isActive = false;
            } else {
                triggered = triggerOrScheduleLinger(now);
            }
        }
        return triggered;
    }

    /**
     * A zero lingerTime triggers at once and returns true. Otherwise a linger is scheduled at now
     * plus lingerTime (now 1000, lingerTime 60000 gives 61000) and false is returned.
     */
    private boolean triggerOrScheduleLinger(@NonNull final DateTimeItem now) {
        boolean triggered = false;
        if (lingerTime == 0) {
            locationChangedAfterLinger(now);
            triggered = true;
        } else {
            LocationScheduler.scheduleLinger(now.getTimeMillis() + lingerTime, uniqueName);
        }
        return triggered;
    }

    /**
     * Stamps the time of the transition that matches type and sets isActive;
     * triggerOrScheduleLinger calls this directly when lingerTime is 0.
     */
    public void locationChangedAfterLinger(@NonNull final DateTimeItem now) {
        Log.v("ItemLocation", "Location Changed After Linger");
        if (type == ProximityType.ENTER) {
            lastEnterTime = now.getTimeMillis();
        } else {
            lastExitTime = now.getTimeMillis();
        }
        isActive = true;
    }

    /**
     * The forced disable cancels the old registration and resets state, then the forced
     * updateUsage registers again only if a reminder still uses this place.
     */
    public void updateLocation() {
        disable(true);
        updateUsage(true);
    }

    public void enable(final boolean force) {
        Log.v("ItemLocation", "Enable (note this calls disable)");
        // Disabling first cancels any earlier proximity and linger, so a forced enable replaces
        // the registration instead of adding a second one; it also clears the recorded times and
        // isActive.
        if (force || !enabled) {
            disable(force);
            enabled = true;
            LocationScheduler.scheduleProximity(this);
        }
    }

    public void disable(final boolean force) {
        Log.v("ItemLocation", "Disable");
        // Resetting the times and isActive gives a re-enabled place no transition history.
        if (force || enabled) {
            LocationScheduler.cancelLinger(uniqueName);
            LocationScheduler.cancelProximity(uniqueName);
            enabled = false;
            lastEnterTime = 0;
            lastExitTime = 0;
            isActive = false;
        }
    }

    public enum ProximityType {
        ENTER,
        EXIT
    }

}
