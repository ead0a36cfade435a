/*
 * Receives the multi-date picker result. onSelection replaces the current reminder's days of year
 * with the picked dates and refreshes the helper's criteria, while onCancel leaves the reminder as
 * it was.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.DatePickerMultiDialogBuilder;
import com.miravan.appbaselibrary.time.DateItem;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

//The multi date picker listener for the click trigger
class DaysOfYearSelectionListener implements DatePickerMultiDialogBuilder.MultiDatePickerListener {

    /**
     * Kept only to reach owner.helper for the criteria refresh.
     */
    final DaysOfYearClickListener owner;

    DaysOfYearSelectionListener(DaysOfYearClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelection(@NonNull ArrayList<DateItem> dates) {
        ReminderList.getInstance().getCurrentReminder().setDaysOfYear(dates);
        EditReminderFragmentHelper.invokeUpdateCriteria(owner.helper);
    }

    @Override
    public final void onCancel() {
        //Nothing
    }
}
