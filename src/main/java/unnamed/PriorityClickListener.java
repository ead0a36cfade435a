package unnamed;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

/**
 * Priority row: opens the priority chooser of PriorityClickListener2.
 */
public class PriorityClickListener extends PriorityClickListener2 {

    public PriorityClickListener(EditReminderFragmentHelper helper) {
        super(helper);
    }
}
