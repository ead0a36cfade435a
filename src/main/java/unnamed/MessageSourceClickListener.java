/*
 * Opens the message-source picker. On click it builds one entry per MessageSource value in enum
 * order and posts a single-choice dialog request on the bus. A MessageSourceDialogListener applies
 * the choice and a MessageSourceCancelListener handles cancel. Pro builds get plain names, while
 * other builds get icon items with the pro icon on one entry.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.items.IconItem;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderItemData.MessageSource;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class MessageSourceClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public MessageSourceClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        MessageSourceDialogListener dialogListener = new MessageSourceDialogListener(this);
        MessageSourceCancelListener cancelListener = new MessageSourceCancelListener(this);
        String title = AppBase.getContext().getString(R.string.message_source);
        if (UtilsVersion.isPro()) {
            // Entries follow MessageSource.values() order, so the chosen index maps back to the
            // same constant in MessageSourceDialogListener.
            String[] items = new String[MessageSource.values().length];
            for (int i = 0; i < items.length; i++) {
                items[i] = MessageSource.values()[i].getName();
            }
            Bus.postObject(new SingleChoiceRequest(title, items, true, dialogListener, cancelListener));
        } else {
            IconItem[] items = new IconItem[MessageSource.values().length];
            for (int i = 0; i < items.length; i++) {
                // The pro icon is placed by position 1 alone, while the dialog listener gates by
                // the RSS constant. Every other entry gets 0 as its icon value.
                if (i == 1) {
                    items[i] = new IconItem(MessageSource.values()[i].getName(), UtilsVersion.getProIcon());
                } else {
                    items[i] = new IconItem(MessageSource.values()[i].getName(), 0);
                }
            }
            Bus.postObject(new SingleChoiceRequest(title, items, true, dialogListener, cancelListener));
        }
    }
}
