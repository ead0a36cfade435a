/*
 * Turns the name typed for an archive export into a target and starts the export without sharing.
 * An empty name falls back to the dated default. For a content directory the full URI string is
 * passed, so ExportArchiveTask sees the "content:" prefix and copies the archive into that tree;
 * any other directory is passed as a plain path.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.EditTextDialogBuilder;

import miravan.com.randremind.reminder.ImportExportManager;

class ExportOptionsNameListener implements EditTextDialogBuilder.OnEditTextDialogListener {
    final ExportOptionsDirectoryListener directoryListener;
    final String defaultName;
    final Uri directory;

    ExportOptionsNameListener(ExportOptionsDirectoryListener directoryListener, String defaultName, Uri directory) {
        this.directoryListener = directoryListener;
        this.defaultName = defaultName;
        this.directory = directory;
    }
    @Override
    public void onCommit(@NonNull String name) {
        // Committing an empty field still exports, using the prefilled dated name.
        if (name.isEmpty()) {
            name = defaultName;
        }
        // Adds the name as a new, encoded path segment under the chosen directory.
        Uri exportPath = Uri.withAppendedPath(directory, name);
        // Items and includeDefault come from the ExportOptionsDialogListener through the directory
        // listener; false turns sharing off for a user-chosen location.
        ImportExportManager.startExport(directoryListener.dialogListener.manager, directoryListener.dialogListener.items, ContentResolver.SCHEME_CONTENT.equals(directory.getScheme()) ? exportPath.toString() : exportPath.getPath(), false, directoryListener.dialogListener.includeDefault);
    }
}
