package miravan.com.randremind.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import unnamed.LocationWakeTask;

/**
 * Location receiver
 */
public class LocationReceiver extends BroadcastReceiver {
    private PendingResult pendingResult;

    // Accessor used by the background task
    public static PendingResult getPendingResult(LocationReceiver receiver) {
        return receiver.pendingResult;
    }

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // The async result is stored before the task starts, because the task reads it through
        // getPendingResult to finish the broadcast.
        pendingResult = goAsync();
        new LocationWakeTask(this, context).execute(intent);
    }
}
