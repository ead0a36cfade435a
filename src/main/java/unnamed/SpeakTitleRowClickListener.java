/*
 * Makes a tap on the speak-title row act as a tap on its toggle. It calls performClick, so the
 * toggle's click handling runs just as it would for a direct tap.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class SpeakTitleRowClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public SpeakTitleRowClickListener(EditReminderFragmentHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public void onClick(final View view) {
        EditReminderFragmentHelper.getSpeakTitleToggle(this.helper).performClick();
    }
}
