package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class LedColorPickListener implements ColorPickerClickListener {
    final LedColorClickListener owner;

    LedColorPickListener(LedColorClickListener p) {
        owner = p;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i, @NonNull Integer[] colors) {
        ReminderItem r = ReminderList.getInstance().getCurrentReminder();
        // Picking any color also switches the LED on, so a disabled LED is re-enabled here. Only
        // i, the chosen color, is stored.
        r.setNotificationLED(true);
        r.setNotificationLEDColor(i);
        EditReminderFragmentHelper.invokeUpdateNotification(this.owner.helper);
    }
}
