/*
 * Opens the message-order picker. On click it posts a single-choice dialog request on the bus with
 * two localized options, in order and then random. A MessageOrderDialogListener applies the choice
 * and a MessageOrderCancelListener handles cancel; both hold this listener as their parent.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class MessageOrderClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public MessageOrderClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        String title = AppBase.getContext().getString(R.string.ordering);
        // Option positions matter: MessageOrderDialogListener treats index 0 as in order and any
        // other index as random.
        String[] items = {
                AppBase.getContext().getString(R.string.in_order),
                AppBase.getContext().getString(R.string.random)
        };
        MessageOrderDialogListener dialogListener = new MessageOrderDialogListener(this);
        MessageOrderCancelListener cancelListener = new MessageOrderCancelListener(this);
        Bus.postObject(new SingleChoiceRequest(title, items, true, dialogListener, cancelListener));
    }
}
