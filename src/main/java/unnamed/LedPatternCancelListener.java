/*
 * Passed as the cancel callback of the LED pattern chooser; pressing it leaves the reminder's LED
 * pattern unchanged.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

class LedPatternCancelListener implements DialogInterface.OnClickListener {
    final LedPatternClickListener owner;

    LedPatternCancelListener(LedPatternClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i) {
        // Do nothing
    }
}
