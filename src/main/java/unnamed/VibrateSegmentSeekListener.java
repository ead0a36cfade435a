/*
 * Slider listener for one side of a VibrateSegment. When on is true it writes the vibrate duration
 * field, otherwise the pause field, and the label uses the matching format string.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.miravan.appbaselibrary.R;

/**
 * Writes a moved slider into its segment's vibrate or pause time and shows the value.
 */
public class VibrateSegmentSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VibrateSegment segment;
    final boolean on;
    final TextView text;

    public VibrateSegmentSeekListener(VibrateSegment segment, boolean on, TextView text) {
        this.segment = segment;
        this.on = on;
        this.text = text;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change is stored whether fromUser is true or not, so a slider moved from code also
        // updates the segment.
        if (on) {
            segment.onDuration = progress;
        } else {
            segment.offDuration = progress;
        }
        // The progress is widened to long for the format argument. For example, a progress of 250
        // with on set stores 250 in onDuration and formats dialogs_vibrate_on_ms with 250L.
        text.setText(text.getContext().getString(on ? R.string.dialogs_vibrate_on_ms : R.string.dialogs_vibrate_off_ms, (long) progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
