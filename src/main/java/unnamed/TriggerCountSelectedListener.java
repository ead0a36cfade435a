/*
 * Stores the trigger count chosen in the spinner on the current reminder whenever an item is
 * selected.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class TriggerCountSelectedListener implements AdapterView.OnItemSelectedListener {

    final EditReminderFragmentHelper helper;

    public TriggerCountSelectedListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onItemSelected(@NonNull AdapterView<?> parent, @NonNull View view, int position, long id) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
        // Spinner positions start at zero and counts start at one, so position 0 stores 1 and
        // position 4 stores 5. No helper refresh follows.
        currentReminder.setTriggerCount(position + 1);
    }

    @Override
    public final void onNothingSelected(@NonNull AdapterView<?> parent) {
    }
}
