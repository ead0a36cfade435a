/*
 * Confirm button handler that passes the EditText's current text and the pattern adapter's pattern
 * to the listener's onConfirm, then posts the dialog's dismissal.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.VibratePatternDialog;

public class VibratePatternConfirmClickListener implements View.OnClickListener{

    final VibratePatternDialog dialog;

    public VibratePatternConfirmClickListener(final VibratePatternDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // When the listener or the pattern adapter is null, the callback is skipped, yet the
        // dialog is still dismissed.
        if (VibratePatternDialog.getListener(dialog) != null && VibratePatternDialog.getPatternAdapter(dialog) != null) {
            VibratePatternDialog.getListener(dialog).onConfirm(VibratePatternDialog.getEditText(dialog).getText().toString(), VibratePatternDialog.getPatternAdapter(dialog).getPattern());
        }
        VibratePatternDialog.getContentView(dialog).post(new VibratePatternConfirmDismissRunnable(this));
    }

}
