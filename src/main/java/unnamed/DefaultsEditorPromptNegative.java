/*
 * Negative button of the defaults editor's prompt. The empty handler leaves the fragment alone, so
 * its save-on-stop flag keeps whatever value it had.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.fragments.DefaultsEditorFragment;

/**
 * No of the "cancel reminder?" prompt: the editor stays open.
 */
public class DefaultsEditorPromptNegative implements DialogInterface.OnClickListener {

    final DefaultsEditorFragment fragment;

    public DefaultsEditorPromptNegative(DefaultsEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
