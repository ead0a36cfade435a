/*
 * Opens the times list editor for the current reminder's specific trigger times. The dialog is
 * built here and given a title, the times read from ReminderList, SpecificTimesListener for OK and
 * SpecificTimesCancelListener for cancel. It is then shown on the activity behind the helper.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogs.EditTimesListDialog;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

/**
 * Specific trigger mode: opens the times list editor on the current reminder's specific times.
 */
public class SpecificTimeClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public SpecificTimeClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // No dialog request exists for this editor, so the dialog is shown on the helper's
        // activity directly.
        EditTimesListDialog dialog = new EditTimesListDialog();
        dialog.setData(AppBase.getContext().getString(R.string.editor_specific_times),
                ReminderList.getInstance().getCurrentReminder().getSpecificTimes(),
                new SpecificTimesListener(this), new SpecificTimesCancelListener(this));
        // The helper's context is cast to FragmentActivity to reach its support fragment manager,
        // so that context must be such an activity. The tag names the dialog within that manager.
        dialog.show(((FragmentActivity) EditReminderFragmentHelper.getContext(helper)).getSupportFragmentManager(), "EditTimesListDialog");
    }
}
