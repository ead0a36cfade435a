package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.app.AppBase;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * Location row "allow if at any": chooses from the saved locations and stores the chosen unique names.
 */
public class LocationAnyClickListener implements View.OnClickListener, StringListCallback {

    final EditReminderFragmentHelper helper;

    public LocationAnyClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        EditReminderFragmentHelper.accessShowLocationDialog(helper, AppBase.getContext().getString(R.string.editor_location_allow_any),
                ReminderList.getInstance().getCurrentReminder().getLocationAllowAny(), this);
    }

    @Override
    public final void onResult(@NonNull ArrayList<String> list) {
        ReminderList.getInstance().getCurrentReminder().setLocationAllowAny(list);
        EditReminderFragmentHelper.accessUpdateLocation(helper);
    }
}
