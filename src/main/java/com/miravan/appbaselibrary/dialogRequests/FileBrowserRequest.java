/*
 * Describes a system picker request: file or directory, multiple selection, an extension filter
 * and the listener of the pick. DialogBuildManager turns it into an open-document or open-tree
 * intent, and directory requests ignore the filter and the multi-select flag. The listener has
 * separate calls for one uri, several uris and cancelling.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.util.ArrayList;

/**
 * App Base Library
 * Request the system document picker for a file, several files or a directory
 */
public final class FileBrowserRequest extends AbstractDialogRequest {
    public final DirType type;
    public final boolean allowMultiSelect;
    /**
     * Comma separated extensions such as ".png,.jpg"; "" = any file.
     */
    public final String extensions;
    public final OnFileBrowserRequestListener onFileBrowserRequestListener;

    /**
     * @param allowCreateDir the user may make a new folder; the system directory picker always
     *                       offers that, so it needs no flag
     */
    public FileBrowserRequest(@NonNull DirType type, boolean allowCreateDir, boolean allowMultiSelect, @NonNull String extensions, @NonNull OnFileBrowserRequestListener listener) {
        this.type = type;
        this.allowMultiSelect = allowMultiSelect;
        // A blank value, or one containing a single unknown extension, gives no filter at all.
        this.extensions = extensions;
        this.onFileBrowserRequestListener = listener;
    }

    /**
     * What the user picks
     */
    public enum DirType {
        FILE, DIRECTORY
    }

    /**
     * The pick
     */
    public interface OnFileBrowserRequestListener {
        void itemSelected(Uri uri);

        void multiItemSelected(ArrayList<Uri> uris);

        void canceled();
    }
}
