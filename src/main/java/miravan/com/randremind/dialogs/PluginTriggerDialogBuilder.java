/*
 * Builds an AlertDialog titled with the trigger plugin string. It fills text fields with the
 * TRIGGER wake-action key, the app package and the unique id prefixed with "uniqueid:", and adds
 * an enable checkbox. Callers chain with, setListener and setData, then build, because build reads
 * the data and create takes in the buttons at that point. The checkbox listener changes the
 * enabled flag through the static accessors. The result listener is not stored on the builder and
 * is handed straight to the confirm listener.
 */
package miravan.com.randremind.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.miravan.appbaselibrary.Utils;

import miravan.com.randremind.R;
import miravan.com.randremind.util.UtilsRemind.WakeAction;

import unnamed.PluginTriggerConfirmListener;
import unnamed.PluginTriggerCancelListener;
import unnamed.PluginTriggerCheckListener;

public class PluginTriggerDialogBuilder {
    /**
     * Starts from setData and can be changed by the checkbox listener through setEnabled while the
     * dialog is open.
     */
    private boolean enabled;
    private String uniqueId;
    private AlertDialog.Builder dialogBuilder;

    private LinearLayout contentView;

    private PluginTriggerDialogBuilder(@NonNull final Context context, int themeResId) {
        dialogBuilder = new AlertDialog.Builder(context, themeResId);
        LayoutInflater inflater = LayoutInflater.from(context);

        contentView = (LinearLayout) inflater.inflate(R.layout.dialog_plugin_trigger, null);
        dialogBuilder.setView(contentView);
    }

    /** Static forms of the enabled flag, as the unnamed listeners call them. */
    public static boolean isEnabled(PluginTriggerDialogBuilder b) { return b.enabled; }
    public static void setEnabled(PluginTriggerDialogBuilder b, boolean enabled) { b.enabled = enabled; }

    @NonNull
    public static PluginTriggerDialogBuilder with(@NonNull final Context context, int themeResId) {
        return new PluginTriggerDialogBuilder(context, themeResId);
    }

    @NonNull
    public final PluginTriggerDialogBuilder setListener(@NonNull final OnPluginTriggerListener listener) {
        // create in build attaches these handlers, so this call has to come before build.
        dialogBuilder.setPositiveButton(R.string.ok, new PluginTriggerConfirmListener(this, listener));
        dialogBuilder.setNegativeButton(R.string.cancel, new PluginTriggerCancelListener(this));
        return this;
    }

    /**
     * uniqueId is not checked, so a null value reaches build as is.
     */
    public final PluginTriggerDialogBuilder setData(boolean enabled, final String uniqueId) {
        this.enabled = enabled;
        this.uniqueId = uniqueId;
        return this;
    }

    @NonNull
    public final AlertDialog build() {
        dialogBuilder.setTitle(R.string.trigger_plugin);

        TextInputEditText triggerEditText = contentView.findViewById(R.id.edit_trigger);
        TextInputEditText packageEditText = contentView.findViewById(R.id.edit_package);
        TextInputEditText uniqueEditText = contentView.findViewById(R.id.edit_uniqueId);
        CheckBox enableCheck = contentView.findViewById(R.id.cb_enable);

        enableCheck.setChecked(enabled);
        enableCheck.setOnClickListener(new PluginTriggerCheckListener(this, enableCheck));

        triggerEditText.setText(WakeAction.TRIGGER.getKey());
        packageEditText.setText(Utils.getPackage());
        // A null uniqueId shows up as the text "uniqueid:null" through string concatenation.
        uniqueEditText.setText("uniqueid:" + uniqueId);

        // Returns the created dialog, and the caller is responsible for showing it.
        return dialogBuilder.create();
    }

    public interface OnPluginTriggerListener {
        void onCommit(boolean enable);
    }
}
