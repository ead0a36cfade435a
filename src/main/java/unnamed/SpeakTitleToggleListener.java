/*
 * Saves the speak-title toggle's checked state on the current reminder after a click. For non-pro
 * users, the toggle is forced back to unchecked and the pro popup is shown, and the reminder is
 * left unchanged in that case.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.UtilsVersion;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

public class SpeakTitleToggleListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public SpeakTitleToggleListener(EditReminderFragmentHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public void onClick(final View view) {
        if (!UtilsVersion.isPro()) {
            EditReminderFragmentHelper.getSpeakTitleToggle(this.helper).setChecked(false);
            UtilsVersion.showProPopup();
        } else {
            ReminderList.getInstance().getCurrentReminder().setSpeakTitle(EditReminderFragmentHelper.getSpeakTitleToggle(this.helper).isChecked());
        }
    }
}
