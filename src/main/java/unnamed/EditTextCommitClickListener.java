/*
 * Dialog button handler that reads the text in the builder's EditText when clicked and hands that
 * string to the commit callback.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.EditTextDialogBuilder;

/**
 * Click listeners
 */

public class EditTextCommitClickListener implements DialogInterface.OnClickListener {

    final EditTextDialogBuilder builder;
    final EditTextDialogBuilder.OnEditTextDialogListener listener;

    public EditTextCommitClickListener(final EditTextDialogBuilder builder, final EditTextDialogBuilder.OnEditTextDialogListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    /**
     * The text is read at click time rather than at construction, so every edit made before the
     * press is included; listener must be non-null.
     */
    @Override
    public final void onClick(@NonNull final DialogInterface dialog, final int which) {
        listener.onCommit(EditTextDialogBuilder.getEditText(builder).getText().toString());
    }

}
