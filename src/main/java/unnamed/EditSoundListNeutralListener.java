/*
 * Neutral button of the sound list dialog. It forwards the tapped View to the dialog's optional
 * neutral listener, fetched at click time. Unlike the OK and cancel buttons, it does not dismiss
 * the dialog.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.EditSoundListDialog;

/**
 * Passes a neutral button tap to the caller's listener, when there is one.
 */
public class EditSoundListNeutralListener implements View.OnClickListener {
    final EditSoundListDialog dialog;

    public EditSoundListNeutralListener(EditSoundListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (EditSoundListDialog.getNeutralClickListener(dialog) != null) {
            EditSoundListDialog.getNeutralClickListener(dialog).onClick(v);
        }
    }
}
