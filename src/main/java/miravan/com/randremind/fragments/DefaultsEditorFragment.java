/*
 * Edits reminder defaults using the same EditReminderFragmentHelper as the reminder editor, but
 * constructed with true as its second argument. onCreateView inflates the layout and hands the
 * helper seven category containers. afterViewCreated then fills them with setAllDataDefaults and
 * adds listeners, but only when ReminderList has loaded and has a current reminder; otherwise it
 * posts a return to the main fragment. onStop saves the current reminder unless saveOnStop was
 * turned off, and reports the outcome in a snackbar.
 */
package miravan.com.randremind.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.UtilsTheme;
import com.miravan.appbaselibrary.UtilsTheme.ToolbarTheme;
import com.miravan.appbaselibrary.activities.BaseActivity.AppBaseEvent;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest.SnackBarDuration;
import com.miravan.appbaselibrary.dialogRequests.PromptDialogRequest;
import com.miravan.appbaselibrary.fragments.BaseFragment;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

import unnamed.DefaultsEditorPromptNegative;
import unnamed.DefaultsEditorPromptPositive;

public final class DefaultsEditorFragment extends BaseFragment {
    public static final String TAG = "DefaultsEditorFragment";

    private EditReminderFragmentHelper helper;
    /**
     * Starts true, so leaving the screen saves by default; setSaveOnStop is the only code here
     * that changes it.
     */
    private boolean saveOnStop = true;

    /**
     * Static, and takes the fragment explicitly, so any code holding a fragment reference can turn
     * saving off or on. It returns the value it just stored.
     */
    public static boolean setSaveOnStop(DefaultsEditorFragment fragment, boolean saveOnStop) {
        fragment.saveOnStop = saveOnStop;
        return saveOnStop;
    }

    @Override
    protected void setStartData(@Nullable Bundle data, int rotation) {
    }

    @Override
    protected int getOptionsMenuRes() {
        // LIGHT_TEXT gets the light menu; every other toolbar theme gets the dark one.
        return UtilsTheme.getToolbarTheme() == ToolbarTheme.LIGHT_TEXT ?
                R.menu.menu_defaults_editor_light : R.menu.menu_defaults_editor_dark;
    }

    @Override
    protected boolean usesOptionsMenu() {
        return true;
    }

    @Override
    public boolean showToolbarTitle() {
        return true;
    }

    @Override
    protected void registerBus() {
    }

    @Override
    protected void unregisterBus() {
    }

    @Override
    protected void saveState(@NonNull Bundle toSave) {
    }

    @Override
    protected void restoreState(@NonNull Bundle toRestore) {
    }

    @NonNull
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.defaults);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_defaults_editor, container, false);
        // The helper must exist before afterViewCreated calls into it. Its true flag is the only
        // construction difference from EditReminderFragment, which passes false.
        helper = new EditReminderFragmentHelper(getContext(), true);
        // Each call hands the helper one category container from the inflated layout; unlike the
        // reminder editor, this screen has no plugin section.
        helper.addViewsGeneral(view.findViewById(R.id.categoryGeneral));
        helper.addViewsMessages(view.findViewById(R.id.categoryMessage));
        helper.addViewsCriteria(view.findViewById(R.id.categoryCriteria));
        helper.addViewsTrigger(view.findViewById(R.id.categoryTrigger));
        helper.addViewsLocation(view.findViewById(R.id.categoryLocation));
        helper.addViewsNotification(view.findViewById(R.id.categoryNotification));
        helper.addViewsSnooze(view.findViewById(R.id.categorySnooze));
        return view;
    }

    @Override
    protected void afterViewCreated() {
        hideFab();
        // Both checks must pass before the helper binds data. Without loaded data or a current
        // reminder the screen leaves instead of showing empty fields.
        if (ReminderList.getInstance().dataLoaded() && ReminderList.getInstance().hasCurrentReminder()) {
            helper.setAllDataDefaults();
            helper.addAllListenersDefaults();
        } else {
            AppBaseEvent.BACK_TO_MAIN_FRAGMENT.post();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help:
                // The help item opens the tutorial link from string resources.
                Utils.openLink(getResources().getString(R.string.tutorial_link_read));
                break;
            case R.id.action_cancel:
                // Cancel acts only through a bus-posted prompt; both of its handlers receive this
                // fragment, so they can reach it, for example through setSaveOnStop.
                Bus.postObject(new PromptDialogRequest(getString(R.string.cancel_reminder_prompt_title),
                        getString(R.string.cancel_reminder_prompt_content),
                        new DefaultsEditorPromptPositive(this),
                        new DefaultsEditorPromptNegative(this)));
                break;
        }
        // Handled and unhandled items alike fall through to the base class, which decides the
        // return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The keyboard is hidden on every stop, whether or not saving is enabled.
        AppBaseEvent.HIDE_KEYBOARD.post();
        if (saveOnStop) {
            // The boolean from saveCurrentReminder picks the snackbar: true shows changes saved,
            // false shows no changes.
            if (ReminderList.getInstance().saveCurrentReminder()) {
                new SnackbarRequest(getString(R.string.changes_saved), SnackBarDuration.SHORT).execute();
            } else {
                new SnackbarRequest(getString(R.string.no_changes), SnackBarDuration.SHORT).execute();
            }
        }
    }
}
