/*
 * Builds a two-spinner dialog for the reminder's interval: a count list of "1" to "120" and a list
 * of TimePeriodShort plural names, both preselected from the current reminder. The same range
 * table goes into the request and into IntervalSelectionListener, which undoes the index shift
 * made here.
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

public class IntervalClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public IntervalClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();

        String title = AppBase.getContext().getString(R.string.every);
        List<String> countList = new ArrayList<>();
        for(int i=0;i<120;i++) {
            countList.add(Integer.toString(i+1));
        }
        // Count 1 maps to list index 0, so the raw index is the count minus one.
        int intervalCountIndex = currentReminder.getIntervalCount()-1;

        List<String> periodList = new ArrayList<>();
        for(int i=0;i<ReminderItemData.TimePeriodShort.values().length;i++) {
            periodList.add(ReminderItemData.TimePeriodShort.values()[i].getNamePlural());
        }
        int intervalPeriodIndex = currentReminder.getIntervalPeriod().ordinal();

        // Holds one row per TimePeriodShort value in ordinal order, each with a lower and an upper
        // count bound; the row picked by the period ordinal supplies the offset.
        int[][] rangeArray = {
                {4,120},
                {0,12}
        };

        // The count spinner starts at the selected period's lower bound
        intervalCountIndex -= rangeArray[intervalPeriodIndex][0];

        // Example: a count of 10 with period 0 gives 9 - 4 = 5, and IntervalSelectionListener
        // turns 5 back into 4 + 5 + 1 = 10.
        Bus.postObject(new DualSpinnerRequest(title,countList,intervalCountIndex,periodList,intervalPeriodIndex,rangeArray,new IntervalSelectionListener(this,rangeArray)));
    }
}
