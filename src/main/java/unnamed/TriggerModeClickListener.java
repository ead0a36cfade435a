/*
 * Opens a single-choice dialog listing every TriggerMode name in ordinal order, so a dialog index
 * equals the mode's ordinal. For isPro users the entries are plain strings. Otherwise they are
 * IconItems, with the second and third modes carrying the pro icon. The selection goes to a
 * TriggerModeSelectionListener holding this object.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.items.IconItem;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class TriggerModeClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public TriggerModeClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {

        String title = AppBase.getContext().getString(R.string.trigger_type);
        TriggerModeSelectionListener listener = new TriggerModeSelectionListener(this);

        if(UtilsVersion.isPro()) {
            String[] choices = new String[ReminderItemData.TriggerMode.values().length];
            for(int i=0;i<choices.length;i++) {
                choices[i] = ReminderItemData.TriggerMode.values()[i].getName();
            }
            Bus.postObject(new SingleChoiceRequest(title,choices,true,listener,null));
        } else {
            // Position i always holds TriggerMode.values()[i], which TriggerModeSelectionListener
            // depends on when it maps which back to a mode.
            IconItem[] choices = new IconItem[ReminderItemData.TriggerMode.values().length];
            for(int i=0;i<choices.length;i++) {
                // The second and third modes are marked as pro features
                if(i==1 || i==2) {
                    choices[i] = new IconItem(ReminderItemData.TriggerMode.values()[i].getName(),UtilsVersion.getProIcon());
                } else {
                    // The first mode and any mode after the third get 0 in place of the pro icon.
                    choices[i] = new IconItem(ReminderItemData.TriggerMode.values()[i].getName(),0);
                }
            }
            Bus.postObject(new SingleChoiceRequest(title,choices,true,listener,null));
        }
    }
}
