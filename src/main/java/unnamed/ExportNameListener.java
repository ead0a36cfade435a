/*
 * Turns the name typed for a log export into a target and starts the export without sharing. An
 * empty name falls back to the dated default. For a content directory the full URI string is
 * passed, so ExportLogTask sees the "content:" prefix and copies the result into that tree; any
 * other directory is passed as a plain path.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.EditTextDialogBuilder;

import miravan.com.randremind.reminder.ImportExportManager;

class ExportNameListener implements EditTextDialogBuilder.OnEditTextDialogListener {
    final ExportDirectoryListener directoryListener;
    final String defaultName;
    final Uri directory;

    ExportNameListener(ExportDirectoryListener directoryListener, String defaultName, Uri directory) {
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
        // Manager and reminder ids come from the ExportDialogListener through the directory
        // listener; the final false turns sharing off for a user-chosen location.
        ImportExportManager.startExportLog(directoryListener.dialogListener.manager, directoryListener.dialogListener.reminderIds, ContentResolver.SCHEME_CONTENT.equals(directory.getScheme()) ? exportPath.toString() : exportPath.getPath(), false);
    }
}
