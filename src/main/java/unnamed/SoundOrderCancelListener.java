/*
 * Cancel handler for the sound order dialog posted by SoundOrderClickListener. It keeps its owner,
 * but onClick ignores both the dialog and the button index.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

class SoundOrderCancelListener implements DialogInterface.OnClickListener {
    final SoundOrderClickListener owner;

    SoundOrderCancelListener(SoundOrderClickListener owner) {
        this.owner = owner;
    }

    /**
     * Cancelling leaves the reminder's sound-order setting exactly as it was.
     */
    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int which) {
        // Do nothing
    }
}
