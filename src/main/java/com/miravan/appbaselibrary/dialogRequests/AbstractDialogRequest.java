package com.miravan.appbaselibrary.dialogRequests;

import com.miravan.appbaselibrary.Bus;

/**
 * App Base Library
 * Request to show a dialog
 */
public abstract class AbstractDialogRequest {

    /**
     * Posts this object itself on Bus, so receivers see the concrete subclass type.
     */
    public final void show() {
        Bus.postObject(this);
    }
}
