/*
 * Subclass with no code of its own, so a click behaves exactly as in PriorityChooserClickListener.
 */
package unnamed;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

/**
 * Priority row: opens the priority chooser of PriorityChooserClickListener.
 */
public class PriorityClickListener extends PriorityChooserClickListener {

    public PriorityClickListener(EditReminderFragmentHelper helper) {
        super(helper);
    }
}
