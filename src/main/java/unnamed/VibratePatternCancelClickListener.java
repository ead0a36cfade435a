/*
 * Cancel button handler that calls the dialog listener's onCancel, then posts the dismissal so it
 * runs after this click returns.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.VibratePatternDialog;

public class VibratePatternCancelClickListener implements View.OnClickListener{

    final VibratePatternDialog dialog;

    public VibratePatternCancelClickListener(final VibratePatternDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The listener is not null-checked here, so it must be set before cancel is pressed.
     */
    @Override
    public void onClick(final View view) {
        VibratePatternDialog.getListener(dialog).onCancel();
        VibratePatternDialog.getContentView(dialog).post(new VibratePatternDismissRunnable(this));
    }

}
