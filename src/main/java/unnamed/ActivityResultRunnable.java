/*
 * Carries one finished activity-for-result outcome as a Runnable, so the listener callback can run
 * later on whatever thread or queue executes it. All four values are fixed at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.miravan.appbaselibrary.activityHandlers.DialogBuildManager;
import com.miravan.appbaselibrary.activityHandlers.StartActivityForResultRequest;

/**
 * Hands a started activity's result to its listener: RESULT_OK with the data, anything else as a
 * failure.
 */
public class ActivityResultRunnable implements Runnable {
    final DialogBuildManager manager;
    final StartActivityForResultRequest.OnStartActivityForResultListener listener;
    final int resultCode;
    final Intent data;

    public ActivityResultRunnable(DialogBuildManager manager, StartActivityForResultRequest.OnStartActivityForResultListener listener, int resultCode, Intent data) {
        this.manager = manager;
        this.listener = listener;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void run() {
        // Only Activity.RESULT_OK (-1) counts as success. RESULT_CANCELED (0) and any custom code
        // such as RESULT_FIRST_USER (1) go to resultFailed, which receives no data.
        if (resultCode == Activity.RESULT_OK) {
            // data is passed on without a check, so a null Intent reaches the listener as null.
            listener.resultOk(data);
        } else {
            listener.resultFailed();
        }
    }
}
