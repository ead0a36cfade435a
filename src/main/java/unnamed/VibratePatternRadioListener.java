package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.UtilsRingtone;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationVibrate;

import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

/**
 * Writes back the selection captured when the dialog opened (index), not the clicked position i.
 */
class VibratePatternRadioListener implements DialogInterface.OnClickListener {
    final VibratePatternClickListener owner;
    final int index;
    final NotificationVibrate[] vibrates;
    final ItemVibratePattern[] patterns;

    VibratePatternRadioListener(VibratePatternClickListener p, int i, NotificationVibrate[] v, ItemVibratePattern[] pt) {
        owner = p;
        index = i;
        vibrates = v;
        patterns = pt;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i) {
        ReminderItem r = ReminderList.getInstance().getCurrentReminder();
        UtilsRingtone.vibrateCancel();
        // index uses the item list's split: below vibrates.length is a built-in, anything else is
        // a custom pattern offset by vibrates.length. No preview plays here.
        if(index < vibrates.length) {
            r.setNotificationVibratePattern(vibrates[index]);
            r.setNotificationCustomVibratePattern(null);
        } else {
            r.setNotificationCustomVibratePattern(patterns[index - vibrates.length].uniqueName);
        }
    }
}
