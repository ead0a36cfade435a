/*
 * Applies the intent target picked in the single-choice list to the on-trigger dialog builder,
 * then shows that target's name on the builder's target button.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.data.ReminderItemData.IntentTarget;
import miravan.com.randremind.dialogs.PluginOnTriggerDialogBuilder;

class IntentTargetChoiceListener implements DialogInterface.OnClickListener {
    final PluginOnTriggerIntentTargetClickListener owner;

    IntentTargetChoiceListener(final PluginOnTriggerIntentTargetClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull final DialogInterface dialog, final int position) {
        // The position indexes IntentTarget.values(), the same order used to build the option
        // list, so choice 0 maps to the first declared constant.
        PluginOnTriggerDialogBuilder.setIntentTarget(owner.dialogBuilder, IntentTarget.values()[position]);
        // The name is read back from the builder after it is set, so the button shows the value
        // the builder now holds.
        PluginOnTriggerDialogBuilder.getTargetButton(owner.dialogBuilder).setText(PluginOnTriggerDialogBuilder.getIntentTarget(owner.dialogBuilder).getName());
    }
}
