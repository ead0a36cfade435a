package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.UtilsVersion;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * Location row "trigger at any" (pro): chooses from the saved locations and stores the chosen unique names.
 */
public class LocationTriggerAnyClickListener implements View.OnClickListener, StringListCallback {

    final EditReminderFragmentHelper helper;

    public LocationTriggerAnyClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // Non-pro users see the pro marker on this row and get only the pro popup.
        if (!UtilsVersion.isPro()) {
            UtilsVersion.showProPopup();
            return;
        }
        EditReminderFragmentHelper.accessShowLocationDialog(helper, AppBase.getContext().getString(R.string.editor_location_trigger_any),
                ReminderList.getInstance().getCurrentReminder().getLocationTriggerAny(), this);
    }

    @Override
    public final void onResult(@NonNull ArrayList<String> list) {
        ReminderList.getInstance().getCurrentReminder().setLocationTriggerAny(list);
        EditReminderFragmentHelper.accessUpdateLocation(helper);
    }
}
