package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

class AccentColorPickListener implements ColorPickerClickListener {
    final AccentColorClickListener owner;

    AccentColorPickListener(AccentColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int lastSelectedColor, @NonNull Integer[] colors) {
        // lastSelectedColor is the chosen color and the colors array is ignored. The helper update follows the
        // write, so it sees the new color.
        ReminderList.getInstance().getCurrentReminder().setNotificationAccentColor(lastSelectedColor);
        EditReminderFragmentHelper.invokeUpdateNotification(this.owner.helper);
    }
}
