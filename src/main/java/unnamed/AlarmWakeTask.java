/*
 * Handles alarm and system broadcasts on a background task while a partial wake lock keeps the CPU
 * running. onPreExecute captures the wake time and acquires the lock. doInBackground loads the
 * reminder list if needed and dispatches on the wake action read from the intent. onPostExecute
 * releases the lock and finishes the receiver's pending result. Every path ends by recording this
 * wake as the last wake, saving the list and committing the schedule.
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

import miravan.com.randremind.receiver.AlarmReceiver;
import miravan.com.randremind.receiver.ReceiverFunctions;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.Scheduler;
import miravan.com.randremind.util.UtilsRemind;

public class AlarmWakeTask extends AsyncTask<Intent, Void, Void> {
    final AlarmReceiver receiver;
    final Context context;
    private DateTimeItem wakeTime;
    private WakeLock wakeLock;

    public AlarmWakeTask(AlarmReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Intent... params) {
        return handleAlarmIntent(params);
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

    protected Void handleAlarmIntent(Intent... params) {
        Intent intent = params[0];
        if (!ReminderList.getInstance().dataLoaded()) {
            ReminderList.getInstance().loadReminderListSync();
        }
        // Read before the switch because logLastWake at the end overwrites it with this wake's
        // time.
        DateTimeItem lastWake = ReminderList.getInstance().getLastWake();
        Log.v("ALARM RECEIVER", "Woke At: " + wakeTime.timeItem.getHourInTimeFormatString() + ":" + wakeTime.timeItem.getMinuteString());
        switch (UtilsRemind.getWakeAction(intent)) {
            // Right after boot, state and notifications are restored and the midnight alarm is
            // set. A second, lagged wake is scheduled one minute from a fresh now, so a boot
            // handled at 08:15 schedules it for 08:16. That lagged wake is what reschedules the
            // reminder wakes.
            case BOOT_COMPLETED:
                Log.v("ALARM RECEIVER", "Device just woke");
                ReceiverFunctions.restoreAfterReboot();
                ReceiverFunctions.restoreNotifications();
                Scheduler.scheduleMidnight();
                Scheduler.scheduleBootCompleteLag(UtilsTime.addMinute(UtilsTime.getDateTimeNow(), 1));
                break;
            case BOOT_COMPLETED_LAGGED:
                Log.v("ALARM RECEIVER", "Device just woke LAGGED");
                // Wakes are recalculated only if the calendar date differs from the last recorded
                // wake's date; on the same date the existing wakes are only rescheduled. For
                // example, a last wake late one evening and a lagged boot wake the next morning
                // have different dates, so wakes are recalculated.
                if (!wakeTime.dateItem.equals(lastWake.dateItem)) {
                    ReminderList.getInstance().recalculateWakesSync();
                }
                ReminderList.getInstance().scheduleAllWakes(wakeTime);
                break;
            // After an update the midnight alarm is cancelled before being scheduled again. Wakes
            // are always recalculated and rescheduled from the wake time.
            case UPDATED:
                Log.v("ALARM RECEIVER", "App Updated");
                ReceiverFunctions.restoreNotifications();
                Scheduler.cancelMidnightAlarm();
                Scheduler.scheduleMidnight();
                ReminderList.getInstance().recalculateWakesSync();
                ReminderList.getInstance().scheduleAllWakes(wakeTime);
                break;
            // The midnight case schedules the next midnight itself after recalculating, so each
            // midnight wake arms the following one.
            case MIDNIGHT:
                Log.v("ALARM RECEIVER", "Midnight update");
                ReminderList.getInstance().recalculateWakesSync();
                ReminderList.getInstance().scheduleAllWakes(wakeTime);
                Scheduler.scheduleMidnight();
                break;
            // The three reminder actions each pass the intent's type string, the captured wake
            // time and the date-time that getFirstDateTime takes from the intent to their handler.
            case REMINDER:
                Log.v("ALARM RECEIVER", "Reminder!");
                ReceiverFunctions.wakeFromReminder(intent.getType(), wakeTime, ReceiverFunctions.getFirstDateTime(intent));
                break;
            case REMINDER_SNOOZE:
                Log.v("ALARM RECEIVER", "Reminder Snooze!");
                ReceiverFunctions.wakeFromSnooze(intent.getType(), wakeTime, ReceiverFunctions.getFirstDateTime(intent));
                break;
            case REMINDER_AUTO_SNOOZE:
                Log.v("ALARM RECEIVER", "Reminder Auto Snooze!");
                ReceiverFunctions.wakeFromAutoSnooze(intent.getType(), wakeTime, ReceiverFunctions.getFirstDateTime(intent));
                break;
        }
        // The next BOOT_COMPLETED_LAGGED wake compares its date against the value stored here.
        ReminderList.getInstance().logLastWake(wakeTime);
        ReminderList.getInstance().saveReminderListSync();
        Scheduler.commitSchedule(true);
        return null;
    }

    protected void finishWake(Void result) {
        super.onPostExecute(result);
        Log.v("ALARM RECEIVER", "Completed Wake");
        // Pairs with the acquire in onPreExecute; each task instance acquires and releases its own
        // lock once.
        wakeLock.release();
        AlarmReceiver.getPendingResult(receiver).finish();
    }
}
