/*
 * Keeps four lists of CurrentAlarm entries in one lazily read AlarmData, behind a single
 * synchronized instance. Every public method goes through getData, which reads the file on first
 * use, so loadAsync only does that read early and then posts LOAD_COMPLETE. Changes go through
 * put, remove and clear, which set the changed flag only when a list really changes. commitData
 * then serialises all four lists and leaves the flag set if writing fails. The getters return
 * copies of the lists, but the CurrentAlarm objects in them are shared with the manager.
 */
package miravan.com.randremind.alarmManage;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.Serializer;
import com.miravan.appbaselibrary.filewriting.FileWriter;
import com.miravan.appbaselibrary.time.DateTimeItem;

import java.util.ArrayList;

/**
 * The scheduled alarms, snooze alarms, auto snooze alarms and posted notifications, at most one
 * of each kind per reminder. Changes stay in memory until commitData writes them to internal
 * storage, so the lists survive a restart (a reboot reschedules from them).
 */
public final class CurrentAlarmManager {
    /**
     * Name of the file in internal storage that holds all four lists.
     */
    private static final String FILE_NAME = "CURRENT_ALARMS";

    private static CurrentAlarmManager instance;

    /**
     * Null until first read from storage
     */
    private AlarmData data;
    /**
     * True when memory holds changes not yet written; set by put, remove and clear and cleared
     * only when a write succeeds.
     */
    private boolean changed;

    private CurrentAlarmManager() {
    }

    @NonNull
    public static synchronized CurrentAlarmManager getInstance() {
        if (instance == null) {
            instance = new CurrentAlarmManager();
        }
        return instance;
    }

    /**
     * Reads the stored lists in the background when not read yet, then posts LOAD_COMPLETE
     */
    public void loadAsync() {
        // Each call starts a new task; when the data is already in memory the task only posts
        // LOAD_COMPLETE again.
        new LoadTask(this).execute();
    }

    /**
     * Writes the lists to storage when a change is not written yet, or always when forced
     *
     * @param force True to write even when nothing changed
     */
    public synchronized void commitData(boolean force) {
        if (force || changed) {
            // A forced commit before anything was read first loads the file through getData and
            // then writes it back.
            byte[] bytes = Serializer.serializeClass(getData(), false);
            // Stays true when serialising or writing returns null, so the next commitData(false)
            // tries again.
            changed = bytes == null || FileWriter.writeFile(FILE_NAME, bytes, FileWriter.FileLocation.INTERNAL) == null;
        }
    }

    @NonNull
    private synchronized AlarmData getData() {
        if (data == null) {
            byte[] bytes = FileWriter.readFile(FILE_NAME, FileWriter.FileLocation.INTERNAL);
            // A missing or unreadable file gives empty lists, and the file is not rewritten until
            // a later commit writes.
            AlarmData read = bytes == null ? null : Serializer.deserializeClass(bytes, AlarmData.class, false);
            // Fills in any list the stored data left null, so callers can use all four lists
            // without null checks.
            data = read == null ? new AlarmData() : read.ensureLists();
        }
        return data;
    }

    /**
     * @return A copy of the scheduled alarms
     */
    @NonNull
    public synchronized ArrayList<CurrentAlarm> getAlarms() {
        // A copy, so callers can iterate while the manager changes; changing an entry in it still
        // changes the stored entry.
        return new ArrayList<>(getData().alarms);
    }

    /**
     * @return A copy of the snooze alarms
     */
    @NonNull
    public synchronized ArrayList<CurrentAlarm> getSnoozeAlarms() {
        return new ArrayList<>(getData().snoozeAlarms);
    }

    /**
     * @return A copy of the auto snooze alarms
     */
    @NonNull
    public synchronized ArrayList<CurrentAlarm> getAutoSnoozeAlarms() {
        return new ArrayList<>(getData().autoSnoozeAlarms);
    }

    /**
     * @return A copy of the posted notifications
     */
    @NonNull
    public synchronized ArrayList<CurrentAlarm> getNotifications() {
        return new ArrayList<>(getData().notifications);
    }

    /**
     * @return The snooze alarm of the reminder, null when none
     */
    @Nullable
    public synchronized CurrentAlarm getSnoozeAlarm(@NonNull String uniqueName) {
        // find returns the first match, and put keeps one entry per name, so this is that
        // reminder's only snooze alarm.
        return find(getData().snoozeAlarms, uniqueName);
    }

    /**
     * @return The earliest entry of the reminder over all four lists, null when none
     */
    @Nullable
    public synchronized CurrentAlarm getFirstAlarm(@NonNull String uniqueName) {
        CurrentAlarm first = null;
        // Lists are searched as allLists orders them: notifications, alarms, snooze, auto snooze.
        for (ArrayList<CurrentAlarm> list : getData().allLists()) {
            CurrentAlarm alarm = find(list, uniqueName);
            // Strict < keeps the first list's entry on a tie, so a notification and an alarm both
            // at 9:00 give the notification.
            if (alarm != null && (first == null || alarm.dateTimeSet.compareTo(first.dateTimeSet) < 0)) {
                first = alarm;
            }
        }
        return first;
    }

    public synchronized void addAlarm(@NonNull String uniqueName, @NonNull DateTimeItem dateTime) {
        // A scheduled alarm begins its own chain, so the same time is both its set time and its
        // first time.
        put(getData().alarms, new CurrentAlarm(uniqueName, dateTime, dateTime, false));
    }

