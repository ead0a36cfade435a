package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.app.AppBase;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * Location row "trigger at all": chooses from the saved locations and stores the chosen unique names.
 */
public class LocationTriggerAllClickListener implements View.OnClickListener, StringListCallback {

    final EditReminderFragmentHelper helper;

    public LocationTriggerAllClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        EditReminderFragmentHelper.accessShowLocationDialog(helper, AppBase.getContext().getString(R.string.editor_location_trigger_all),
                ReminderList.getInstance().getCurrentReminder().getLocationTriggerAll(), this);
    }

    @Override
    public final void onResult(@NonNull ArrayList<String> list) {
        ReminderList.getInstance().getCurrentReminder().setLocationTriggerAll(list);
        EditReminderFragmentHelper.accessUpdateLocation(helper);
    }
}
