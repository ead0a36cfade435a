/*
 * Adds no behavior to EditTextCommitClickListener. The separate type only gives the one-button
 * dialog's button its own name, and it passes builder and listener straight to the parent.
 */
package unnamed;

import com.miravan.appbaselibrary.dialogs.EditTextDialogBuilder;

/**
 * The only button of the one-button edit text dialog: hands the text to the listener, as the
 * commit button of the two-button form does.
 */
public class EditTextPositiveListener extends EditTextCommitClickListener {

    public EditTextPositiveListener(EditTextDialogBuilder builder, EditTextDialogBuilder.OnEditTextDialogListener listener) {
        super(builder, listener);
    }
}
