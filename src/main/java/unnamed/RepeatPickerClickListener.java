/*
 * Builds a two-spinner dialog for how often the reminder repeats: counts "1" to "60" and the
 * plural name of each TimePeriod, preselected from the current repeat count and type. The choice
 * comes back through RepeatSelectionListener, which maps positions to values without the offset
 * the interval dialog uses.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.DualSpinnerRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;
import java.util.List;

public class RepeatPickerClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public RepeatPickerClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();

        String title = AppBase.getContext().getString(R.string.repeat_every);
        List<String> countList = new ArrayList<>();
        for(int i=0;i<60;i++) {
            countList.add(Integer.toString(i+1));
        }
        // Count 1 is index 0, so a stored count of 7 preselects index 6.
        int repeatCountIndex = currentReminder.getRepeatCount()-1;

        List<String> periodList = new ArrayList<>();
        for(int i=0;i<ReminderItemData.TimePeriod.values().length;i++) {
            periodList.add(ReminderItemData.TimePeriod.values()[i].getNamePlural());
        }
        int repeatPeriodIndex = currentReminder.getRepeatType().ordinal();

        // Holds one row of lower and upper bounds per TimePeriod ordinal. Every lower bound is
        // zero, so the count index needs no shift before posting.
        int[][] rangeArray = {
                {0,60},
                {0,52},
                {0,12}
        };

        Bus.postObject(new DualSpinnerRequest(title,countList,repeatCountIndex,periodList,repeatPeriodIndex,rangeArray,new RepeatSelectionListener(this)));
    }
}
