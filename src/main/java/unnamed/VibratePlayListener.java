/*
 * Plays one row's vibrate pattern when its play button is clicked by passing the stored timings to
 * UtilsRingtone.vibrate. Each row's button gets its own instance bound to that row's pattern.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.UtilsRingtone;

import miravan.com.randremind.data.ItemVibratePattern;

class VibratePlayListener implements View.OnClickListener {
    final VibratePatternAdapter adapter;
    final ItemVibratePattern pattern;

    VibratePlayListener(final VibratePatternAdapter adapter,
                        final ItemVibratePattern pattern) {
        this.adapter = adapter;
        this.pattern = pattern;
    }

    @Override
    public void onClick(@NonNull final View view) {
        UtilsRingtone.vibrate(pattern.pattern);
    }
}
