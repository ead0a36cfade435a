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

    VibratePatternDismissListener(VibratePatternClickListener p) {
        owner = p;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i) {
        ReminderItem r = ReminderList.getInstance().getCurrentReminder();
        // Dismissal ends any preview vibration started by the select listener.
        UtilsRingtone.vibrateCancel();
        // The label shows the custom pattern's name only while the stored name still resolves. A
        // null or stale name falls back to the built-in pattern's name.
        ItemVibratePattern vibPattern = ReminderList.getInstance().getVibratePattern(r.getNotificationCustomVibratePattern());
        if(vibPattern == null) {
            EditReminderFragmentHelper.getVibrateText(this.owner.helper).setText(r.getNotificationVibratePattern().getName());
        } else {
            EditReminderFragmentHelper.getVibrateText(this.owner.helper).setText(vibPattern.name);
        }
    }
}
