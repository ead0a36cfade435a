/*
 * When the target button is clicked, posts a single-choice request on the app bus that lists every
 * IntentTarget by name. The choice is handled by an IntentTargetChoiceListener, which reaches this
 * listener's builder to store the target and relabel the button.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderItemData.IntentTarget;
import miravan.com.randremind.dialogs.PluginOnTriggerDialogBuilder;

public class PluginOnTriggerIntentTargetClickListener implements View.OnClickListener {
    final PluginOnTriggerDialogBuilder dialogBuilder;

    public PluginOnTriggerIntentTargetClickListener(final PluginOnTriggerDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public final void onClick(@NonNull final View v) {
        final String title = AppBase.getContext().getString(R.string.target);
        // The options follow IntentTarget's declaration order, which is what lets the choice
        // listener turn a position back into a target with values()[position].
        String[] options = new String[IntentTarget.values().length];
        for(int i = 0; i < options.length; ++i) {
            options[i] = IntentTarget.values()[i].getName();
        }

        Bus.postObject(new SingleChoiceRequest(title, options, true,
                new IntentTargetChoiceListener(this), null));
    }
}
