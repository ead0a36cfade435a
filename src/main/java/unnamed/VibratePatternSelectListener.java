package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.UtilsRingtone;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationVibrate;

import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class VibratePatternSelectListener implements DialogInterface.OnClickListener {
    final VibratePatternClickListener owner;
    final NotificationVibrate[] vibrates;
    final ItemVibratePattern[] patterns;

    VibratePatternSelectListener(VibratePatternClickListener p, NotificationVibrate[] v, ItemVibratePattern[] pt) {
        owner = p;
        vibrates = v;
        patterns = pt;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i) {
        ReminderItem r = ReminderList.getInstance().getCurrentReminder();
        // Stop any preview still running so each tap plays only the newly chosen pattern.
        UtilsRingtone.vibrateCancel();
        if(i < vibrates.length) {
            r.setNotificationVibratePattern(vibrates[i]);
            // Clearing the custom name makes the built-in pattern count, and the dismiss listener
            // then shows the built-in name.
            r.setNotificationCustomVibratePattern(null);
            UtilsRingtone.vibrate(vibrates[i].getPattern());
        } else {
            // Custom indices start after all built-ins. The built-in pattern is left as it is and
            // serves as the fallback if the custom name stops resolving.
            ItemVibratePattern pt = patterns[i - vibrates.length];
            r.setNotificationCustomVibratePattern(pt.uniqueName);
            UtilsRingtone.vibrate(pt.pattern);
        }
    }
}
