/*
 * Adds one new VibrateSegment to the pattern of a VibratePatternDialog on every click. The segment
 * goes through the adapter returned by the static getPatternAdapter.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.VibratePatternDialog;

/**
 * Appends a segment of 500 ms pause and 500 ms vibration.
 */
public class VibrateSegmentAddClickListener implements View.OnClickListener {
    final VibratePatternDialog dialog;

    public VibrateSegmentAddClickListener(VibratePatternDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VibratePatternDialog.getPatternAdapter(dialog).add(new VibrateSegment(dialog, 500, 500));
    }
}
