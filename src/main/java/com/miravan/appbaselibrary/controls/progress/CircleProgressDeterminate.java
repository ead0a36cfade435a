/*
 * Draws a ring-shaped determinate progress indicator. A thin full circle is drawn in the theme
 * icon color, and over it a thicker accent arc grows clockwise from the top in proportion to
 * progress over max. The setters store their value and call invalidate so that onDraw repaints.
 * onSizeChanged drops the cached bounds so the next onDraw rebuilds them for the new size. Stroke
 * widths and insets all scale with the view width.
 */
package com.miravan.appbaselibrary.controls.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.miravan.appbaselibrary.UtilsTheme;

/**
 * App Base Library
 * Determinate Progress Circle
 */
public final class CircleProgressDeterminate extends View {
    private RectF backgroundBounds;
    private RectF progressBounds;
    private long progress = 0;
    private long max = 100;
    private Paint paint;

    public CircleProgressDeterminate(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context,attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Insets scale with the width. At width 200 the background ring sits 4 px in and the
        // progress ring 8 px in, which keeps each stroke inside the view.
        float backgroundOffset = 0.02f * getWidth();
        float progressOffset = 0.04f * getWidth();
        // Bounds are built at the first draw after a size change, and reused on later draws.
        if (backgroundBounds == null || progressBounds == null) {
            backgroundBounds = new RectF(backgroundOffset, backgroundOffset, getWidth() - backgroundOffset, getHeight() - backgroundOffset);
            progressBounds = new RectF(progressOffset, progressOffset, getWidth() - progressOffset, getHeight() - progressOffset);
        }
        // One Paint serves both arcs, so color and stroke width are set again before each drawArc.
        paint.setStrokeWidth(0.02f * getWidth());
        paint.setColor(UtilsTheme.getIconColor());
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(backgroundBounds, 0, 360, false, paint);
        paint.setColor(UtilsTheme.getAccentColor());
        paint.setStrokeWidth(0.04f * getWidth());
        // The sweep is 360 times progress over max, starting at -90, which is twelve o'clock.
        // Progress 25 of max 100 gives a 90 degree quarter turn.
        canvas.drawArc(progressBounds, -90, 360*(((1.0f * progress)/max)), false, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clearing one rect is enough, because onDraw rebuilds both when either is null.
        backgroundBounds = null;
    }

    public final void setProgress(long progress) {
        // No clamping happens here; only setMax lowers progress.
        this.progress = progress;
        invalidate();
    }

    public final void setMax(long max) {
        this.max = max;
        // Progress 150 with a new max of 100 becomes 100.
        if (progress > max) {
            progress = max;
        }
        invalidate();
    }
}
