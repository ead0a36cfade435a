/*
 * Builds an AlertDialog whose inflated layout holds one ImageView, loaded by Picasso from a uri
 * string and zoomable with a pinch. The order is with, then setImage, then build; build parses
 * imagePath, so setImage must come before it. The constructor makes a PhotoAttacher that installs
 * itself as the ImageView's touch listener. build attaches the OK button listener and starts the
 * load, passing a callback that gets this builder and can reach the attacher through
 * getPhotoAttacher.
 */
package com.miravan.appbaselibrary.dialogs;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.miravan.appbaselibrary.R;
import com.squareup.picasso.Picasso;

import unnamed.ImageDialogDismissClickListener;
import unnamed.ImageDialogPicassoCallback;

/**
 * Builder for a dialog showing one image, zoomable with two fingers
 */
public final class ImageDialogBuilder {
    private AlertDialog.Builder dialogBuilder;
    private View view;
    private ImageView imageView;
    private PhotoAttacher photoAttacher;
    private String imagePath;

    /**
     * Accessor used by the image load callback
     */
    public static PhotoAttacher getPhotoAttacher(ImageDialogBuilder builder) {
        return builder.photoAttacher;
    }

    private ImageDialogBuilder(@NonNull Context context, int themeId) {
        dialogBuilder = new AlertDialog.Builder(context, themeId);
        // Inflated with no parent, since setView supplies the dialog's container.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_image, null);
        imageView = view.findViewById(R.id.image);
        // Creating the attacher also sets it as the ImageView's touch listener, so pinch handling
        // is live from here on.
        photoAttacher = new PhotoAttacher(imageView);
        dialogBuilder.setView(view);
    }

    @NonNull
    public static ImageDialogBuilder with(@NonNull Context context, int themeId) {
        return new ImageDialogBuilder(context, themeId);
    }

    /**
     * @param imagePath String of the image's uri
     */
    @NonNull
    public ImageDialogBuilder setImage(@NonNull String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    @NonNull
    public AlertDialog build() {
        AlertDialog dialog = dialogBuilder.create();
        // The button is wired after create so that its listener can be given the built dialog.
        view.findViewById(R.id.btn_ok).setOnClickListener(new ImageDialogDismissClickListener(this, dialog));
        // The load is asynchronous: the dialog is returned before the image arrives. The callback
        // gets this builder, not the attacher.
        Picasso.with(dialogBuilder.getContext()).load(Uri.parse(imagePath)).into(imageView, new ImageDialogPicassoCallback(this));
        return dialog;
    }

    /**
     * Pinch zoom on an ImageView: fits the image, then scales it between 1x and 4x around the fingers
     */
    public static final class PhotoAttacher extends ScaleGestureDetector.SimpleOnScaleGestureListener implements View.OnTouchListener {
        private static final float MAX_SCALE = 4f;
        private final ImageView imageView;
        private final ScaleGestureDetector detector;
        /**
         * Shared by update and onScale; update sets the fit, and onScale post-multiplies zoom
         * steps onto it.
         */
        private final Matrix matrix = new Matrix();
        /**
         * Zoom relative to the fitted image; onScale keeps it in [1, MAX_SCALE] and update resets
         * it to 1.
         */
        private float scale = 1f;

        PhotoAttacher(@NonNull ImageView imageView) {
            this.imageView = imageView;
            detector = new ScaleGestureDetector(imageView.getContext(), this);
            imageView.setOnTouchListener(this);
        }

        /**
         * Fits the current image into the view again, unzoomed. Without an image or a laid out view
         * the view keeps its own scale type.
         */
        public void update() {
            Drawable drawable = imageView.getDrawable();
            // A width of 0 means the view is not laid out yet. An intrinsic width of -1 comes from
            // drawables with no size, such as a plain colour.
            if (drawable == null || imageView.getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
                return;
            }
            // Fits the drawable's bounds into the view's, keeping the aspect ratio and centring.
            // For example, a 200x100 image in a 400x400 view scales by 2 to 400x200 and shifts
            // down by 100.
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
            scale = 1f;
            // The switch to MATRIX happens only after a fit, and onScale takes MATRIX as the sign
            // that update has run.
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            imageView.setImageMatrix(matrix);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every touch goes to the detector, which calls onScale while two fingers pinch.
            return detector.onTouchEvent(event);
        }

        @Override
        public boolean onScale(ScaleGestureDetector gesture) {
            // Fits lazily on the first pinch in case update ran before the image or layout was
            // ready. If the fit still can't happen, the scale type stays as it was and the next
            // pinch tries again.
            if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
                update();
            }
            // Clamps the total zoom: at scale 3.5, a pinch factor of 1.5 would give 5.25, which is
            // cut to 4.
            float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * gesture.getScaleFactor()));
            // Applies only the step actually allowed: here 4 / 3.5 ≈ 1.14. At the 4x limit,
            // further spreading gives a factor of 1 and nothing changes.
            float factor = newScale / scale;
            scale = newScale;
            // Scaling about the focus point keeps the spot between the fingers fixed on screen.
            matrix.postScale(factor, factor, gesture.getFocusX(), gesture.getFocusY());
            imageView.setImageMatrix(matrix);
            return true;
        }
    }
}
