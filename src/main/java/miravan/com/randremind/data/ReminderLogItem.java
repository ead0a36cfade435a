/*
 * Records one event in a reminder's log: its LogType plus two DateTimeItem stamps, serialized
 * under fixed Gson keys. Only the type is public and writable; the two stamps are private with
 * getters only.
 */
package miravan.com.randremind.data;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.google.gson.annotations.SerializedName;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.time.DateTimeItem;

import miravan.com.randremind.R;

/**
 * One entry of a reminder's log
 */
public final class ReminderLogItem {

    /**
     * What happened to the reminder
     */
    public enum LogType {
        SHOWN(R.string.shown),
        SHOWN_AGAIN(R.string.shown_again),
        CLICKED(R.string.acknowledged),
        SNOOZED(R.string.snoozed),
        DISMISSED(R.string.dismissed),
        SKIPPED(R.string.skipped);

        private final int nameRes;

        LogType(@StringRes int nameRes) {
            this.nameRes = nameRes;
        }

        @NonNull
        public String getName() {
            // Resolved from resources on each call through AppBase's context, so the context must
            // be available.
            return AppBase.getContext().getString(nameRes);
        }
    }

    @SerializedName("type")
    public LogType type;
    /**
     * Has no setter, so only the constructor, or a deserializer writing the field directly, sets
     * this or firstDateTime.
     */
    @SerializedName("dateTime")
    private DateTimeItem dateTime;
    @SerializedName("firstDateTime")
    private DateTimeItem firstDateTime;

    /**
     * @param type          What happened
     * @param dateTime      When it happened
     * @param firstDateTime When the reminder first fired (start of its snooze chain)
     */
    public ReminderLogItem(@NonNull LogType type, @NonNull DateTimeItem dateTime, @NonNull DateTimeItem firstDateTime) {
        // All three arguments are marked non-null and are stored as given, with no copy made.
        this.type = type;
        this.dateTime = dateTime;
        this.firstDateTime = firstDateTime;
    }

    @NonNull
    public DateTimeItem getDateTime() {
        return dateTime;
    }

    @NonNull
    public DateTimeItem getFirstDateTime() {
        return firstDateTime;
    }

}
