/*
 * Abstract view that keeps progress on a min..max scale, 0..100 by default, with an anti-aliased
 * paint and a colour list that starts with the accent colour. Each onDraw passes the pending
 * progress, if one was set, otherwise the current progress, to the subclass's setProgress, which
 * does the drawing with the given canvas.
 */
package com.miravan.appbaselibrary.controls.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.miravan.appbaselibrary.UtilsTheme;

/**
 * App Base Library
 * Base of the coloured determinate progress bars; subclasses draw the fill.
 */
public abstract class ProgressBarDeterminate extends View {
    /**
     * Progress set before the view had a size, -1 for none.
     */
    int pendingProgress = -1;
    int progress = 0;
    int max = 100;
    int min = 0;
    int[] colors;
    Paint paint;

    public ProgressBarDeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        colors = new int[]{UtilsTheme.getAccentColor()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // -1 marks no pending value, so the stored progress is drawn instead.
        setProgress(pendingProgress != -1 ? pendingProgress : progress, canvas);
    }

    /**
     * Draws the progress on the canvas.
     */
    public abstract void setProgress(int progress, Canvas canvas);
}
