/*
 * OK button of the sound list dialog. It reports the dialog's current item list, after any
 * deletions, to its listener and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.EditSoundListDialog;

/**
 * Reports the edited sound list and closes the dialog.
 */
public class EditSoundListOkListener implements View.OnClickListener {
    final EditSoundListDialog dialog;

    public EditSoundListOkListener(EditSoundListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With a null list nothing is reported, but the dialog still closes.
        if (EditSoundListDialog.getItems(dialog) != null) {
            EditSoundListDialog.getListener(dialog).onPositive(EditSoundListDialog.getItems(dialog));
        }
        dialog.dismiss();
    }
}
