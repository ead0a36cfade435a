/*
 * Opens a single-choice dialog that lists every SnoozeOptions value by name, so the user can pick
 * the current reminder's auto-snooze setting. The dialog is not shown here: a SingleChoiceRequest
 * is posted on the Bus, and the chosen index goes to an AutoSnoozeOptionListener that holds this
 * listener and so reaches the shared helper.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class AutoSnoozeClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public AutoSnoozeClickListener(EditReminderFragmentHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        String title = AppBase.getContext().getString(R.string.auto_snooze);
        String[] names = new String[ReminderItemData.SnoozeOptions.values().length];

        // Names are filled in values() order, so a chosen index maps straight back to the same
        // enum constant.
        for (int i = 0; i < names.length; ++i) {
            names[i] = ReminderItemData.SnoozeOptions.values()[i].getName();
        }
        Bus.postObject(new SingleChoiceRequest(title, names, true, new AutoSnoozeOptionListener(this), null));
    }
}
