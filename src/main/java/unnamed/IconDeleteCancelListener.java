/*
 * Cancel button handler for the icon delete prompt. It does nothing, so the icon and the list stay
 * unchanged.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

class IconDeleteCancelListener implements DialogInterface.OnClickListener {
    final IconDeleteClickListener owner;

    IconDeleteCancelListener(IconDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialogInterface, int i) {

    }
}
