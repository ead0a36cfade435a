/*
 * Carries the inputs for a plugin trigger dialog: the starting enable flag, the unique id, and the
 * listener told of the committed choice. All fields are final and are set by the constructor.
 */
package miravan.com.randremind.dialogRequests;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogRequests.AbstractDialogRequest;

import miravan.com.randremind.dialogs.PluginTriggerDialogBuilder;

public class PluginTriggerDialogRequest extends AbstractDialogRequest {
    public final PluginTriggerDialogBuilder.OnPluginTriggerListener listener;
    public final boolean enable;
    public final String uniqueId;

    public PluginTriggerDialogRequest(boolean enable, @NonNull final String uniqueId, @NonNull final PluginTriggerDialogBuilder.OnPluginTriggerListener listener) {
        this.enable = enable;
        this.uniqueId = uniqueId;
        this.listener = listener;
    }

}
