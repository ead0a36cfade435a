/*
 * Negative button of the reminder editor's prompt. The empty handler has no effect on the
 * fragment, whose save-on-stop flag stays as it was.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragments.EditReminderFragment;

/**
 * No of the "cancel reminder?" prompt: the editor stays open.
 */
public class EditReminderPromptNegative implements DialogInterface.OnClickListener {

    final EditReminderFragment fragment;

    public EditReminderPromptNegative(EditReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
