/*
 * Static handlers behind the reminder broadcasts: they turn alarm, snooze, auto-snooze, plugin and
 * location wakes into posted notifications, and apply click, swipe, dismiss, snooze and complete
 * responses. Shared state lives in two singletons: CurrentAlarmManager records scheduled wakes and
 * shown notifications, while ReminderList looks up and saves reminders by unique id. Timed wakes
 * post through wakeFromAnything or a snooze handler, start an auto-snooze, and end with
 * scheduleNextReminder. Plugin and location triggers go through wakeFromAnything without
 * rescheduling. The Intent getters read extras by fixed keys.
 */
package miravan.com.randremind.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.notification.Notifier;
import com.miravan.appbaselibrary.time.DateTimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.alarmManage.CurrentAlarm;
import miravan.com.randremind.alarmManage.CurrentAlarmManager;
import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.Scheduler;
import miravan.com.randremind.util.UtilsRemind;

import java.util.ArrayList;

public class ReceiverFunctions {
    private static final String TAG = "ReceiverFunctions";

    /**
     * The list is read before the records are cleared, so the loop still has every entry.
     * postNotification records each reposted one again. A record whose reminder is missing or no
     * longer valid for notification is therefore dropped.
     */
    public static void restoreNotifications() {
        ArrayList<CurrentAlarm> notifications = CurrentAlarmManager.getInstance().getNotifications();
        CurrentAlarmManager.getInstance().removeNotifications();
        for(CurrentAlarm notification : notifications) {
            postNotification(notification.uniqueName, notification.dateTimeSet, true, notification.firstDateTime);
        }
    }

    /**
     * Reschedules all stored alarms after a reboot
     */
    public static void restoreAfterReboot() {
        // All three lists are read before their records are cleared so each stored wake can be
        // rescheduled with its own kind. Snooze and auto-snooze wakes keep firstDateTime so the
        // chain still points at the original reminder time.
        ArrayList<CurrentAlarm> alarms = CurrentAlarmManager.getInstance().getAlarms();
        ArrayList<CurrentAlarm> snoozeAlarms = CurrentAlarmManager.getInstance().getSnoozeAlarms();
        ArrayList<CurrentAlarm> autoSnoozeAlarms = CurrentAlarmManager.getInstance().getAutoSnoozeAlarms();
        CurrentAlarmManager.getInstance().removeAlarms();
        CurrentAlarmManager.getInstance().removeSnoozeAlarms();
        CurrentAlarmManager.getInstance().removeAutoSnoozeAlarms();
        for(CurrentAlarm alarm : alarms) {
            Scheduler.scheduleWake(alarm.dateTimeSet, alarm.uniqueName);
        }
        for(CurrentAlarm alarm : snoozeAlarms) {
            Scheduler.scheduleWakeSnooze(alarm.dateTimeSet, alarm.uniqueName, alarm.firstDateTime);
        }
        for(CurrentAlarm alarm : autoSnoozeAlarms) {
            Scheduler.scheduleWakeAutoSnooze(alarm.dateTimeSet, alarm.uniqueName, alarm.firstDateTime);
        }
        ReminderList.getInstance().updateLocationUsage(true);
    }

    /**
     * Schedules the next auto-snooze at dateTimeItem plus the reminder's autoSnooze minutes; a
     * wake at 9:00 with a 15-minute option gives 9:15. An unknown id or DISABLED schedules
     * nothing. firstDateTimeItem passes through unchanged, so every repeat refers to the first
     * time.
     */
    public static void scheduleAutoSnooze(@NonNull String uniqueId, @NonNull DateTimeItem dateTimeItem, @NonNull DateTimeItem firstDateTimeItem) {
        ReminderItem reminderItem = ReminderList.getInstance().getReminderTemp(uniqueId);
        if ((reminderItem != null) && (reminderItem.getAutoSnooze() != ReminderItemData.SnoozeOptions.DISABLED)) {
            Scheduler.scheduleWakeAutoSnooze(
                    UtilsTime.addMinute(dateTimeItem, reminderItem.getAutoSnooze().minutes),
                    uniqueId,
                    firstDateTimeItem);
        }
    }

    @NonNull
    public static DateTimeItem getFirstDateTime(@NonNull Intent intent) {
        // Reads the FIRSTDATETIME string extra and decodes it; what a missing extra yields is left
        // to DateTimeItem.decodeFromString.
        return DateTimeItem.decodeFromString(intent.getStringExtra("FIRSTDATETIME"));
    }

