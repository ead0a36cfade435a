package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.notification.NotificationContent.NotificationLedPattern;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

class LedPatternSelectListener implements DialogInterface.OnClickListener {
    final LedPatternClickListener owner;
    final NotificationLedPattern[] patterns;

    LedPatternSelectListener(LedPatternClickListener owner, NotificationLedPattern[] patterns) {
        this.owner = owner;
        this.patterns = patterns;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int which) {
        // which indexes the values() array the names were built from. The helper update runs after the
        // write, so it sees the new pattern.
        ReminderList.getInstance().getCurrentReminder().setNotificationLights(patterns[which]);
        EditReminderFragmentHelper.invokeUpdateNotification(this.owner.helper);
    }
}
