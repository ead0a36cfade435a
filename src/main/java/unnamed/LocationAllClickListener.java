package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.app.AppBase;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * Location row "allow if at all": chooses from the saved locations and stores the chosen unique names.
 */
public class LocationAllClickListener implements View.OnClickListener, StringListCallback {

    final EditReminderFragmentHelper helper;

    public LocationAllClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        EditReminderFragmentHelper.accessShowLocationDialog(helper, AppBase.getContext().getString(R.string.editor_location_allow_all),
                ReminderList.getInstance().getCurrentReminder().getLocationAllowAll(), this);
    }

    @Override
    public final void onResult(@NonNull ArrayList<String> list) {
        ReminderList.getInstance().getCurrentReminder().setLocationAllowAll(list);
        EditReminderFragmentHelper.accessUpdateLocation(helper);
    }
}