    /**
     * Calls when a plugin fires a criteria set/clear.
     * Updates the state of that plugin.
     *
     * @param uniqueId        The unique reminder id
     * @param criteriaSet true if the criteria is set. false if its clear.
     */
    public static void wakeFromPluginCriteria(@NonNull String uniqueId, boolean criteriaSet) {
        // Unknown ids and reminders without plugin criteria enabled are ignored; otherwise the new
        // state is set and the reminder saved through ReminderList.
        ReminderItem item = ReminderList.getInstance().getReminderTemp(uniqueId);
        if (item != null && item.isPluginCriteriaEnable()) {
            item.setPluginCriteriaSet(criteriaSet);
            ReminderList.getInstance().saveReminderItem(item);
        }
    }

    /**
     * A location event has released a fire event.
     * Loop through all triggers and check if this one is relevent.
     *
     * @param location  The location that fired
     * @param dateTime Date time to reference
     */
    public static void locationTriggered(@NonNull ItemLocation location, @NonNull DateTimeItem dateTime) {
        // One ReminderItem is reused for every stored data record, cleared after each before the
        // next is set. A matching record fires with dateTime as both the set time and the first
        // time.
        ReminderItem reminderItem = new ReminderItem();
        for (ReminderItemData data : ReminderList.getInstance().getReminderData()) {
            reminderItem.setReminderItemData(data);
            if (reminderItem.locationTriggered(location, dateTime)) {
                wakeFromAnything(data.uniqueName, dateTime, dateTime);
            }
            reminderItem.clearReminderItemData();
        }
        // Changes the wakes made to the alarm records are committed once, after the whole loop.
        CurrentAlarmManager.getInstance().commitData(true);
    }

    /**
     * Calls when a plugin fires a trigger.
     * Fires that reminder.
     *
     * @param uniqueId        The unique reminder id
     * @param dateTime The set time
     */
    public static void wakeFromPluginTrigger(@NonNull String uniqueId, @NonNull DateTimeItem dateTime) {
        // Only reminders with plugin triggers enabled fire; the trigger time is passed as both the
        // set time and the first time.
        ReminderItem item = ReminderList.getInstance().getReminderTemp(uniqueId);
        if (item != null && item.isPluginTriggerEnable()) {
            wakeFromAnything(uniqueId, dateTime, dateTime);
        }
    }

    /**
     * Calls when a scheduled alarm fires.
     * Removes the stored alarm, fires the reminder through wakeFromAnything
     * and schedules the next alarm.
     *
     * @param uniqueId        The unique reminder id
     * @param dateTime The set time
     * @param firstDateTime  The original time for the first reminder.
     */
    public static void wakeFromReminder(@NonNull String uniqueId, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime) {
        // The stored alarm record is removed before firing. The next wake is scheduled only
        // afterwards, from the same dateTime.
        CurrentAlarmManager.getInstance().removeAlarm(uniqueId);
        wakeFromAnything(uniqueId, dateTime, firstDateTime);
        scheduleNextReminder(uniqueId, dateTime);
    }

    public static void wakeFromAnything(@NonNull String uniqueId, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime) {
        CurrentAlarm snooze = CurrentAlarmManager.getInstance().getSnoozeAlarm(uniqueId);
        // A snooze set at or after this wake's time wins, so this wake is logged as skipped and
        // nothing is posted. A snooze at 9:20 skips a 9:10 wake, but a 9:30 wake is posted.
        if (snooze != null && snooze.dateTimeSet.compareTo(dateTime) >= 0) { //The snooze time is greater so the reminder is in the past.
            //The reminder was skipped due to an existing snooze
            Log.v("ALARM RECEIVER", "Reminder SKIPPED due to snoozed");
            ReminderItem.logReminderSkippedSync(uniqueId, dateTime, firstDateTime);
        } else {
            //Normal behavior
            postNotification(uniqueId, dateTime, false, firstDateTime);
            // After posting, the pending snooze and auto-snooze are cancelled so only the
            // auto-snooze scheduled from this wake remains.
            Scheduler.cancelWakeSnooze(uniqueId);
            Scheduler.cancelWakeAutoSnooze(uniqueId);
            scheduleAutoSnooze(uniqueId, dateTime, firstDateTime);
        }
    }

