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
 * Location row "disallow if at all" (pro): chooses from the saved locations and stores the chosen unique names.
 */
public class LocationDisallowAllClickListener implements View.OnClickListener, StringListCallback {

    final EditReminderFragmentHelper helper;

    public LocationDisallowAllClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // Non-pro users see the pro marker on this row and get only the pro popup.
        if (!UtilsVersion.isPro()) {
            UtilsVersion.showProPopup();
            return;
        }
        EditReminderFragmentHelper.accessShowLocationDialog(helper, AppBase.getContext().getString(R.string.editor_location_disallow_all),
                ReminderList.getInstance().getCurrentReminder().getLocationDisallowAll(), this);
    }

    @Override
    public final void onResult(@NonNull ArrayList<String> list) {
        ReminderList.getInstance().getCurrentReminder().setLocationDisallowAll(list);
        EditReminderFragmentHelper.accessUpdateLocation(helper);
    }
}
