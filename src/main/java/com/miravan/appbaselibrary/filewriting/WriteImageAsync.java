/*
 * Encodes a bitmap as PNG and saves it through FileWriter.writeImage on a background thread, then
 * passes the file Uri, or null on failure, to ImageWriteListener on the main thread.
 */
package com.miravan.appbaselibrary.filewriting;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * App Base Library
 * Writes an image in the background and reports the file Uri to the listener on the main thread
 */
public class WriteImageAsync extends AsyncTask<Void, Void, Uri> {

    private final String name;
    /**
     * Held by reference and encoded later on the background thread, so the caller must not recycle
     * it before writeComplete.
     */
    private final Bitmap bitmap;
    private final FileWriter.FileLocation location;
    private final ImageWriteListener listener;

    public WriteImageAsync(@NonNull String name, @NonNull Bitmap bitmap, @NonNull FileWriter.FileLocation location, @NonNull ImageWriteListener listener) {
        this.name = name;
        this.bitmap = bitmap;
        this.location = location;
        this.listener = listener;
    }

    @Override
    protected Uri doInBackground(Void... params) {
        return FileWriter.writeImage(name, bitmap, location);
    }

    @Override
    protected void onPostExecute(Uri uri) {
        // Null means either the encode or the write failed; writeImage only logs the write case.
        listener.writeComplete(uri);
    }

    /**
     * Image write result
     */
    public interface ImageWriteListener {
        void writeComplete(@Nullable Uri fileLocation);
    }
}
