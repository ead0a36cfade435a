/*
 * Copies the edited note text into the current reminder after every change.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.Editable;

import com.miravan.appbaselibrary.listeners.AfterTextChangedWatcher;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class NoteTextWatcher extends AfterTextChangedWatcher {

    final EditReminderFragmentHelper helper;

    public NoteTextWatcher(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void afterTextChanged(@NonNull Editable editable) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
        // The setter runs only when the text differs from the stored note, so an edit that ends
        // with the same text writes nothing. Unlike the other editors here, no helper refresh
        // follows.
        if (!currentReminder.getNote().equals(editable.toString())) {
            currentReminder.setNote(editable.toString());
        }
    }
}
