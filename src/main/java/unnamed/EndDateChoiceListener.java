/*
 * Handles the end-type choice. Index 0 opens a date picker, but only for isPro users; any other
 * index turns the current reminder's end off. A picked date is handled in
 * EndDateSelectionListener, which reaches the helper through this object's owner.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.dialogRequests.SingleDatePickerRequest;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class EndDateChoiceListener implements DialogInterface.OnClickListener {

    final EndDateChoiceClickListener owner;

    EndDateChoiceListener(EndDateChoiceClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {

        // Index 0 matches the end-date entry that EndDateChoiceClickListener posts first.
        if(which == 0) {
            if(!UtilsVersion.isPro()) {
                UtilsVersion.showProPopup();
            } else {

                ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();

                // The picker window runs from one month before today to two years after it, set by
                // editing DateItem fields directly. The reminder's current end date is passed as
                // the preselected value.
                DateItem startLimit = UtilsTime.getDateNow();
                startLimit.month -= 1;

                DateItem stopLimit = UtilsTime.getDateNow();
                stopLimit.year += 2;

                Bus.postObject(new SingleDatePickerRequest(startLimit,stopLimit,currentReminder.getEndDate(),new EndDateSelectionListener(this)));

            }
        } else {
            // Choosing forever only clears the end flag here and does not touch the stored end
            // date.
            ReminderList.getInstance().getCurrentReminder().setEndEnable(false);
            EditReminderFragmentHelper.invokeUpdateCriteria(owner.helper);
        }
    }
}
