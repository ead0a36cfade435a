package com.miravan.appbaselibrary.controls.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * App Base Library
 * Color progress bar determinate.
 */
public final class ProgressBarDeterminateVertical extends ProgressBarDeterminate {

    public ProgressBarDeterminateVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * At height 0 nothing is drawn; the value waits in pendingProgress. A finished draw resets it
     * to -1.
     */
    @Override
    public final void setProgress(int progress, Canvas canvas) {
        if (getHeight() == 0) {
            pendingProgress = progress;
        } else {
            this.progress = progress;
            if (progress > max) {
                progress = max;
            }
            if (progress < min) {
                progress = min;
            }
            // Filled length in pixels, counted from min. Progress 50, min 0, max 100 and height 400
            // give 200. Only the local copy is clamped.
            int prog = (int) ((1.0d * (progress - min) / (max - min)) * getHeight());
            int segmentHeight = Math.round((1.0f * canvas.getHeight()) / colors.length);
            for (int x = 0; x < colors.length; x++) {
                paint.setColor(colors[x]);
                // Bands run up from the bottom edge. Capping at height minus prog makes the fill grow
                // upward.
                int top = Math.max(canvas.getHeight() - ((x + 1) * segmentHeight), canvas.getHeight() - prog);
                int bottom = Math.max(canvas.getHeight() - (x * segmentHeight), canvas.getHeight() - prog);
                Rect rect = new Rect(0, top, canvas.getWidth(), bottom);
                canvas.drawRect(rect, paint);
            }
            pendingProgress = -1;
        }
    }
}