    public synchronized void addSnoozeAlarm(@NonNull String uniqueName, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime) {
        put(getData().snoozeAlarms, new CurrentAlarm(uniqueName, dateTime, firstDateTime, false));
    }

    public synchronized void addAutoSnoozeAlarm(@NonNull String uniqueName, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime) {
        put(getData().autoSnoozeAlarms, new CurrentAlarm(uniqueName, dateTime, firstDateTime, false));
    }

    /**
     * @param uniqueName     The reminder
     * @param dateTime       The time posted
     * @param firstDateTime  The first time of the chain
     * @param notificationId The notification id
     * @param snoozeLength   The snooze length in minutes
     */
    public synchronized void addNotification(@NonNull String uniqueName, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime, int notificationId, int snoozeLength) {
        CurrentAlarm notification = new CurrentAlarm(uniqueName, dateTime, firstDateTime, true);
        // Id and snooze length are set after construction, since only notifications carry them.
        notification.notificationId = notificationId;
        notification.snoozeLength = snoozeLength;
        put(getData().notifications, notification);
    }

    public synchronized void removeAlarm(@NonNull String uniqueName) {
        remove(getData().alarms, uniqueName);
    }

    public synchronized void removeSnoozeAlarm(@NonNull String uniqueName) {
        remove(getData().snoozeAlarms, uniqueName);
    }

    public synchronized void removeAutoSnoozeAlarm(@NonNull String uniqueName) {
        remove(getData().autoSnoozeAlarms, uniqueName);
    }

    public synchronized void removeNotification(@NonNull String uniqueName) {
        remove(getData().notifications, uniqueName);
    }

    public synchronized void removeAlarms() {
        clear(getData().alarms);
    }

    public synchronized void removeSnoozeAlarms() {
        clear(getData().snoozeAlarms);
    }

    public synchronized void removeAutoSnoozeAlarms() {
        clear(getData().autoSnoozeAlarms);
    }

    public synchronized void removeNotifications() {
        clear(getData().notifications);
    }

    @Nullable
    private static CurrentAlarm find(@NonNull ArrayList<CurrentAlarm> list, @NonNull String uniqueName) {
        for (CurrentAlarm alarm : list) {
            if (uniqueName.equals(alarm.uniqueName)) {
                return alarm;
            }
        }
        return null;
    }

    private void put(@NonNull ArrayList<CurrentAlarm> list, @NonNull CurrentAlarm alarm) {
        // Replaces any entry with the same name, so each reminder has at most one per list; the
        // new one goes to the end and always marks a change.
        CurrentAlarm old = find(list, alarm.uniqueName);
        if (old != null) {
            list.remove(old);
        }
        list.add(alarm);
        changed = true;
    }

    private void remove(@NonNull ArrayList<CurrentAlarm> list, @NonNull String uniqueName) {
        // A name not in the list is a no-op and leaves the changed flag alone.
        CurrentAlarm old = find(list, uniqueName);
        if (old != null) {
            list.remove(old);
            changed = true;
        }
    }

    private void clear(@NonNull ArrayList<CurrentAlarm> list) {
        // Clearing an empty list does not mark a change, so a later commit can skip the write.
        if (!list.isEmpty()) {
            list.clear();
            changed = true;
        }
    }

    /**
     * Stored form of the four lists
     */
    static final class AlarmData {
        @SerializedName("alarms")
        ArrayList<CurrentAlarm> alarms = new ArrayList<>();
        @SerializedName("snoozeAlarms")
        ArrayList<CurrentAlarm> snoozeAlarms = new ArrayList<>();
        @SerializedName("autoSnoozeAlarms")
        ArrayList<CurrentAlarm> autoSnoozeAlarms = new ArrayList<>();
        @SerializedName("notifications")
        ArrayList<CurrentAlarm> notifications = new ArrayList<>();

        @NonNull
        AlarmData ensureLists() {
            if (alarms == null) alarms = new ArrayList<>();
            if (snoozeAlarms == null) snoozeAlarms = new ArrayList<>();
            if (autoSnoozeAlarms == null) autoSnoozeAlarms = new ArrayList<>();
            if (notifications == null) notifications = new ArrayList<>();
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        ArrayList<CurrentAlarm>[] allLists() {
            // This order decides which entry getFirstAlarm keeps on equal times.
            return new ArrayList[]{notifications, alarms, snoozeAlarms, autoSnoozeAlarms};
        }
    }

    /**
     * Reads the lists off the main thread; the event is posted on the main thread
     */
    static final class LoadTask extends AsyncTask<Void, Void, Void> {
        final CurrentAlarmManager manager;

        LoadTask(CurrentAlarmManager manager) {
            this.manager = manager;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // getData is synchronized, so a main-thread call made during this read waits for it
            // and never starts a second read.
            manager.getData();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after the read, even when no file was found.
            AlarmManagerEvent.LOAD_COMPLETE.post();
        }
    }

    /**
     * Events of the alarm manager, posted on Bus
     */
    public enum AlarmManagerEvent {
        LOAD_COMPLETE;

        public void post() {
            // Goes out through Bus.postEnum to subscribers of AlarmManagerEvent.
            Bus.postEnum(this);
        }
    }
}
