/*
 * Cancel handler for the message-source dialog; its onClick is empty, so cancelling leaves the
 * reminder's message source unchanged.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

class MessageSourceCancelListener implements DialogInterface.OnClickListener {
    final MessageSourceClickListener parent;

    MessageSourceCancelListener(MessageSourceClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {

    }
}
