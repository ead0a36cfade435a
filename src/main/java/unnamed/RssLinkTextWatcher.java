/*
 * Keeps the current reminder's RSS source link in step with an edited text field after every
 * change.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.Editable;

import com.miravan.appbaselibrary.listeners.AfterTextChangedWatcher;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class RssLinkTextWatcher extends AfterTextChangedWatcher {

    final EditReminderFragmentHelper helper;

    public RssLinkTextWatcher(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void afterTextChanged(@NonNull Editable s) {
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        // Calls the setter only when the text differs from the stored link; a null stored link is
        // always replaced.
        if (item.getRssSourceLink() == null || !item.getRssSourceLink().equals(s.toString())) {
            item.setRssSourceLink(s.toString());
        }
    }
}