    public static void wakeFromSnooze(@NonNull String uniqueId, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime) {
        // A snooze wake cancels the pending auto-snooze and drops its own record. It then starts a
        // new auto-snooze from this time before posting with the snooze flag set.
        Scheduler.cancelWakeAutoSnooze(uniqueId);
        CurrentAlarmManager.getInstance().removeSnoozeAlarm(uniqueId);
        scheduleAutoSnooze(uniqueId, dateTime, firstDateTime);
        postNotification(uniqueId, dateTime, true, firstDateTime);
        scheduleNextReminder(uniqueId, dateTime);
    }

    public static void wakeFromAutoSnooze(@NonNull String uniqueId, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime) {
        // Works like a snooze wake but cancels nothing first. The auto-snooze that fired has its
        // record removed and the next one is scheduled from this time.
        CurrentAlarmManager.getInstance().removeAutoSnoozeAlarm(uniqueId);
        scheduleAutoSnooze(uniqueId, dateTime, firstDateTime);
        postNotification(uniqueId, dateTime, true, firstDateTime);
        scheduleNextReminder(uniqueId, dateTime);
    }

    public static void scheduleNextReminder(@NonNull String uniqueId, @NonNull DateTimeItem dateTime) {
        // The next wake is computed from the time that just fired rather than the current clock,
        // and the reminder is saved afterwards; unknown ids do nothing.
        ReminderItem reminderItem = ReminderList.getInstance().getReminderTemp(uniqueId);
        if (reminderItem != null) {
            reminderItem.rescheduleNextWake(dateTime);
            ReminderList.getInstance().saveReminderItem(reminderItem);
        }
    }

    public static void postNotification(@NonNull String uniqueId, @NonNull DateTimeItem dateTime, boolean isSnooze, @NonNull DateTimeItem firstDateTime) {
        ReminderItem reminderItem = ReminderList.getInstance().getReminderTemp(uniqueId);
        // Unknown reminders and those not valid for notification post nothing. Otherwise the order
        // is: log shown, notify plugins, post, record the notification, then save. The record
        // keeps the notification id and the reminder's current snooze minutes for later actions
        // and restoreNotifications.
        if (reminderItem != null && reminderItem.isValidForNotification()) {
            ReminderItem.logReminderShownSync(reminderItem.getUniqueName(), dateTime, firstDateTime, isSnooze);
            reminderItem.postPluginOnTrigger();
            reminderItem.postNotification(false, dateTime, isSnooze, firstDateTime);
            CurrentAlarmManager.getInstance().addNotification(uniqueId, dateTime, firstDateTime, reminderItem.getNotificationId(), reminderItem.getSnooze().minutes);
            Log.v("ALARM RECEIVER", "Post Notification: " + reminderItem.getNotificationId());
            ReminderList.getInstance().saveReminderItem(reminderItem);
        }
    }

    /**
     * Both snooze kinds are cancelled together, so acting on a notification ends any pending
     * snooze chain.
     */
    public static void cancelSnooze(@NonNull String uniqueId) {
        Scheduler.cancelWakeAutoSnooze(uniqueId);
        Scheduler.cancelWakeSnooze(uniqueId);
    }

    @NonNull
    public static String getUniqueName(@NonNull Intent intent) {
        return intent.getStringExtra("NAME");
    }

    public static int getNotificationId(@NonNull Intent intent) {
        // A missing NOTIFICATION_ID extra reads as 0.
        return intent.getIntExtra("NOTIFICATION_ID", 0);
    }

    @NonNull
    public static DateTimeItem getDateTimePosted(@NonNull Intent intent) {
        return DateTimeItem.decodeFromString(intent.getStringExtra("DATETIME"));
    }

    public static int getSnoozeLength(@NonNull Intent intent) {
        // A missing SNOOZE_LENGTH reads as 0, which snoozeAction treats as no snooze to schedule.
        return intent.getIntExtra("SNOOZE_LENGTH", 0);
    }

    public static boolean isPreview(@NonNull Intent intent) {
        // Only the presence of the PREVIEW extra counts, not its value.
        return intent.hasExtra("PREVIEW");
    }

    public static void clickedAction(@NonNull Context context, @NonNull String uniqueName, int notificationId, boolean isPreview, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime, @NonNull DateTimeItem now, int snoozeLength) {
        // The notification is dismissed even for previews. Only real notifications run the click
        // setting from UtilsRemind and may open the app. SNOOZE, DISMISS and COMPLETE map to the
        // action methods; other values do nothing.
        dismissNotification(uniqueName, notificationId);
        if (!isPreview) {
            switch (UtilsRemind.getClickAction()) {
                case SNOOZE:
                    snoozeAction(context, uniqueName, notificationId, isPreview, dateTime, firstDateTime, now, snoozeLength);
                    break;
                case DISMISS:
                    dismissAction(context, uniqueName, notificationId, isPreview, dateTime, firstDateTime, now, snoozeLength);
                    break;
                case COMPLETE:
                    ackAction(context, uniqueName, notificationId, isPreview, dateTime, firstDateTime, now, snoozeLength);
                    break;
                default:
                    break;
            }
            if (UtilsRemind.getClickOpenApp()) {
                Log.v(TAG, "ClickedAction: Open App");
                openApp(context, uniqueName);
            }
        }
    }

