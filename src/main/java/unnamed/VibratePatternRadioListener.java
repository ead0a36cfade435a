package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.UtilsRingtone;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationVibrate;

import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

/**
 * Writes back the selection captured when the dialog opened (selectedIndex), not the clicked position (which).
 */
class VibratePatternRadioListener implements DialogInterface.OnClickListener {
    final VibratePatternClickListener owner;
    final int selectedIndex;
    final NotificationVibrate[] builtInPatterns;
    final ItemVibratePattern[] customPatterns;

    VibratePatternRadioListener(VibratePatternClickListener owner, int selectedIndex, NotificationVibrate[] builtInPatterns, ItemVibratePattern[] customPatterns) {
        this.owner = owner;
        this.selectedIndex = selectedIndex;
        this.builtInPatterns = builtInPatterns;
        this.customPatterns = customPatterns;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int which) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        UtilsRingtone.vibrateCancel();
        // selectedIndex uses the item list's split: below builtInPatterns.length is a built-in, anything else is
        // a custom pattern offset by builtInPatterns.length. No preview plays here.
        if(selectedIndex < builtInPatterns.length) {
            reminder.setNotificationVibratePattern(builtInPatterns[selectedIndex]);
            reminder.setNotificationCustomVibratePattern(null);
        } else {
            reminder.setNotificationCustomVibratePattern(customPatterns[selectedIndex - builtInPatterns.length].uniqueName);
        }
    }
}
