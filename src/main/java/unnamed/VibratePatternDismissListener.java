/*
 * Handles the vibration dialog's dismiss callback: it stops any preview vibration and updates the
 * helper's vibrate label from the current reminder. The label shows the custom pattern's name when
 * the stored custom reference resolves, otherwise the built-in pattern's name.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.UtilsRingtone;

import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class VibratePatternDismissListener implements DialogInterface.OnClickListener {
    final VibratePatternClickListener owner;

    VibratePatternDismissListener(VibratePatternClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int which) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        // Clicking a row in VibratePatternSelectListener starts a vibration, so it is cancelled
        // here before the dialog goes away.
        UtilsRingtone.vibrateCancel();
        ItemVibratePattern customPattern = ReminderList.getInstance().getVibratePattern(reminder.getNotificationCustomVibratePattern());
        // A null custom reference and one that getVibratePattern cannot resolve both fall back to
        // the built-in name.
        if(customPattern == null) {
            EditReminderFragmentHelper.getVibrateText(this.owner.helper).setText(reminder.getNotificationVibratePattern().getName());
        } else {
            EditReminderFragmentHelper.getVibrateText(this.owner.helper).setText(customPattern.name);
        }
    }
}
