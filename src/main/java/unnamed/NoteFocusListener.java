/*
 * Adds no code of its own: HideKeyboardOnBlurListener, given the same helper, supplies all of the
 * focus behaviour.
 */
package unnamed;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

/**
 * Hides the keyboard when the note field loses focus, as on the title field.
 */
public class NoteFocusListener extends HideKeyboardOnBlurListener {

    public NoteFocusListener(EditReminderFragmentHelper helper) {
        super(helper);
    }
}
