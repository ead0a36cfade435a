/*
 * Shared click and result handling for the four location rows. A click opens the location choice
 * dialog through the helper and passes this object as the callback; the result writes the new list
 * back and refreshes the location display. Subclasses supply only which ReminderItem list is read
 * and written.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.app.AppBase;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

/**
 * A location row: chooses from the saved locations and stores the chosen unique names in the
 * row's list of the current reminder. A pro-only row shows non-pro users only the pro popup.
 */
abstract class LocationRowClickListener implements View.OnClickListener, StringListCallback {

    final EditReminderFragmentHelper helper;
    private final int titleRes;
    private final boolean proOnly;

    LocationRowClickListener(EditReminderFragmentHelper helper, int titleRes, boolean proOnly) {
        this.helper = helper;
        this.titleRes = titleRes;
        this.proOnly = proOnly;
    }

    abstract ArrayList<String> getList(ReminderItem reminder);

    abstract void setList(ReminderItem reminder, ArrayList<String> list);

    @Override
    public final void onClick(@NonNull View view) {
        // Checked on every click, so a change in pro state takes effect without rebuilding the
        // listener. A blocked click opens no dialog.
        if (proOnly && !UtilsVersion.isPro()) {
            UtilsVersion.showProPopup();
            return;
        }
        // The row's current list goes to the dialog together with this object as the result
        // callback.
        EditReminderFragmentHelper.invokeShowLocationDialog(helper, AppBase.getContext().getString(titleRes),
                getList(ReminderList.getInstance().getCurrentReminder()), this);
    }

    @Override
    public final void onResult(@NonNull ArrayList<String> list) {
        // The reminder is fetched again rather than cached, so the list goes to whichever reminder
        // is current when OK is pressed. The helper is then told to refresh the location display.
        setList(ReminderList.getInstance().getCurrentReminder(), list);
        EditReminderFragmentHelper.invokeUpdateLocation(helper);
    }
}
