package com.miravan.appbaselibrary.dialogRequests;

import android.support.annotation.NonNull;

/**
 * App Base Library
 * Request to show an image dialog
 */
public final class ImageRequest extends AbstractDialogRequest {

    /**
     * The image location is kept as a uri string, not a parsed Uri.
     */
    public final String imagePath;

    /**
     *
     * @param imagePath String of uri to the image file path
     */
    public ImageRequest(@NonNull String imagePath) {
        this.imagePath = imagePath;
    }
}
