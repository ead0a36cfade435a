/*
 * Passed as the cancel callback of the accent color picker request; pressing it leaves the
 * reminder's accent color unchanged and refreshes nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

class AccentColorCancelListener implements DialogInterface.OnClickListener {
    final AccentColorClickListener owner;

    AccentColorCancelListener(AccentColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i) {
        // Do nothing
    }
}
