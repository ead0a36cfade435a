/*
 * Builds an AlertDialog for the on-trigger plugin settings, and the calls must come in order. with
 * creates the builder and inflates the layout. setListener attaches OK and Cancel. setData loads
 * the stored values. build applies the title, checkbox state and target label, then creates the
 * dialog. While the dialog is open, the enabled flag and intent target live in fields, and static
 * accessors let the separate listener classes read and change them and reach the views.
 */
package miravan.com.randremind.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderItemData.IntentTarget;

import unnamed.PluginOnTriggerCancelListener;
import unnamed.PluginOnTriggerCheckListener;
import unnamed.PluginOnTriggerConfirmListener;
import unnamed.PluginOnTriggerIntentTargetClickListener;

/**
 * Builds the on-trigger plugin dialog: an enable checkbox, the intent's action, category,
 * package, class and two extras, and a button choosing the intent target.
 */
public class PluginOnTriggerDialogBuilder {
    /**
     * Working copies edited while the dialog is open. enabled starts false and intentTarget starts
     * null until setData sets them.
     */
    private boolean enabled;
    private IntentTarget intentTarget;
    private final AlertDialog.Builder dialogBuilder;

    private final CheckBox enableCheck;
    /**
     * The index order is action, category, package, class, extra1, extra2, and setData and every
     * getter below rely on it.
     */
    private final EditText[] textFields;
    private final Button targetButton;

    private PluginOnTriggerDialogBuilder(@NonNull final Context context, int themeResId) {
        dialogBuilder = new AlertDialog.Builder(context, themeResId);
        // Inflated with a null parent, because the dialog attaches the view itself through
        // setView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_plugin_on_trigger, null);
        dialogBuilder.setView(contentView);
        enableCheck = contentView.findViewById(R.id.cb_enable);
        textFields = new EditText[]{
                contentView.findViewById(R.id.edit_action),
                contentView.findViewById(R.id.edit_category),
                contentView.findViewById(R.id.edit_package),
                contentView.findViewById(R.id.edit_class),
                contentView.findViewById(R.id.edit_extra1),
                contentView.findViewById(R.id.edit_extra2)};
        targetButton = contentView.findViewById(R.id.btn_target);
    }

    /**
     * Accessors used by the listener classes
     */
    public static CheckBox getEnabledCheckBox(PluginOnTriggerDialogBuilder builder) {
        return builder.enableCheck;
    }

    public static void setEnabled(PluginOnTriggerDialogBuilder builder, boolean enabled) {
        // Changes only the stored flag, not the checkbox; build reads this flag when it sets the
        // checkbox.
        builder.enabled = enabled;
    }

    public static IntentTarget getIntentTarget(PluginOnTriggerDialogBuilder builder) {
        return builder.intentTarget;
    }

    public static void setIntentTarget(PluginOnTriggerDialogBuilder builder, IntentTarget target) {
        // Changes only the stored target; the button label is taken from it only in build.
        builder.intentTarget = target;
    }

    public static Button getTargetButton(PluginOnTriggerDialogBuilder builder) {
        return builder.targetButton;
    }

    public static EditText getActionField(PluginOnTriggerDialogBuilder builder) {
        return builder.textFields[0];
    }

    public static EditText getCategoryField(PluginOnTriggerDialogBuilder builder) {
        return builder.textFields[1];
    }

    public static EditText getPackageField(PluginOnTriggerDialogBuilder builder) {
        return builder.textFields[2];
    }

    public static EditText getClassField(PluginOnTriggerDialogBuilder builder) {
        return builder.textFields[3];
    }

    public static EditText getExtra1Field(PluginOnTriggerDialogBuilder builder) {
        return builder.textFields[4];
    }

    public static EditText getExtra2Field(PluginOnTriggerDialogBuilder builder) {
        return builder.textFields[5];
    }

    @NonNull
    public static PluginOnTriggerDialogBuilder with(@NonNull final Context context, int themeResId) {
        return new PluginOnTriggerDialogBuilder(context, themeResId);
    }

    @NonNull
    public final PluginOnTriggerDialogBuilder setListener(@NonNull final OnPluginOnTriggerListener listener) {
        // Both listeners get the builder itself, so they can reach its state through the static
        // accessors. If this is never called, the dialog has no OK or Cancel button.
        dialogBuilder.setPositiveButton(R.string.ok, new PluginOnTriggerConfirmListener(this, listener));
        dialogBuilder.setNegativeButton(R.string.cancel, new PluginOnTriggerCancelListener(this));
        return this;
    }

    /**
     * Fills the views with the stored values; null texts show as empty fields.
     */
    @NonNull
    public final PluginOnTriggerDialogBuilder setData(boolean enabled, @Nullable String action, @Nullable String category, @Nullable String packageName,
                                                      @Nullable String className, @Nullable String extra1, @Nullable String extra2, @NonNull IntentTarget target) {
        this.enabled = enabled;
        this.intentTarget = target;
        // The order matches textFields, so texts[i] fills the field at the same index.
        String[] texts = {action, category, packageName, className, extra1, extra2};
        for (int i = 0; i < texts.length; i++) {
            textFields[i].setText(texts[i]);
        }
        return this;
    }

    @NonNull
    public final AlertDialog build() {
        // setData must run before build, because intentTarget is null until then and the getName
        // call below would throw.
        dialogBuilder.setTitle(R.string.editor_plugin_on_trigger);
        enableCheck.setChecked(enabled);
        // The checkbox shows the stored flag as of build, and later clicks go to the check
        // listener.
        enableCheck.setOnClickListener(new PluginOnTriggerCheckListener(this));
        targetButton.setText(intentTarget.getName());
        targetButton.setOnClickListener(new PluginOnTriggerIntentTargetClickListener(this));
        return dialogBuilder.create();
    }

    public interface OnPluginOnTriggerListener {
        /**
         * Receives the final values when the user confirms; the confirm listener decides which
         * field goes to which argument.
         */
        void onCommit(boolean enable, String action, String category, String packageName, String className,
                      String extra1, String extra2, IntentTarget target);
    }
}
