/*
 * Binds the "disallow if at all" row to the reminder's disallow-all location list. The row is pro
 * only, so for non-pro users the base class shows the pro popup instead of the choice dialog.
 */
package unnamed;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;

import java.util.ArrayList;

/**
 * Location row "disallow if at all".
 */
public class LocationDisallowAllClickListener extends LocationRowClickListener {

    public LocationDisallowAllClickListener(EditReminderFragmentHelper helper) {
        super(helper, R.string.editor_location_disallow_all, true);
    }

    @Override
    final ArrayList<String> getList(ReminderItem reminder) {
        return reminder.getLocationDisallowAll();
    }

    @Override
    final void setList(ReminderItem reminder, ArrayList<String> list) {
        reminder.setLocationDisallowAll(list);
    }
}