    public static void deletedAction(@NonNull Context context, @NonNull String uniqueName, int notificationId, boolean isPreview, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime, @NonNull DateTimeItem now, int snoozeLength) {
        // A swipe follows the same shape as a click, but it uses the swipe setting and never opens
        // the app.
        dismissNotification(uniqueName, notificationId);
        if (!isPreview) {
            switch (UtilsRemind.getSwipeAction()) {
                case SNOOZE:
                    snoozeAction(context, uniqueName, notificationId, isPreview, dateTime, firstDateTime, now, snoozeLength);
                    break;
                case DISMISS:
                    dismissAction(context, uniqueName, notificationId, isPreview, dateTime, firstDateTime, now, snoozeLength);
                    break;
                case COMPLETE:
                    ackAction(context, uniqueName, notificationId, isPreview, dateTime, firstDateTime, now, snoozeLength);
                    break;
                default:
                    break;
            }
        }
    }

    public static void dismissAction(@NonNull Context context, @NonNull String uniqueName, int notificationId, boolean isPreview, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime, @NonNull DateTimeItem now, int snoozeLength) {
        dismissNotification(uniqueName, notificationId);
        if (!isPreview) {
            // Dismissing ends any snooze chain and logs the dismissal against the posted time and
            // first time.
            cancelSnooze(uniqueName);
            ReminderItem.logReminderDismissedSync(uniqueName, dateTime, firstDateTime);
        }
    }

    public static void snoozeAction(@NonNull Context context, @NonNull String uniqueName, int notificationId, boolean isPreview, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime, @NonNull DateTimeItem now, int snoozeLength) {
        dismissNotification(uniqueName, notificationId);
        if (!isPreview) {
            cancelSnooze(uniqueName);
            // A length of 0 or less only cancels existing snoozes. Otherwise the wake is set to
            // now plus snoozeLength minutes; now 10:05 with 10 gives 10:15. The click is logged at
            // now with the snooze flag true.
            if (snoozeLength > 0) {
                Scheduler.scheduleWakeSnooze(UtilsTime.addMinute(now, snoozeLength), uniqueName, firstDateTime);
                ReminderItem.logReminderClickedSync(uniqueName, now, firstDateTime, true);
            }
        }
    }

    public static void ackAction(@NonNull Context context, @NonNull String uniqueName, int notificationId, boolean isPreview, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime, @NonNull DateTimeItem now, int snoozeLength) {
        dismissNotification(uniqueName, notificationId);
        if (!isPreview) {
            // Completing ends any snooze chain. It then logs the click against the posted time
            // with the snooze flag false.
            cancelSnooze(uniqueName);
            ReminderItem.logReminderClickedSync(uniqueName, dateTime, firstDateTime, false);
        }
    }

    public static void openApp(@NonNull Context context, @NonNull String uniqueName) {
        // The reminder list is loaded synchronously if needed so the lookup below can find the
        // reminder and its RSS link.
        if (!ReminderList.getInstance().dataLoaded()) {
            ReminderList.getInstance().loadReminderListSync();
        }
        Intent intent = new Intent();
        intent.setClassName(Utils.getPackage(), "miravan.com.randremind.activities.MainActivity");
        intent.putExtra("NAME", uniqueName);
        intent.putExtra("REMINDER", true);
        // A reminder whose click opens its RSS item opens the item's link instead.
        ReminderItem reminderItem = ReminderList.getInstance().getReminderTemp(uniqueName);
        if (reminderItem != null && reminderItem.getRssLink(false) != null) {
            intent = new Intent(Intent.ACTION_VIEW, reminderItem.getRssLink(false));
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as a receiver.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure to start, such as no app handling the link, is swallowed so the caller
        // carries on.
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public static void dismissNotification(@NonNull String uniqueName, int notificationId) {
        // Both the shown notification and its record are removed, so restoreNotifications will not
        // bring it back.
        Notifier.dismissNotification(notificationId);
        CurrentAlarmManager.getInstance().removeNotification(uniqueName);
    }

}
