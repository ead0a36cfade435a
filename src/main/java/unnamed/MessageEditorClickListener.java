/*
 * Starts the message editor by posting an EditTextListRequest on the Bus. The request is titled
 * with the messages string and filled from the reminder that ReminderList holds as current.
 * MessageListListener and EmptyClickListener are each given this listener and receive the OK and
 * Cancel answers.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.EditTextListRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

/**
 * Opens the message list editor on the current reminder's messages (the dialog edits a copy);
 * OK stores the edited list (MessageListListener), Cancel keeps the stored one.
 */
public class MessageEditorClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public MessageEditorClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // The current reminder is looked up on every click and not kept in a field, so the editor
        // always starts from the list's current reminder.
        Bus.postObject(new EditTextListRequest(AppBase.getContext().getString(R.string.editor_messages),
                ReminderList.getInstance().getCurrentReminder().getMessageList(),
                new MessageListListener(this), new EmptyClickListener(this)));
    }
}
