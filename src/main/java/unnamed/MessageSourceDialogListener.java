/*
 * Applies the message source picked in the dialog to the current reminder, with RSS blocked on
 * non-pro builds, then has the edit helper refresh its messages.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.UtilsVersion;

import miravan.com.randremind.data.ReminderItemData.MessageSource;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class MessageSourceDialogListener implements DialogInterface.OnClickListener {
    final MessageSourceClickListener parent;

    MessageSourceDialogListener(MessageSourceClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        ReminderItem reminderItem = ReminderList.getInstance().getCurrentReminder();
        // which must be a valid index into MessageSource.values(), matching the order the click
        // listener used to build the list.
        MessageSource messageSource = MessageSource.values()[which];
        if (messageSource == MessageSource.RSS) {
            // On a non-pro build, choosing RSS shows the pro popup and the reminder keeps its
            // previous source; the messages are still refreshed below.
            if (!UtilsVersion.isPro()) {
                UtilsVersion.showProPopup();
            } else {
                reminderItem.setMessageSource(messageSource);
            }
        } else {
            reminderItem.setMessageSource(messageSource);
        }
        EditReminderFragmentHelper.invokeUpdateMessages(parent.helper);
    }
}
