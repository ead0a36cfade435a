/*
 * Applies a clicked row of the vibration dialog to the current reminder at once and plays the
 * chosen pattern as a preview. Rows below builtInPatterns.length set the built-in pattern and
 * clear the custom reference; later rows set only the custom pattern's unique name.
 */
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
    final NotificationVibrate[] builtInPatterns;
    final ItemVibratePattern[] customPatterns;

    VibratePatternSelectListener(VibratePatternClickListener owner, NotificationVibrate[] builtInPatterns, ItemVibratePattern[] customPatterns) {
        this.owner = owner;
        this.builtInPatterns = builtInPatterns;
        this.customPatterns = customPatterns;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int which) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        // Stops the vibration from an earlier click before the new one starts, so previews don't
        // overlap.
        UtilsRingtone.vibrateCancel();
        if(which < builtInPatterns.length) {
            reminder.setNotificationVibratePattern(builtInPatterns[which]);
            // Clearing matters because a non-null custom reference takes precedence when the
            // dialog is reopened and when the label is refreshed.
            reminder.setNotificationCustomVibratePattern(null);
            UtilsRingtone.vibrate(builtInPatterns[which].getPattern());
        } else {
            // E.g. with 3 built-ins, which=3 maps to customPatterns[0]; the built-in setting is
            // left as it was.
            ItemVibratePattern customPattern = customPatterns[which - builtInPatterns.length];
            reminder.setNotificationCustomVibratePattern(customPattern.uniqueName);
            UtilsRingtone.vibrate(customPattern.pattern);
        }
    }
}
