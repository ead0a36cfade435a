/*
 * A plain holder with fixed Gson keys: the lists start empty, while version, defaultReminder and
 * lastWake start null.
 */
package miravan.com.randremind.data;

import com.google.gson.annotations.SerializedName;
import com.miravan.appbaselibrary.time.DateTimeItem;

import java.util.ArrayList;

/**
 * Everything the reminder list stores; also the payload of an export archive
 */
public final class ReminderListData {
    @SerializedName("version")
    public String version;
    @SerializedName("reminderItemList")
    public ArrayList<ReminderItemData> reminderItemList = new ArrayList<>();
    /**
     * Has no initializer, so it stays null until assigned; readers must allow for data that has no
     * default reminder.
     */
    @SerializedName("defaultReminder")
    public ReminderItemData defaultReminder;
    @SerializedName("locations")
    public ArrayList<ItemLocation> locations = new ArrayList<>();
    @SerializedName("customIcons")
    public ArrayList<ItemCustomIcon> customIcons = new ArrayList<>();
    @SerializedName("vibratePatterns")
    public ArrayList<ItemVibratePattern> vibratePatterns = new ArrayList<>();
    /**
     * Time of the last alarm wake, null until the first
     */
    @SerializedName("lastWake")
    public DateTimeItem lastWake;

}
