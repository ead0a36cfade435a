/*
 * Text watcher for the editor's title field. After every change it compares the field with the
 * current reminder's stored title and copies the text over when the two differ. The reminder is
 * fetched from ReminderList on each call, so edits always go to whichever reminder is current.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.Editable;

import com.miravan.appbaselibrary.listeners.AfterTextChangedWatcher;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

/**
 * Keeps the current reminder's title in step with the title field after each edit.
 */
public class TitleTextWatcher extends AfterTextChangedWatcher {

    final EditReminderFragmentHelper helper;

    public TitleTextWatcher(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void afterTextChanged(@NonNull Editable editable) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
        // Writes only when the text differs, so refilling the field with the stored title sets
        // nothing.
        if (!currentReminder.getTitle().equals(editable.toString())) {
            // editable.toString() takes a snapshot of the text. An empty field stores an empty
            // title, not null.
            currentReminder.setTitle(editable.toString());
        }
    }
}
