/*
 * Records one alarm or posted notification of a reminder, stored through Gson. The SerializedName
 * keys keep the stored form fixed if a field is renamed. dateTimeSet and firstDateTime differ only
 * for snoozes, where the first keeps the time the chain began. Whether an entry is a notification
 * is fixed by the constructor.
 */
package miravan.com.randremind.alarmManage;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.miravan.appbaselibrary.time.DateTimeItem;

/**
 * One scheduled alarm or posted notification of a reminder
 */
public final class CurrentAlarm {
    /**
     * Names the reminder; CurrentAlarmManager keeps at most one entry per name in each of its
     * lists.
     */
    @SerializedName("uniqueName")
    public String uniqueName;
    @SerializedName("dateTimeSet")
    public DateTimeItem dateTimeSet;
    @SerializedName("firstDateTime")
    public DateTimeItem firstDateTime;
    /**
     * Id of the posted notification; 0 for alarms
     */
    @SerializedName("notificationId")
    public int notificationId;
    /**
     * Snooze length in minutes of the posted notification; 0 for alarms
     */
    @SerializedName("snoozeLength")
    public int snoozeLength;
    /**
     * Private and set only by the constructor, so an entry cannot change from an alarm to a
     * notification after it is made.
     */
    @SerializedName("notification")
    private boolean notification;

    /**
     * @param uniqueName    The reminder
     * @param dateTimeSet   The time the alarm is set for or the notification was posted at
     * @param firstDateTime The first time of the chain (differs from dateTimeSet for snoozes)
     * @param notification  True for a posted notification
     */
    public CurrentAlarm(@NonNull String uniqueName, @NonNull DateTimeItem dateTimeSet, @NonNull DateTimeItem firstDateTime, boolean notification) {
        this.uniqueName = uniqueName;
        this.dateTimeSet = dateTimeSet;
        this.firstDateTime = firstDateTime;
        this.notification = notification;
    }

    /**
     * @return True when this entry is a posted notification
     */
    public boolean isNotification() {
        return notification;
    }
}
