/*
 * Cancel button of the sound list dialog. It dismisses the dialog without calling the dialog's
 * listener, so nothing is reported through onPositive.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.EditSoundListDialog;

/**
 * Closes the sound list without reporting.
 */
public class EditSoundListCancelListener implements View.OnClickListener {
    final EditSoundListDialog dialog;

    public EditSoundListCancelListener(EditSoundListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
