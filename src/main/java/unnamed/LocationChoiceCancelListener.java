/*
 * Cancel button of the location choice dialog. The StringListCallback is never called here, so
 * ticks recorded in the selection array are discarded and the reminder's list is not touched.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

/**
 * Cancel of the location choice dialog: the stored list stays as it was.
 */
public class LocationChoiceCancelListener implements DialogInterface.OnClickListener {

    final EditReminderFragmentHelper helper;

    public LocationChoiceCancelListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
