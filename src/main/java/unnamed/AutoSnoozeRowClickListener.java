/*
 * Makes a tap anywhere on the auto-snooze row act like a tap on the auto-snooze view itself. It
 * forwards the tap with performClick, so that view's own click handling runs.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class AutoSnoozeRowClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public AutoSnoozeRowClickListener(EditReminderFragmentHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public void onClick(final View view) {
        EditReminderFragmentHelper.getAutoSnoozeView(this.helper).performClick();
    }
}
