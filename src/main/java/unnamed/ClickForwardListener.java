/*
 * Forwards a click on whatever view it is attached to into a performClick on the helper's
 * trigger-count spinner, so that view opens the same spinner.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class ClickForwardListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public ClickForwardListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        EditReminderFragmentHelper.getTriggerCountSpinner(helper).performClick();
    }
}
