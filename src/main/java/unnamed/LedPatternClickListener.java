/*
 * Opens the LED pattern chooser, gated behind the pro version: non-pro users see the pro popup and
 * get no dialog. The dialog lists the names of every NotificationLedPattern value in enum order
 * and hands the same array to LedPatternSelectListener, which maps the clicked index back to a
 * pattern.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationLedPattern;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class LedPatternClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public LedPatternClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // Returning here means no dialog opens and the reminder is left untouched.
        if(!UtilsVersion.isPro()) {
            UtilsVersion.showProPopup();
            return;
        }
        String title = AppBase.getContext().getString(R.string.led_pattern);
        // The same values() array feeds the names and the select listener, so they share indices;
        // e.g. row 2 shows patterns[2].getName() and selects patterns[2].
        NotificationLedPattern[] patterns = NotificationLedPattern.values();
        String[] patternNames = new String[patterns.length];
        for(int i = 0; i < patterns.length; i++) {
            patternNames[i] = patterns[i].getName();
        }

        Bus.postObject(new SingleChoiceRequest(title, patternNames, true, new LedPatternSelectListener(this, patterns), new LedPatternCancelListener(this)));
    }

}
