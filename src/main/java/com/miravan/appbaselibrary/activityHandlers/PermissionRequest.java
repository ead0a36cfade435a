/*
 * Holds the permission names and the listener of one runtime request, and execute posts it on Bus.
 * When every permission is already held, the listener hears permissionGranted at once. Otherwise
 * it is answered later, after the system prompt, through one of its three calls.
 */
package com.miravan.appbaselibrary.activityHandlers;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.Bus;

/**
 * Runtime permissions to ask for; the resumed activity's DialogBuildManager asks and reports to the
 * listener.
 */
public final class PermissionRequest {
    /**
     * Kept as given and passed whole to the system prompt.
     */
    public final String[] permissions;
    public final OnPermissionRequestListener listener;

    public PermissionRequest(@NonNull String[] permissions, @NonNull OnPermissionRequestListener listener) {
        this.permissions = permissions;
        this.listener = listener;
    }

    /**
     * Asks through the activity.
     */
    public void execute() {
        Bus.postObject(this);
    }

    /**
     * Outcome of a permission request
     */
    public interface OnPermissionRequestListener {
        /**
         * All permissions are held.
         */
        void permissionGranted();

        /**
         * The user refused at least one.
         */
        void permissionDenied();

        /**
         * The user refused before: explain why the permission is needed.
         */
        void shouldShowRationale();
    }
}
