/*
 * Opens a radio-style choice dialog of vibration patterns for the current reminder. The list holds
 * the built-in NotificationVibrate values first, then the custom patterns from ReminderList, and
 * the preselected row follows the same split. The two arrays go to the select and radio listeners
 * so they can map indices back, and the dismiss listener refreshes the label shown in the helper.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRadioRequest;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationVibrate;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

public class VibratePatternClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public VibratePatternClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
        String title = AppBase.getContext().getString(R.string.vibrate);
        NotificationVibrate[] vibPatterns = NotificationVibrate.values();
        ItemVibratePattern[] customVibPatterns = ReminderList.getInstance().getVibratePatternsArr();
        // Rows 0 to vibPatterns.length-1 are built-ins and the rest are custom; with 3 built-ins
        // and 2 customs, row 4 shows customVibPatterns[1].
        String[] items = new String[vibPatterns.length + customVibPatterns.length];
        for(int i = 0; i < items.length; i++) {
            if(i < vibPatterns.length) {
                items[i] = vibPatterns[i].getName();
            } else {
                items[i] = customVibPatterns[i - vibPatterns.length].name;
            }
        }

        // A stored custom pattern decides the preselected row; if getVibratePattern finds none for
        // the stored name, the built-in pattern's ordinal is used.
        ItemVibratePattern customPattern = ReminderList.getInstance().getVibratePattern(reminder.getNotificationCustomVibratePattern());
        int selectedIndex;
        if(customPattern != null) {
            int customIndex = ReminderList.getInstance().getVibratePatternIndex(customPattern.uniqueName);
            // An index of -1 from getVibratePatternIndex falls back to the built-in ordinal, as
            // when no custom pattern resolves.
            if (customIndex != -1) {
                // E.g. with 3 built-ins and custom index 1, row 4 is preselected.
                selectedIndex = vibPatterns.length + customIndex;
            } else {
                selectedIndex = reminder.getNotificationVibratePattern().ordinal();
            }
        } else {
            selectedIndex = reminder.getNotificationVibratePattern().ordinal();
        }

        // The listeners are bound to the arrays built here, which is why their indices line up
        // with the items shown.
        Bus.postObject(new SingleChoiceRadioRequest(title, items, selectedIndex, new VibratePatternSelectListener(this, vibPatterns, customVibPatterns), new VibratePatternDismissListener(this), new VibratePatternRadioListener(this, selectedIndex, vibPatterns, customVibPatterns)));
    }



}
