/*
 * Shows a single-choice dialog of every RSS ordering name in enum order. RssOrderingSelectListener
 * stores the chosen one, and RssOrderingCancelListener does nothing.
 */
package unnamed;

import android.content.DialogInterface.OnClickListener;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderItemData.RssOrdering;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class RssOrderingClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public RssOrderingClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        String title = AppBase.getContext().getString(R.string.ordering);
        // Fetched once and passed to the select listener, so dialog position i maps back to
        // values[i], the same constant named at names[i].
        RssOrdering[] values = RssOrdering.values();
        String[] names = new String[values.length];
        for (int i=0; i< values.length; i++) {
            names[i] = values[i].getName();
        }
        OnClickListener listener = new RssOrderingSelectListener(this, values);
        OnClickListener cancelListener = new RssOrderingCancelListener(this);
        Bus.postObject(new SingleChoiceRequest(title, names, true, listener, cancelListener));
    }
}
