/*
 * One step of a vibration pattern, holding a mutable on duration and off duration and tied to the
 * dialog that made it.
 */
package unnamed;

import com.miravan.appbaselibrary.dialogs.VibratePatternDialog;

public class VibrateSegment {

    final VibratePatternDialog dialog;
    public long onDuration;
    public long offDuration;

    public VibrateSegment(final VibratePatternDialog dialog, final long on, final long off) {
        this.dialog = dialog;
        this.onDuration = on;
        this.offDuration = off;
    }
}
