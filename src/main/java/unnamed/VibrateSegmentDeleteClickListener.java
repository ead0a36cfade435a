/*
 * Delete handler for one row of the vibration pattern editor. It keeps that row's PatternAdapter
 * and VibrateSegment and removes exactly that segment from the adapter when clicked.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.VibratePatternDialog;

/**
 * Removes its segment from the pattern.
 */
public class VibrateSegmentDeleteClickListener implements View.OnClickListener {
    final VibratePatternDialog.PatternAdapter adapter;
    final VibrateSegment segment;

    public VibrateSegmentDeleteClickListener(VibratePatternDialog.PatternAdapter adapter, VibrateSegment segment) {
        this.adapter = adapter;
        this.segment = segment;
    }

    @Override
    public void onClick(View v) {
        adapter.remove(segment);
    }
}
