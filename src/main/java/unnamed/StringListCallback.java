/*
 * Callback that delivers a result as a list of strings declared non-null.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.ArrayList;

public interface StringListCallback {
    void onResult(@NonNull ArrayList<String> list);
}
