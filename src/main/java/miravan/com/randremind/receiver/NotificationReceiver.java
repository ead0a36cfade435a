/*
 * Receives notification action broadcasts and passes each intent to NotificationActionTask in the
 * background. goAsync keeps the broadcast open until the task finishes it through getAsyncResult.
 * isValidIntent lets the task check that the intent carries the reminder's name and both time
 * extras before acting.
 */
package miravan.com.randremind.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.time.DateTimeItem;

import unnamed.NotificationActionTask;

/**
 * Notification receiver: tap, swipe and the notification's buttons
 */
public class NotificationReceiver extends BroadcastReceiver {
    /**
     * Set by goAsync in onReceive; NotificationActionTask finishes it when its work is done
     */
    private PendingResult asyncResult;

    // Accessors used by the background task
    public static PendingResult getAsyncResult(NotificationReceiver receiver) {
        return receiver.asyncResult;
    }

    public static boolean isValidIntent(NotificationReceiver receiver, Intent intent) {
        return receiver.hasNotificationExtras(intent);
    }

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // Stored before the task starts so that the task can read it.
        asyncResult = goAsync();
        new NotificationActionTask(this, context).execute(intent);
    }

    /**
     * @return True when the intent names the reminder and carries readable post and first times
     */
    private boolean hasNotificationExtras(@NonNull Intent intent) {
        // All three extras must be present and both times must decode. The checks short-circuit,
        // so an intent without NAME returns false before either time is decoded.
        return intent.getStringExtra("NAME") != null
                && DateTimeItem.decodeFromString(intent.getStringExtra("DATETIME")) != null
                && DateTimeItem.decodeFromString(intent.getStringExtra("FIRSTDATETIME")) != null;
    }
}
