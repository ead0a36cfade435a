/*
 * Cancel button of the import messages choice. The empty handler leaves the current reminder's
 * messages unchanged and starts neither the file route nor the clipboard route.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragments.EditReminderFragment;

/**
 * Cancel of the import messages choice: nothing happens.
 */
public class ImportMessagesCancelListener implements DialogInterface.OnClickListener {

    final EditReminderFragment fragment;

    public ImportMessagesCancelListener(EditReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
