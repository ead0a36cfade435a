/*
 * Converts dp to pixels using the device density.
 */
package com.miravan.appbaselibrary;

import com.miravan.appbaselibrary.app.AppBase;

/**
 * App Base Library
 * Display unit helpers.
 */
public final class UtilsDisplay {

    private UtilsDisplay() {}

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int getDipInt(int dip) {
        // Example: 16 dp at density 2.625 is 42.0, which rounds to 42 px.
        return Math.round(dip * AppBase.getContext().getResources().getDisplayMetrics().density);
    }
}
