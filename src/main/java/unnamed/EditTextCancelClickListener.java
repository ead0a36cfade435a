/*
 * Dialog button handler whose onClick runs no code; it only keeps the edit-text builder it was
 * created for.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.EditTextDialogBuilder;

/**
 * Click listeners
 */

public class EditTextCancelClickListener implements DialogInterface.OnClickListener {

    final EditTextDialogBuilder builder;

    public EditTextCancelClickListener(final EditTextDialogBuilder builder) {
        this.builder = builder;
    }

    /**
     * Both parameters are ignored, so a click leaves the builder and its text untouched.
     */
    @Override
    public final void onClick(@NonNull final DialogInterface dialog, final int which) {
        // NOOP
    }

}
