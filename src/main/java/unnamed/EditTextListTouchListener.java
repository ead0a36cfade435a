/*
 * Touch handler for the list dialog: it moves focus to the touched view and posts an event asking
 * for the keyboard to be hidden from it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.dialogs.EditTextListDialog;

/**
 * On touch listeners
 */

public class EditTextListTouchListener implements View.OnTouchListener {

    final EditTextListDialog dialog;

    public EditTextListTouchListener(final EditTextListDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Returning false leaves the touch unconsumed, so the view still gets its normal touch
     * handling afterwards.
     */
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        view.requestFocus();
        BaseActivity.AppBaseEvent.HIDE_KEYBOARD_FROM.context(dialog.getContext()).view(view).post();
        return false;
    }

}
