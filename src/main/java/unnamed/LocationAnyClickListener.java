/*
 * Binds the "allow if at any" row to the current reminder's allow-any location list and is open to
 * every user. The base class shows the choice dialog under this row's title and stores the result
 * through these two accessors.
 */
package unnamed;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;

import java.util.ArrayList;

/**
 * Location row "allow if at any".
 */
public class LocationAnyClickListener extends LocationRowClickListener {

    public LocationAnyClickListener(EditReminderFragmentHelper helper) {
        super(helper, R.string.editor_location_allow_any, false);
    }

    @Override
    final ArrayList<String> getList(ReminderItem reminder) {
        return reminder.getLocationAllowAny();
    }

    @Override
    final void setList(ReminderItem reminder, ArrayList<String> list) {
        reminder.setLocationAllowAny(list);
    }
}
