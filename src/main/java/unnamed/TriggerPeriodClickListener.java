/*
 * Opens a single-choice dialog of every TimePeriod name in ordinal order by posting a
 * SingleChoiceRequest, with no isPro gating. The answer goes to a TriggerPeriodSelectionListener
 * holding this object.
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

public class TriggerPeriodClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public TriggerPeriodClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {

        String title = AppBase.getContext().getString(R.string.time_period);
        // Array index i holds values()[i], so TriggerPeriodSelectionListener can turn which
        // straight back into the period.
        String[] choices = new String[ReminderItemData.TimePeriod.values().length];
        for(int i=0;i<choices.length;i++) {
            choices[i] = ReminderItemData.TimePeriod.values()[i].getName();
        }

        TriggerPeriodSelectionListener listener = new TriggerPeriodSelectionListener(this);

        Bus.postObject(new SingleChoiceRequest(title,choices,true,listener,null));
    }
}
