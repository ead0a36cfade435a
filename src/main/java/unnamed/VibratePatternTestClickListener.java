/*
 * Test button handler that stops any current vibration and then plays the pattern from the
 * dialog's pattern adapter, if there is one.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.UtilsRingtone;
import com.miravan.appbaselibrary.dialogs.VibratePatternDialog;

public class VibratePatternTestClickListener implements View.OnClickListener{

    final VibratePatternDialog dialog;

    public VibratePatternTestClickListener(final VibratePatternDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // The cancel comes first, so pressing test with no adapter still stops the previous
        // vibration.
        UtilsRingtone.vibrateCancel();
        if (VibratePatternDialog.getPatternAdapter(dialog) != null) {
            UtilsRingtone.vibrate(VibratePatternDialog.getPatternAdapter(dialog).getPattern());
        }
    }

}
