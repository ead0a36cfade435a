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
        ReminderItem r = ReminderList.getInstance().getCurrentReminder();
        String sTitle = AppBase.getContext().getString(R.string.vibrate);
        NotificationVibrate[] vibPatterns = NotificationVibrate.values();
        ItemVibratePattern[] customVibPatterns = ReminderList.getInstance().getVibratePatternsArr();
        // All built-in patterns come first, then all custom ones. The select and radio listeners
        // split on vibPatterns.length, so keep this order. For example, 4 built-ins and 2 customs
        // give 6 items, and index 5 is customVibPatterns[1].
        String[] sItems = new String[vibPatterns.length + customVibPatterns.length];
        for(int i = 0; i < sItems.length; i++) {
            if(i < vibPatterns.length) {
                sItems[i] = vibPatterns[i].getName();
            } else {
                sItems[i] = customVibPatterns[i - vibPatterns.length].name;
            }
        }

        // A custom pattern is preselected only while its stored name still resolves. Otherwise the
        // built-in ordinal is used, which matches because built-ins fill indices 0 to length-1 in
        // values() order.
        ItemVibratePattern vibPattern = ReminderList.getInstance().getVibratePattern(r.getNotificationCustomVibratePattern());
        int defaultSelectedVal;
        if(vibPattern != null) {
            int vpId = ReminderList.getInstance().getVibratePatternIndex(vibPattern.uniqueName);
            if (vpId != -1) {
                defaultSelectedVal = vibPatterns.length + vpId;
            } else {
                defaultSelectedVal = r.getNotificationVibratePattern().ordinal();
            }
        } else {
            defaultSelectedVal = r.getNotificationVibratePattern().ordinal();
        }

        // Both listeners get the same arrays, so their index math matches the items shown.
        SingleChoiceRadioRequest request = new SingleChoiceRadioRequest(sTitle, sItems, defaultSelectedVal, new VibratePatternSelectListener(this, vibPatterns, customVibPatterns), new VibratePatternDismissListener(this), new VibratePatternRadioListener(this, defaultSelectedVal, vibPatterns, customVibPatterns));
        Bus.postObject(request);
    }



}
