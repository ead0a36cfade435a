/*
 * Positive button of the reminder editor's prompt. It takes the same two steps as the defaults
 * editor version, applied to an EditReminderFragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.activities.BaseActivity.AppBaseEvent;

import miravan.com.randremind.fragments.EditReminderFragment;

/**
 * Yes of the "cancel reminder?" prompt: leaves the editor without saving the edit.
 */
public class EditReminderPromptPositive implements DialogInterface.OnClickListener {

    final EditReminderFragment fragment;

    public EditReminderPromptPositive(EditReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared first, so the fragment, stopped by the navigation posted next, finds the flag
        // already false.
        EditReminderFragment.setSaveOnStop(fragment, false);
        AppBaseEvent.BACK_TO_MAIN_FRAGMENT.post();
    }
}
