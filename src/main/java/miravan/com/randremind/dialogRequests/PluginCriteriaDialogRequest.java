/*
 * Carries the inputs for a plugin criteria dialog: the starting enable flag, the unique id, and
 * the listener told of the committed choice. Every field is final and is set once by the
 * constructor.
 */
package miravan.com.randremind.dialogRequests;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogRequests.AbstractDialogRequest;

import miravan.com.randremind.dialogs.PluginCriteriaDialogBuilder;

public class PluginCriteriaDialogRequest extends AbstractDialogRequest {
    public final PluginCriteriaDialogBuilder.OnPluginCriteriaListener listener;
    public final boolean enable;
    public final String uniqueId;

    public PluginCriteriaDialogRequest(boolean enable, @NonNull final String uniqueId, @NonNull final PluginCriteriaDialogBuilder.OnPluginCriteriaListener listener) {
        this.enable = enable;
        this.uniqueId = uniqueId;
        this.listener = listener;
    }

}
