/*
 * Builds a read-only list row for one reminder from its full ReminderItemData, reducing it to the
 * title, the current and next message, and flags for tone, vibration, snooze and location. Only
 * enabled can change after construction.
 */
package miravan.com.randremind.reminder;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.listAdapters.BaseRecycleItem;
import com.miravan.appbaselibrary.math.UtilsMath;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationVibrate;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderItemData.SnoozeOptions;

public final class ReminderItemSummary extends BaseRecycleItem {

    public final String uniqueName;
    public final String title;
    public final String messageCur;
    public final String messageNext;
    public final boolean hasTone;
    public final boolean hasVibrate;
    public final boolean hasLocation;
    public final boolean hasSnooze;
    public boolean enabled;

    public ReminderItemSummary(@NonNull ReminderItemData reminderItemData) {
        uniqueName = reminderItemData.uniqueName;
        title = reminderItemData.title;
        messageCur = reminderItemData.message;
        // Either list being empty leaves messageNext blank; this also keeps size() - 1 from being
        // -1 and get(0) from running on an empty list.
        if(reminderItemData.messageList.isEmpty() || reminderItemData.messageCurrent.isEmpty()) {
            messageNext = "";
        } else {
            // The first messageCurrent entry goes to UtilsMath.inBoundsInt with bounds 0 and the
            // last index of messageList, and its result picks the message; with three messages the
            // bounds are 0 and 2.
            int nextIndex = UtilsMath.inBoundsInt(0, reminderItemData.messageList.size() - 1, reminderItemData.messageCurrent.get(0));
            messageNext = reminderItemData.messageList.get(nextIndex);
        }
        hasTone = reminderItemData.notificationTone != null;
        // Either a built-in pattern other than DISABLED or any custom pattern counts as vibration.
        hasVibrate = reminderItemData.notificationVibratePattern != NotificationVibrate.DISABLED || reminderItemData.notificationCustomVibratePattern != null;
        // Either manual snooze or auto-snooze being set is enough.
        hasSnooze = reminderItemData.snooze != SnoozeOptions.DISABLED || reminderItemData.autoSnooze != SnoozeOptions.DISABLED;
        // True when any of the six location lists (allow, disallow or trigger, each in all and any
        // forms) has an entry.
        hasLocation = !(reminderItemData.locationAllowAll.isEmpty() && reminderItemData.locationAllowAny.isEmpty() &&
                reminderItemData.locationDisallowAll.isEmpty() && reminderItemData.locationDisallowAny.isEmpty() &&
                reminderItemData.locationTriggerAll.isEmpty() && reminderItemData.locationTriggerAny.isEmpty());
        enabled = reminderItemData.enabled;
    }

}
