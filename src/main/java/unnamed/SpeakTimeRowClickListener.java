/*
 * Makes a tap on the speak-time row act as a tap on its toggle. It calls performClick, so the
 * toggle's click handling runs just as it would for a direct tap.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class SpeakTimeRowClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public SpeakTimeRowClickListener(EditReminderFragmentHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public void onClick(final View view) {
        EditReminderFragmentHelper.getSpeakTimeToggle(this.helper).performClick();
    }
}
