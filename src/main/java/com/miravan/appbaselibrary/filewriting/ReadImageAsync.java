/*
 * Runs FileWriter.readImage on an AsyncTask background thread and hands the result to
 * ImageReadListener on the main thread. The three constructor arguments are stored and used
 * unchanged. The owner must call execute, and, as with any AsyncTask, only once.
 */
package com.miravan.appbaselibrary.filewriting;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * App Base Library
 * Reads an image in the background and hands it to the listener on the main thread
 */
public class ReadImageAsync extends AsyncTask<Void, Void, Bitmap> {

    private final Uri source;
    private final FileWriter.FileLocation location;
    private final ImageReadListener listener;

    /**
     * @param source   The image; with PATH a file or content Uri, otherwise a file in the location
     * @param location Where the image is read from
     * @param listener Gets the bitmap, or null when the read fails
     */
    public ReadImageAsync(@NonNull Uri source, @NonNull FileWriter.FileLocation location, @NonNull ImageReadListener listener) {
        this.source = source;
        this.location = location;
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // readImage reports failures as null rather than throwing, so nothing here needs to catch.
        return FileWriter.readImage(source, location);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Called on the main thread even for null. If the task is cancelled, AsyncTask calls
        // onCancelled instead and this never runs.
        listener.readComplete(bitmap);
    }

    /**
     * Image read result
     */
    public interface ImageReadListener {
        void readComplete(@Nullable Bitmap bitmap);
    }
}
