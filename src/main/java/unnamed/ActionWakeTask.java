/*
 * Handles an action broadcast on a background task while a partial wake lock keeps the CPU
 * running. onPreExecute records the wake time and acquires the lock. doInBackground loads the
 * reminder list if needed, reads a reminder id from the intent and dispatches on the wake action,
 * then saves the list and commits the schedule. onPostExecute releases the lock and finishes the
 * receiver's pending result, so the lock taken in the first step is the one released in the last.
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

import miravan.com.randremind.receiver.ActionReceiver;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.Scheduler;
import miravan.com.randremind.util.UtilsRemind;

public class ActionWakeTask extends AsyncTask<Intent, Void, Void> {
    final ActionReceiver receiver;
    final Context context;
    /**
     * Captured once in onPreExecute; the log line and the TRIGGER handler both use this same
     * moment rather than reading the clock again.
     */
    private DateTimeItem wakeTime;
    private WakeLock wakeLock;

    public ActionWakeTask(ActionReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Intent... params) {
        return handleWakeIntent(params);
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

    /**
     * Runs on the background thread and reads only params[0], so execute must be given at least
     * one intent.
     */
    protected Void handleWakeIntent(Intent... params) {
        Intent intent = params[0];
        // Every step below reads or writes the reminder list, so it must be in memory first; a
        // synchronous load is acceptable here because this is off the main thread.
        if (!ReminderList.getInstance().dataLoaded()) {
            ReminderList.getInstance().loadReminderListSync();
        }
        Log.v("ACTION RECEIVER", "Woke At: " + wakeTime.timeItem.getHourInTimeFormatString() + ":" + wakeTime.timeItem.getMinuteString());
        String id = ActionReceiver.callExtractUniqueId(receiver, intent);
        // With no id nothing is dispatched, but the list is still saved and the schedule still
        // committed below.
        if (id != null) {
            // Only ALLOW, DISALLOW and TRIGGER do anything; any other wake action falls through
            // the switch with no effect.
            switch (UtilsRemind.getWakeAction(intent)) {
                case ALLOW:
                    Log.v("ActionReceiver", "ALLOW");
                    ActionReceiver.callWakeFromCriteriaSet(receiver, id);
                    break;
                case DISALLOW:
                    Log.v("ActionReceiver", "DISALLOW");
                    ActionReceiver.callWakeFromCriteriaClear(receiver, id);
                    break;
                case TRIGGER:
                    Log.v("ActionReceiver", "TRIGGER");
                    ActionReceiver.callWakeFromTrigger(receiver, id, wakeTime);
                    break;
            }
        }
        ReminderList.getInstance().saveReminderListSync();
        Scheduler.commitSchedule(true);
        return null;
    }

    protected void finishWake(Void result) {
        super.onPostExecute(result);
        Log.v("Action RECEIVER", "Completed Wake");
        // Pairs with the acquire in onPreExecute; each task instance acquires and releases its own
        // lock once.
        wakeLock.release();
        ActionReceiver.getPendingResult(receiver).finish();
    }
}
