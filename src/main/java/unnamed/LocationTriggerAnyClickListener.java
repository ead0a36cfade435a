/*
 * Binds LocationRowClickListener to the reminder's trigger-any location list. The constructor
 * passes the row label and true, unlike the trigger-all row's false, and getList and setList read
 * and replace that list.
 */
package unnamed;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;

import java.util.ArrayList;

/**
 * Location row "trigger at any".
 */
public class LocationTriggerAnyClickListener extends LocationRowClickListener {

    public LocationTriggerAnyClickListener(EditReminderFragmentHelper helper) {
        super(helper, R.string.editor_location_trigger_any, true);
    }

    @Override
    final ArrayList<String> getList(ReminderItem reminder) {
        return reminder.getLocationTriggerAny();
    }

    @Override
    final void setList(ReminderItem reminder, ArrayList<String> list) {
        reminder.setLocationTriggerAny(list);
    }
}
