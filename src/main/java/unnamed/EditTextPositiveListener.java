package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.EditTextDialogBuilder;

/**
 * The only button of the one-button edit text dialog: hands the text to the listener.
 */
public class EditTextPositiveListener implements DialogInterface.OnClickListener {
    final EditTextDialogBuilder builder;
    final EditTextDialogBuilder.OnEditTextDialogListener listener;

    public EditTextPositiveListener(EditTextDialogBuilder builder, EditTextDialogBuilder.OnEditTextDialogListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        listener.onCommit(EditTextDialogBuilder.getEditText(builder).getText().toString());
    }
}
