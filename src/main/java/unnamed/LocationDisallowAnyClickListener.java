/*
 * Binds the "disallow if at any" row to the reminder's disallow-any location list. The row is pro
 * only, so for non-pro users the base class shows the pro popup instead of the choice dialog.
 */
package unnamed;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;

import java.util.ArrayList;

/**
 * Location row "disallow if at any".
 */
public class LocationDisallowAnyClickListener extends LocationRowClickListener {

    public LocationDisallowAnyClickListener(EditReminderFragmentHelper helper) {
        super(helper, R.string.editor_location_disallow_any, true);
    }

    @Override
    final ArrayList<String> getList(ReminderItem reminder) {
        return reminder.getLocationDisallowAny();
    }

    @Override
    final void setList(ReminderItem reminder, ArrayList<String> list) {
        reminder.setLocationDisallowAny(list);
    }
}
