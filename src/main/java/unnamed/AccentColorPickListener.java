package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

class AccentColorPickListener implements ColorPickerClickListener {
    final AccentColorClickListener owner;

    AccentColorPickListener(AccentColorClickListener p) {
        owner = p;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int i, @NonNull Integer[] colors) {
        // i is the chosen color and the colors array is ignored. The helper update follows the
        // write, so it sees the new color.
        ReminderList.getInstance().getCurrentReminder().setNotificationAccentColor(i);
        EditReminderFragmentHelper.invokeUpdateNotification(this.owner.helper);
    }
}
