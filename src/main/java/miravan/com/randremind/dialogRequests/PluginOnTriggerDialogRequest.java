/*
 * Holds the data for a plugin on-trigger dialog: an enable flag, the pieces of an intent (action,
 * category, package, class and two extras), an IntentTarget, and the listener for the result.
 * Every field is final and is assigned once in the constructor.
 */
package miravan.com.randremind.dialogRequests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.dialogRequests.AbstractDialogRequest;

import miravan.com.randremind.data.ReminderItemData.IntentTarget;
import miravan.com.randremind.dialogs.PluginOnTriggerDialogBuilder;

public class PluginOnTriggerDialogRequest extends AbstractDialogRequest {
    public final PluginOnTriggerDialogBuilder.OnPluginOnTriggerListener listener;
    public final boolean enable;
    public final String action;
    public final String category;
    public final String packageName;
    public final String className;
    public final String extra1;
    public final String extra2;
    public final IntentTarget target;

    /**
     * Each intent piece may be null, while the target and listener are marked non-null; nothing
     * here checks either rule, so callers have to keep them.
     */
    public PluginOnTriggerDialogRequest(boolean enable, @Nullable final String action, @Nullable final String category, @Nullable final String packageName,
                                        @Nullable final String className, @Nullable final String extra1, @Nullable final String extra2,
                                        @NonNull final IntentTarget target, @NonNull final PluginOnTriggerDialogBuilder.OnPluginOnTriggerListener listener) {
        this.enable = enable;
        this.action = action;
        this.category = category;
        this.packageName = packageName;
        this.className = className;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.target = target;
        this.listener = listener;
    }

}
