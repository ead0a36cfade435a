/*
 * Dialog button handler for the release notes OK button; its onClick body is empty, so pressing it
 * runs no code of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.dialogs.ReleaseNotesDialogBuilder;

public class ReleaseNotesOkClickListener implements DialogInterface.OnClickListener {

    final ReleaseNotesDialogBuilder builder;

    public ReleaseNotesOkClickListener(final ReleaseNotesDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {

    }

}
