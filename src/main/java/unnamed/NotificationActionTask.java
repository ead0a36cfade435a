/*
 * Handles a notification action off the main thread while keeping the CPU awake. The calls run in
 * a set order: onPreExecute on the main thread records the current time and acquires a partial
 * wake lock; doInBackground runs handleIntent, which loads the reminder list if needed, sends the
 * action to the matching ReceiverFunctions call and commits the schedule. onPostExecute then runs
 * finishWake, which releases the wake lock and finishes the receiver's async result. The wake lock
 * and the recorded time are the only state shared between these steps.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import com.miravan.appbaselibrary.time.DateTimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.receiver.NotificationReceiver;
import miravan.com.randremind.receiver.ReceiverFunctions;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.Scheduler;
import miravan.com.randremind.util.UtilsRemind;

/**
 * Async task to handle a notification action. No UI
 */
public class NotificationActionTask extends AsyncTask<Intent, Void, Void> {
    /**
     * Acquired in onPreExecute and released in finishWake, so the wake lock is held for the whole
     * background run.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Time captured once, before background work starts, so every action handler gets the moment
     * the action was handled rather than a later time.
     */
    private DateTimeItem dateTime;

    /**
     * Used to check intent validity and to get the async result that finishWake completes.
     */
    final NotificationReceiver receiver;
    final Context context;

    public NotificationActionTask(NotificationReceiver receiver, Context context) {
        super();
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Intent... intents) {
        return handleIntent(intents);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishWake(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Set on the main thread before doInBackground, so it is ready when handleIntent reads it.
        dateTime = UtilsTime.getDateTimeNow();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen may stay off.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Randomly RemindMe Wake For Reminder");
        // Acquired without a timeout, so it stays held until the release in finishWake.
        wakeLock.acquire();
    }

    /**
     * Reads only intents[0], so an empty array throws. An intent that fails isValidIntent is logged
     * but not acted on.
     */
    protected Void handleIntent(Intent... intents) {
        // The action handlers use the reminder list, so it is loaded synchronously first if it is
        // not yet in memory.
        if (!ReminderList.getInstance().dataLoaded()) {
            ReminderList.getInstance().loadReminderListSync();
        }
        UtilsRemind.NotificationUserActions action = UtilsRemind.getNotificationUserAction(intents[0]);
        // Any action value without a case here does nothing except the schedule commit below.
        switch (action) {
            case CLICKED:
                Log.v("Notification RECEIVER", "notification click");
                // Every case runs this same validity check before acting; an invalid intent is
                // only logged.
                if (NotificationReceiver.isValidIntent(receiver, intents[0])) {
                    // Each handler gets the same arguments read from the intent, plus the time
                    // recorded in onPreExecute.
                    ReceiverFunctions.clickedAction(context,
                            ReceiverFunctions.getUniqueName(intents[0]),
                            ReceiverFunctions.getNotificationId(intents[0]),
                            ReceiverFunctions.isPreview(intents[0]),
                            ReceiverFunctions.getDateTimePosted(intents[0]),
                            ReceiverFunctions.getFirstDateTime(intents[0]),
                            dateTime,
                            ReceiverFunctions.getSnoozeLength(intents[0]));
                }
                break;

            case DELETED:
                Log.v("Notification RECEIVER", "notification delete");
                if (NotificationReceiver.isValidIntent(receiver, intents[0])) {
                    ReceiverFunctions.deletedAction(context,
                            ReceiverFunctions.getUniqueName(intents[0]),
                            ReceiverFunctions.getNotificationId(intents[0]),
                            ReceiverFunctions.isPreview(intents[0]),
                            ReceiverFunctions.getDateTimePosted(intents[0]),
                            ReceiverFunctions.getFirstDateTime(intents[0]),
                            dateTime,
                            ReceiverFunctions.getSnoozeLength(intents[0]));
                }
                break;

            case DISMISSED:
                Log.v("Notification RECEIVER", "notification dismiss");
                if (NotificationReceiver.isValidIntent(receiver, intents[0])) {
                    ReceiverFunctions.dismissAction(context,
                            ReceiverFunctions.getUniqueName(intents[0]),
                            ReceiverFunctions.getNotificationId(intents[0]),
                            ReceiverFunctions.isPreview(intents[0]),
                            ReceiverFunctions.getDateTimePosted(intents[0]),
                            ReceiverFunctions.getFirstDateTime(intents[0]),
                            dateTime,
                            ReceiverFunctions.getSnoozeLength(intents[0]));
                }
                break;

            case SNOOZED:
                Log.v("Notification RECEIVER", "notification snooze");
                if (NotificationReceiver.isValidIntent(receiver, intents[0])) {
                    ReceiverFunctions.snoozeAction(context,
                            ReceiverFunctions.getUniqueName(intents[0]),
                            ReceiverFunctions.getNotificationId(intents[0]),
                            ReceiverFunctions.isPreview(intents[0]),
                            ReceiverFunctions.getDateTimePosted(intents[0]),
                            ReceiverFunctions.getFirstDateTime(intents[0]),
                            dateTime,
                            ReceiverFunctions.getSnoozeLength(intents[0]));
                }
                break;

            case ACKNOWLEDGED:
                Log.v("Notification RECEIVER", "notification acknowledge");
                if (NotificationReceiver.isValidIntent(receiver, intents[0])) {
                    ReceiverFunctions.ackAction(context,
                            ReceiverFunctions.getUniqueName(intents[0]),
                            ReceiverFunctions.getNotificationId(intents[0]),
                            ReceiverFunctions.isPreview(intents[0]),
                            ReceiverFunctions.getDateTimePosted(intents[0]),
                            ReceiverFunctions.getFirstDateTime(intents[0]),
                            dateTime,
                            ReceiverFunctions.getSnoozeLength(intents[0]));
                }
                break;
        }
        // Runs after every case, including invalid or unmatched intents, so the schedule is
        // committed on each call that gets this far.
        Scheduler.commitSchedule(true);
        return null;
    }

    protected void finishWake(Void result) {
        // Called explicitly because onPostExecute delegates here instead of calling super itself.
        super.onPostExecute(result);
        Log.v("NOTIFICATION RECEIVER", "Completed Wake");
        // Releases the lock taken in onPreExecute, on the main thread after the background work
        // has returned.
        wakeLock.release();
        // Finishes the receiver's async result only after all work is done and the lock is
        // released.
        NotificationReceiver.getAsyncResult(receiver).finish();
    }

}
