/*
 * Positive callback of the imported messages list dialog. It appends the confirmed strings to the
 * current reminder's messages.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.EditTextListDialog;

import miravan.com.randremind.fragments.EditReminderFragment;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * OK of the imported messages editor: appends the confirmed messages to the message list.
 */
public class ImportedMessagesOkListener implements EditTextListDialog.EditTextListListener {

    final EditReminderFragment fragment;

    public ImportedMessagesOkListener(EditReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive(@NonNull ArrayList<String> items) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        // Copies the existing list, appends to the copy and sets the copy, so the reminder's list
        // is replaced through its setter rather than changed in place. Example: [a, b] plus [b, c]
        // becomes [a, b, b, c]; duplicates are not removed.
        ArrayList<String> messages = new ArrayList<>(reminder.getMessageList());
        messages.addAll(items);
        reminder.setMessageList(messages);
    }
}
