/*
 * Holds a named vibration pattern as an array of durations with a generated unique id, and
 * updateAndValidate repairs loaded data with missing fields and bounds each entry.
 */
package miravan.com.randremind.data;

import android.support.annotation.NonNull;
import android.support.annotation.Size;

import com.google.gson.annotations.SerializedName;
import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.math.UtilsMath;

public final class ItemVibratePattern {
    @SerializedName("uniqueName")
    public String uniqueName;
    @SerializedName("name")
    public String name;
    @SerializedName("pattern")
    public long[] pattern;

    /**
     * The Size annotation asks for an even-length array; the array is stored as passed.
     */
    public ItemVibratePattern(@NonNull String name, @NonNull @Size(multiple = 2) long[] pattern) {
        uniqueName = Utils.generateUniqueString();
        this.name = name;
        this.pattern = pattern;
    }

    /**
     * Null fields are filled: a null pattern becomes {0, 0}. Each existing entry is bounded to
     * 0..2500, so -5 becomes 0 and 4000 becomes 2500.
     */
    public void updateAndValidate() {
        if (uniqueName == null) {
            uniqueName = Utils.generateUniqueString();
        }
        if (name == null) {
            name = "";
        }
        if (pattern == null) {
            pattern = new long[]{0, 0};
        } else {
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = UtilsMath.inBoundsLong(0, 2500, pattern[i]);
            }
        }
    }

}
