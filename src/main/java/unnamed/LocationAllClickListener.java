/*
 * Binds the "allow if at all" row to the current reminder's allow-all location list and is open to
 * every user. The base class shows the choice dialog under this row's title and stores the result
 * through these two accessors.
 */
package unnamed;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;

import java.util.ArrayList;

/**
 * Location row "allow if at all".
 */
public class LocationAllClickListener extends LocationRowClickListener {

    public LocationAllClickListener(EditReminderFragmentHelper helper) {
        super(helper, R.string.editor_location_allow_all, false);
    }

    @Override
    final ArrayList<String> getList(ReminderItem reminder) {
        return reminder.getLocationAllowAll();
    }

    @Override
    final void setList(ReminderItem reminder, ArrayList<String> list) {
        reminder.setLocationAllowAll(list);
    }
}
