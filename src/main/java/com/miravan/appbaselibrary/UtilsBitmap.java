/*
 * Scales bitmaps down, or optionally up, to a target length for the longer side.
 */
package com.miravan.appbaselibrary;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

/**
 * App Base Library
 * Bitmap helpers.
 */
public final class UtilsBitmap {

    private UtilsBitmap() {}

    /**
     * Scales the bitmap, keeping its aspect ratio, so its longer side is maxSize.
     * @param upscale false leaves a bitmap that already fits unchanged
     */
    @NonNull
    public static Bitmap resizeBitmap(@NonNull Bitmap bitmap, int maxSize, boolean upscale) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer == maxSize || (!upscale && longer < maxSize)) {
            return bitmap;
        }
        // Example: a 4000x3000 bitmap with maxSize 1000 gives scale 0.25, so the result is
        // 1000x750. A 100x50 bitmap with upscale true gives scale 10, so the result is 1000x500.
        float scale = (1.0f * maxSize) / longer;
        // The floor of 1 keeps very thin bitmaps valid. For 5000x2 scaled to 100, the height
        // rounds to 0 and is raised to 1.
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
