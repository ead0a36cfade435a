/*
 * Holds one row of the upcoming list, every value set once in the constructor and exposed as a
 * public final field. The same shape serves a scheduled alarm and a posted notification, told
 * apart by isNotification. Each row carries the reminder's uniqueName so it can be traced back to
 * the stored reminder.
 */
package miravan.com.randremind.upcoming;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.listAdapters.BaseRecycleItem;
import com.miravan.appbaselibrary.time.DateTimeItem;

/**
 * One row of the upcoming list: the next alarm or the posted notification of a reminder
 */
public final class UpcomingItem extends BaseRecycleItem {
    public final DateTimeItem dateTime;
    /**
     * Kept apart from dateTime, which may be a later time in the same chain.
     */
    public final DateTimeItem firstDateTime;
    public final String uniqueName;
    public final String title;
    public final String message;
    public final boolean isNotification;

    /**
     * @param dateTimeSet    Time of the alarm or of the notification
     * @param firstDateTime  First time of the chain
     * @param uniqueName     The reminder
     * @param title          Reminder title
     * @param message        Message shown with it
     * @param isNotification True for a posted notification
     */
    public UpcomingItem(@NonNull DateTimeItem dateTimeSet, @NonNull DateTimeItem firstDateTime, @NonNull String uniqueName,
                        @NonNull String title, @NonNull String message, boolean isNotification) {
        this.dateTime = dateTimeSet;
        this.firstDateTime = firstDateTime;
        this.uniqueName = uniqueName;
        this.title = title;
        this.message = message;
        this.isNotification = isNotification;
    }
}
