/*
 * Hides the soft keyboard when a view loses focus by posting the HIDE_KEYBOARD_FROM event with the
 * helper's context and that view.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.activities.BaseActivity.AppBaseEvent;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

//Automatically hides keyboard if focus is lost
public class HideKeyboardFocusListener implements View.OnFocusChangeListener {

    final EditReminderFragmentHelper helper;

    public HideKeyboardFocusListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored; only a loss of focus triggers the event.
        if (!hasFocus) {
            AppBaseEvent.HIDE_KEYBOARD_FROM.context(EditReminderFragmentHelper.getContext(helper)).view(v).post();
        }
    }
}
