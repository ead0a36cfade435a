/*
 * Holds a list of alert times, serialized under the key times1, starting empty.
 */
package miravan.com.randremind.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ReminderAlertTimes {
    @SerializedName("times1")
    public ArrayList<Long> times;

    public ReminderAlertTimes() {
        times = new ArrayList<>();
    }

}
