/*
 * Builds an AlertDialog titled with the privacy plugin string. It fills text fields with the ALLOW
 * and DISALLOW wake-action keys, the app package and the unique id prefixed with "uniqueid:", and
 * adds an enable checkbox. Callers chain with, setListener and setData, then build. build reads
 * enabled and uniqueId, and create takes in the buttons set earlier, so both setters must come
 * first. The checkbox listener changes the enabled flag through the static accessors, and the
 * confirm listener gets both this builder and the OnPluginCriteriaListener.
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

import unnamed.PluginCriteriaConfirmListener;
import unnamed.PluginCriteriaCancelListener;
import unnamed.PluginCriteriaCheckListener;

public class PluginCriteriaDialogBuilder {
    private OnPluginCriteriaListener listener;
    /**
     * Starts from setData, and the checkbox listener can change it through setEnabled while the
     * dialog is open.
     */
    private boolean enabled;
    private String uniqueId;
    private AlertDialog.Builder dialogBuilder;

    private LinearLayout contentView;

    private PluginCriteriaDialogBuilder(@NonNull final Context context, int themeResId) {
        dialogBuilder = new AlertDialog.Builder(context, themeResId);
        LayoutInflater inflater = LayoutInflater.from(context);

        contentView = (LinearLayout) inflater.inflate(R.layout.dialog_plugin_criteria, null);
        dialogBuilder.setView(contentView);
    }

    /** Static forms of the enabled flag, as the unnamed listeners call them. */
    public static boolean isEnabled(PluginCriteriaDialogBuilder b) { return b.enabled; }
    public static void setEnabled(PluginCriteriaDialogBuilder b, boolean enabled) { b.enabled = enabled; }

    @NonNull
    public static PluginCriteriaDialogBuilder with(@NonNull final Context context, int themeResId) {
        return new PluginCriteriaDialogBuilder(context, themeResId);
    }

    @NonNull
    public final PluginCriteriaDialogBuilder setListener(@NonNull final OnPluginCriteriaListener listener) {
        this.listener = listener;
        // These button handlers take effect only if set before build, because create reads them
        // then.
        dialogBuilder.setPositiveButton(R.string.ok, new PluginCriteriaConfirmListener(this, listener));
        dialogBuilder.setNegativeButton(R.string.cancel, new PluginCriteriaCancelListener(this));
        return this;
    }

    /**
     * uniqueId is not checked, so a null value reaches build as is.
     */
    public final PluginCriteriaDialogBuilder setData(boolean enabled, final String uniqueId) {
        this.enabled = enabled;
        this.uniqueId = uniqueId;
        return this;
    }

    @NonNull
    public final AlertDialog build() {
        dialogBuilder.setTitle(R.string.privacy_plugin);

        TextInputEditText allowEditText = contentView.findViewById(R.id.edit_allow);
        TextInputEditText disallowEditText = contentView.findViewById(R.id.edit_disallow);
        TextInputEditText packageEditText = contentView.findViewById(R.id.edit_package);
        TextInputEditText uniqueEditText = contentView.findViewById(R.id.edit_uniqueId);
        CheckBox enableCheck = contentView.findViewById(R.id.cb_enable);

        // The checkbox starts from the enabled flag that setData gave, and its listener receives
        // the builder so it can update that flag.
        enableCheck.setChecked(enabled);
        enableCheck.setOnClickListener(new PluginCriteriaCheckListener(this, enableCheck));

        allowEditText.setText(WakeAction.ALLOW.getKey());
        disallowEditText.setText(WakeAction.DISALLOW.getKey());


        packageEditText.setText(Utils.getPackage());
        // String concatenation turns a null uniqueId into the text "uniqueid:null".
        uniqueEditText.setText("uniqueid:" + uniqueId);

        // Unlike the location builder, this returns the created dialog and leaves showing it to
        // the caller.
        return dialogBuilder.create();
    }

    /**
     * onCommit receives a single boolean for the chosen enable state.
     */
    public interface OnPluginCriteriaListener {
        void onCommit(boolean enable);
    }
}
