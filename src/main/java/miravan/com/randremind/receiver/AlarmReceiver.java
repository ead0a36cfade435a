/*
 * Receives every alarm broadcast and hands the intent to AlarmWakeTask to process in the
 * background. goAsync keeps the broadcast open after onReceive returns. The task later reads the
 * result through getPendingResult to finish it.
 */
package miravan.com.randremind.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import unnamed.AlarmWakeTask;

/**
 * Alarm receiver: reminder, snooze, auto snooze, midnight and lagged boot alarms, device boot and
 * app update
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set by goAsync in onReceive; AlarmWakeTask finishes it when its work is done
     */
    private PendingResult pendingResult;

    // Accessor used by the background task
    public static PendingResult getPendingResult(AlarmReceiver receiver) {
        return receiver.pendingResult;
    }

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // Set before the task starts, since the task reads it through getPendingResult.
        pendingResult = goAsync();
        new AlarmWakeTask(this, context).execute(intent);
    }
}
