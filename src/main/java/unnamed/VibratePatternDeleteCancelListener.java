/*
 * Declines the delete-pattern prompt: the click does nothing, so the pattern stays in ReminderList
 * and the tab is not refreshed.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

class VibratePatternDeleteCancelListener implements DialogInterface.OnClickListener {
    final VibratePatternDeleteListener parent;

    VibratePatternDeleteCancelListener(final VibratePatternDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(@NonNull final DialogInterface dialog, final int which) {
    }
}
