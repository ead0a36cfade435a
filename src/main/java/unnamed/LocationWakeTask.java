/*
 * Handles location broadcasts on a background task while a partial wake lock keeps the CPU
 * running. onPreExecute captures the wake time and acquires the lock. doInBackground loads the
 * reminder list if needed, looks up the location named by the intent's type and triggers it for a
 * proximity or linger action, then saves the list. onPostExecute releases the lock and finishes
 * the receiver's pending result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.util.Log;

import com.miravan.appbaselibrary.time.DateTimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.receiver.LocationReceiver;
import miravan.com.randremind.receiver.ReceiverFunctions;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.UtilsRemind;

public class LocationWakeTask extends AsyncTask<Intent, Void, Void> {
    final LocationReceiver receiver;
    final Context context;
    private DateTimeItem wakeTime;
    private WakeLock wakeLock;

    public LocationWakeTask(LocationReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Intent... params) {
        return handleLocationIntent(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishWake(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        wakeTime = UtilsTime.getDateTimeNow();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Randomly RemindMe Wake For Reminder");
        wakeLock.acquire();
    }

    protected Void handleLocationIntent(Intent... params) {
        Intent intent = params[0];
        if (!ReminderList.getInstance().dataLoaded()) {
            ReminderList.getInstance().loadReminderListSync();
        }
        Log.v("LocationReceiver", "Woke At: " + wakeTime.timeItem.getHourInTimeFormatString() + ":" + wakeTime.timeItem.getMinuteString());
        // Actions other than PROXIMITY and LINGER fall through with no effect, and the list is
        // still saved.
        switch (UtilsRemind.getLocationWakeAction(intent)) {
            case PROXIMITY:
                // A proximity intent without the entering extra is ignored; the false default is
                // never used because the extra is checked first.
                if (intent.hasExtra("entering")) {
                    // Locations are keyed by the intent's type string; an unknown key gives null
                    // and nothing is triggered.
                    ItemLocation location = ReminderList.getInstance().getLocation(intent.getType());
                    // The location fires only when locationChanged returns true for this wake time
                    // and entering flag.
                    if (location != null && location.locationChanged(wakeTime, intent.getBooleanExtra("entering", false))) {
                        ReceiverFunctions.locationTriggered(location, wakeTime);
                    }
                    break;
                }
                break;
            case LINGER:
                // A linger wake triggers any location that is found, after letting it update its
                // state through locationChangedAfterLinger.
                ItemLocation location = ReminderList.getInstance().getLocation(intent.getType());
                if (location != null) {
                    location.locationChangedAfterLinger(wakeTime);
                    ReceiverFunctions.locationTriggered(location, wakeTime);
                    break;
                }
                break;
        }
        // Saved on every path, including when no location was found.
        ReminderList.getInstance().saveReminderListSync();
        return null;
    }

    protected void finishWake(Void result) {
        super.onPostExecute(result);
        Log.v("ALARM RECEIVER", "Completed Wake");
        wakeLock.release();
        LocationReceiver.getPendingResult(receiver).finish();
    }
}
