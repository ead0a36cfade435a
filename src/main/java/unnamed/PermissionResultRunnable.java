/*
 * Captures a permission answer when it is constructed, then makes exactly one call on the
 * OnPermissionRequestListener each time run is called. The manager is stored with the answer, but
 * run never reads it.
 */
package unnamed;

import com.miravan.appbaselibrary.activityHandlers.DialogBuildManager;
import com.miravan.appbaselibrary.activityHandlers.PermissionRequest;

/**
 * Hands the answer to a permission request to its listener: granted, refused with a rationale to
 * show, or refused.
 */
public class PermissionResultRunnable implements Runnable {
    final DialogBuildManager manager;
    final PermissionRequest.OnPermissionRequestListener listener;
    final boolean granted;
    final boolean rationale;

    public PermissionResultRunnable(DialogBuildManager manager, PermissionRequest.OnPermissionRequestListener listener, boolean granted, boolean rationale) {
        this.manager = manager;
        this.listener = listener;
        this.granted = granted;
        this.rationale = rationale;
    }

    @Override
    public void run() {
        // granted is checked first, so it wins over rationale, and rationale only matters on a
        // refusal. For example, granted false with rationale true calls shouldShowRationale.
        if (granted) {
            listener.permissionGranted();
        } else if (rationale) {
            listener.shouldShowRationale();
        } else {
            listener.permissionDenied();
        }
    }
}
