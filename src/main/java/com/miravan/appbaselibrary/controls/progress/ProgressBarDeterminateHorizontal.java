package com.miravan.appbaselibrary.controls.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * App Base Library
 * Color progress bar determinate.
 */
public final class ProgressBarDeterminateHorizontal extends ProgressBarDeterminate {

    public ProgressBarDeterminateHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * At width 0 nothing is drawn; the value waits in pendingProgress. A finished draw resets it
     * to -1.
     */
    @Override
    public final void setProgress(int progress, Canvas canvas) {
        if (getWidth() == 0) {
            pendingProgress = progress;
        } else {
            this.progress = progress;
            if (progress > max) {
                progress = max;
            }
            if (progress < min) {
                progress = min;
            }
            // Filled length in pixels, counted from min. Progress 50, min 0, max 100 and width 400
            // give 200. Only the local copy is clamped; the field keeps the value passed in.
            int prog = (int) ((1.0d * (progress - min) / (max - min)) * getWidth());
            int segmentWidth = Math.round((1.0f * canvas.getWidth()) / colors.length);
            for (int x = 0; x < colors.length; x++) {
                paint.setColor(colors[x]);
                // Bands are laid out from the right edge. Capping at width minus prog hides
                // anything left of the fill, so the fill grows leftward.
                int left = Math.max(canvas.getWidth() - ((x + 1) * segmentWidth), canvas.getWidth() - prog);
                int right = Math.max(canvas.getWidth() - (x * segmentWidth), canvas.getWidth() - prog);
                Rect rect = new Rect(left, 0, right, canvas.getHeight());
                canvas.drawRect(rect, paint);
            }
            pendingProgress = -1;
        }
    }
}
