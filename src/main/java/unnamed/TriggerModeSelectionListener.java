/*
 * Maps the chosen dialog index to a TriggerMode and stores it on the current reminder. EVEN and
 * LESS_RANDOM require isPro; without it the pro popup is shown and the mode is not stored.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.UtilsVersion;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class TriggerModeSelectionListener implements DialogInterface.OnClickListener {

    final TriggerModeClickListener owner;

    TriggerModeSelectionListener(TriggerModeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
        ReminderItemData.TriggerMode mode = ReminderItemData.TriggerMode.values()[which];
        // This check goes by constant, while TriggerModeClickListener marks positions 1 and 2, so
        // both must name the same modes if the enum order changes.
        if(mode == ReminderItemData.TriggerMode.EVEN || mode == ReminderItemData.TriggerMode.LESS_RANDOM) {
            if(!UtilsVersion.isPro()) {
                UtilsVersion.showProPopup();
            } else {
                currentReminder.setTriggerMode(mode);
            }
        } else {
            currentReminder.setTriggerMode(mode);
        }
        // Runs on every path, including the popup case where nothing was stored.
        EditReminderFragmentHelper.invokeUpdateTrigger(owner.helper);
    }
}
