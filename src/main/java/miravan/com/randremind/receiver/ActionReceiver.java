package miravan.com.randremind.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.time.DateTimeItem;

import unnamed.ActionWakeTask;

/**
 * Trigger receiver
 */
public class ActionReceiver extends BroadcastReceiver {
    /**
     * Set by goAsync in onReceive and read by the background task through getPendingResult. The
     * task must finish it, or the broadcast is never completed.
     */
    private PendingResult pendingResult;

    // Accessors used by the background task
    public static PendingResult getPendingResult(ActionReceiver receiver) {
        return receiver.pendingResult;
    }

    /**
     * Returns null when the intent has no "uniqueid" extra. The wake methods take a non-null id,
     * so the caller must check the result first.
     */
    public static String callExtractUniqueId(ActionReceiver receiver, Intent intent) {
        return receiver.extractUniqueId(intent);
    }

    public static void callWakeFromCriteriaSet(ActionReceiver receiver, String uniqueId) {
        receiver.wakeFromCriteriaSet(uniqueId);
    }

    public static void callWakeFromTrigger(ActionReceiver receiver, String uniqueId, DateTimeItem dateTimeItem) {
        receiver.wakeFromTrigger(uniqueId, dateTimeItem);
    }

    public static void callWakeFromCriteriaClear(ActionReceiver receiver, String uniqueId) {
        receiver.wakeFromCriteriaClear(uniqueId);
    }

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // goAsync keeps the broadcast alive after onReceive returns, so ActionWakeTask can work
        // off the main thread. The field is set before the task starts because the task reads it.
        pendingResult = goAsync();
        new ActionWakeTask(this, context).execute(intent);
    }

    @Nullable
    private String extractUniqueId(Intent intent) {
        if(intent.hasExtra("uniqueid")) {
            return intent.getStringExtra("uniqueid");
        }
        return null;
    }

    /**
     * A plugin has set its state to criteria set
     * @param uniqueId The unique reminder id
     */
    private void wakeFromCriteriaSet(@NonNull String uniqueId) {
        ReceiverFunctions.wakeFromPluginCriteria(uniqueId, true);
    }


    /**
     * A plugin has cleared its state to criteria clear
     * @param uniqueId The unique reminder id
     */
    private void wakeFromCriteriaClear(@NonNull String uniqueId) {
        ReceiverFunctions.wakeFromPluginCriteria(uniqueId, false);
    }

    /**
     * A plugin has fired a trigger
     * @param uniqueId The unique reminder id
     */
    private void wakeFromTrigger(@NonNull String uniqueId, DateTimeItem dateTimeItem) {
        ReceiverFunctions.wakeFromPluginTrigger(uniqueId, dateTimeItem);
    }
}
