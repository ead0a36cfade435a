/*
 * On the edit-text list dialog's positive action, replaces the current reminder's message list
 * with the edited list. No helper refresh follows, and the host reference is never read.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.EditTextListDialog;

import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

class MessageListListener implements EditTextListDialog.EditTextListListener {

    final MessageEditorClickListener host;

    MessageListListener(MessageEditorClickListener host) {
        this.host = host;
    }

    @Override
    public void onPositive(@NonNull ArrayList<String> list) {
        ReminderList.getInstance().getCurrentReminder().setMessageList(list);
    }
}
