package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.activities.BaseActivity.AppBaseEvent;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

/**
 * Hides the keyboard when the note field loses focus.
 */
public class NoteFocusListener implements View.OnFocusChangeListener {

    final EditReminderFragmentHelper helper;

    public NoteFocusListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            AppBaseEvent.HIDE_KEYBOARD_FROM.context(EditReminderFragmentHelper.getContext(helper)).view(v).post();
        }
    }
}
