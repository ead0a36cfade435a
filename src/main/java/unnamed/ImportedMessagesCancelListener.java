/*
 * Cancel button of the imported messages editor. The empty handler leaves the current reminder's
 * message list as it was, so the imported lines are dropped.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.fragments.EditReminderFragment;

/**
 * Cancel of the imported messages editor: nothing is stored.
 */
public class ImportedMessagesCancelListener implements View.OnClickListener {

    final EditReminderFragment fragment;

    public ImportedMessagesCancelListener(EditReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Do nothing
    }
}
