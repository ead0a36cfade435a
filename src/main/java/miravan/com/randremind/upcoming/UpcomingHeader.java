/*
 * Marks a section start in the upcoming list, either the posted-notifications section with a text
 * title or one day given by a DateTimeItem. isNotification records which constructor ran, and the
 * field the other constructor would set stays null.
 */
package miravan.com.randremind.upcoming;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.listAdapters.BaseRecycleItem;
import com.miravan.appbaselibrary.time.DateTimeItem;

/**
 * Header row of the upcoming list: the notifications section or one day
 */
public final class UpcomingHeader extends BaseRecycleItem {
    /**
     * Decides which of notificationTitle and dateTime is set; the other is null.
     */
    public final boolean isNotification;
    public final String notificationTitle;
    public final DateTimeItem dateTime;

    /**
     * Header of the posted notifications
     *
     * @param title Header text
     */
    public UpcomingHeader(@NonNull String title) {
        this.isNotification = true;
        this.notificationTitle = title;
        this.dateTime = null;
    }

    /**
     * Header of one day
     *
     * @param dateTime A time on that day
     */
    public UpcomingHeader(@NonNull DateTimeItem dateTime) {
        this.isNotification = false;
        this.notificationTitle = null;
        this.dateTime = dateTime;
    }
}
