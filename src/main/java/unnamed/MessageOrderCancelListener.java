/*
 * Cancel handler for the message-order dialog; its onClick is empty, so cancelling leaves the
 * reminder's ordering unchanged.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

class MessageOrderCancelListener implements DialogInterface.OnClickListener {
    final MessageOrderClickListener parent;

    MessageOrderCancelListener(MessageOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {

    }
}
