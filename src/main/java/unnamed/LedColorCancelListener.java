/*
 * Passed as the cancel callback of the LED color picker; pressing it leaves the reminder's LED
 * settings unchanged and refreshes nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

class LedColorCancelListener implements DialogInterface.OnClickListener {
    final LedColorClickListener owner;

    LedColorCancelListener(LedColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i) {
        // Do nothing
    }
}
