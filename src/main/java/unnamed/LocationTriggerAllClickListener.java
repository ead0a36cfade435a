/*
 * Binds the shared location row behaviour of LocationRowClickListener to the reminder's
 * trigger-all location list. The constructor passes the row's label and false, and getList and
 * setList read and replace that list.
 */
package unnamed;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;

import java.util.ArrayList;

/**
 * Location row "trigger at all".
 */
public class LocationTriggerAllClickListener extends LocationRowClickListener {

    public LocationTriggerAllClickListener(EditReminderFragmentHelper helper) {
        super(helper, R.string.editor_location_trigger_all, false);
    }

    @Override
    final ArrayList<String> getList(ReminderItem reminder) {
        return reminder.getLocationTriggerAll();
    }

    @Override
    final void setList(ReminderItem reminder, ArrayList<String> list) {
        reminder.setLocationTriggerAll(list);
    }
}
