package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

/**
 * Priority row: opens the priority chooser of PriorityClickListener2.
 */
public class PriorityClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public PriorityClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        new PriorityClickListener2(helper).onClick(view);
    }
}
