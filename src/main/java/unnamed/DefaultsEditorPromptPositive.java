/*
 * Positive button of the defaults editor's prompt. It turns off saving on stop and then asks the
 * app to return to the main fragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.activities.BaseActivity.AppBaseEvent;

import miravan.com.randremind.fragments.DefaultsEditorFragment;

/**
 * Yes of the "cancel reminder?" prompt: leaves the editor without saving the edit.
 */
public class DefaultsEditorPromptPositive implements DialogInterface.OnClickListener {

    final DefaultsEditorFragment fragment;

    public DefaultsEditorPromptPositive(DefaultsEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared before the navigation event is posted, so the flag is already false by the time
        // the fragment is stopped on the way out.
        DefaultsEditorFragment.setSaveOnStop(fragment, false);
        AppBaseEvent.BACK_TO_MAIN_FRAGMENT.post();
    }
}
