/*
 * Opens the in-order or random choice for the reminder's notification sounds, for pro users only.
 * The choice is posted on the Bus as a SingleChoiceRequest. Its OK goes to
 * SoundOrderDialogListener, which writes the choice and refreshes the notification section, and
 * its cancel goes to SoundOrderCancelListener.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class SoundOrderClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public SoundOrderClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // Non-pro users get the upgrade popup and no dialog, so only pro users can change the
        // reminder's sound order.
        if(!UtilsVersion.isPro()) {
            UtilsVersion.showProPopup();
            return;
        }
        // The strings are read from the application context on each click, so they follow the
        // current locale.
        String title = AppBase.getContext().getString(R.string.ordering);
        // Keep this option order: the dialog listener treats index 0 as true and any other index
        // as false.
        String[] options = {AppBase.getContext().getString(R.string.in_order),AppBase.getContext().getString(R.string.random)};
        Bus.postObject(new SingleChoiceRequest(title, options, true, new SoundOrderDialogListener(this), new SoundOrderCancelListener(this)));
    }

}
