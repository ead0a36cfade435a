/*
 * Runs when the specific times editor is confirmed. It replaces the current reminder's specific
 * times in ReminderList with the edited list, then triggers the helper's trigger-section refresh
 * through the owning SpecificTimeClickListener.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.EditTimesListDialog;
import com.miravan.appbaselibrary.time.TimeItem;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * OK of the specific times editor: stores the list and redraws the trigger section.
 */
class SpecificTimesListener implements EditTimesListDialog.EditTimesListListener {

    final SpecificTimeClickListener owner;

    SpecificTimesListener(SpecificTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive(@NonNull ArrayList<TimeItem> items) {
        ReminderList.getInstance().getCurrentReminder().setSpecificTimes(items);
        // The refresh comes after the store, so the redrawn section reads the new times.
        EditReminderFragmentHelper.invokeUpdateTrigger(owner.helper);
    }
}
