package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

class LedPatternCancelListener implements DialogInterface.OnClickListener {
    final LedPatternClickListener owner;

    LedPatternCancelListener(LedPatternClickListener p) {
        owner = p;
    }

    /**
     * Cancelling leaves the reminder's current LED pattern in place.
     */
    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i) {
        // Do nothing
    }
}
