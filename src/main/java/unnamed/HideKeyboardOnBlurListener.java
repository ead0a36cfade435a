/*
 * Posts HIDE_KEYBOARD_FROM with the helper's context and the view whenever that view loses focus,
 * in the same way as HideKeyboardFocusListener.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.activities.BaseActivity.AppBaseEvent;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

//Automatically hides keyboard if focus clears
public class HideKeyboardOnBlurListener implements View.OnFocusChangeListener {

    final EditReminderFragmentHelper helper;

    public HideKeyboardOnBlurListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Nothing happens when the view gains focus.
        if (!hasFocus) {
            AppBaseEvent.HIDE_KEYBOARD_FROM.context(EditReminderFragmentHelper.getContext(helper)).view(v).post();
        }
    }
}
