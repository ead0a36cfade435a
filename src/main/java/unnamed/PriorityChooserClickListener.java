/*
 * Opens a single-choice dialog for the notification priority by posting a SingleChoiceRequest on
 * the Bus. The items are the names of every NotificationPriority value. PriorityDialogListener
 * receives the same array, so it can turn the chosen index back into a priority.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationPriority;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class PriorityChooserClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public PriorityChooserClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        String title = AppBase.getContext().getString(R.string.priority);
        // values() returns a fresh array on each call. Keeping this one local makes the labels and
        // the dialog listener share the same array and the same order.
        NotificationPriority[] priorities = NotificationPriority.values();
        // Items follow values() order, so dialog position i maps to priorities[i] in the dialog
        // listener.
        String[] items = new String[priorities.length];
        for(int i = 0; i < priorities.length; i++) {
            items[i] = priorities[i].getName();
        }
        // Null is passed as the cancel listener, so no cancel callback is supplied.
        Bus.postObject(new SingleChoiceRequest(title, items, true, new PriorityDialogListener(this, priorities), null));
    }

}
