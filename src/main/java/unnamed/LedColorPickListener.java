package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class LedColorPickListener implements ColorPickerClickListener {
    final LedColorClickListener owner;

    LedColorPickListener(LedColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int lastSelectedColor, @NonNull Integer[] colors) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        // Picking any color also switches the LED on, so a disabled LED is re-enabled here. Only
        // lastSelectedColor, the chosen color, is stored.
        reminder.setNotificationLED(true);
        reminder.setNotificationLEDColor(lastSelectedColor);
        EditReminderFragmentHelper.invokeUpdateNotification(this.owner.helper);
    }
}
