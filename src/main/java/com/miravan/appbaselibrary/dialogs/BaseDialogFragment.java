package com.miravan.appbaselibrary.dialogs;

import android.support.v4.app.DialogFragment;

/**
 * Dialog fragment that dismisses itself when paused
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Final so subclasses cannot skip it; the dialog is dismissed before the framework pause runs.
     */
    @Override
    public final void onPause() {
        dismiss();
        super.onPause();
    }

}
