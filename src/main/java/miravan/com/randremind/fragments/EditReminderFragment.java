/*
 * Edits the current reminder of ReminderList through EditReminderFragmentHelper, with eight
 * category sections including a plugin section. The menu resource depends on both
 * alwaysShowAdvanced and the toolbar theme. When advanced is not always shown, the advanced
 * checkbox mirrors the reminder's own showAdvanced flag, and toggling it redraws every section.
 * Message import opens a source-choice dialog; the static showTextList entry takes raw text,
 * splits it into messages and opens a list editor. On stop, the reminder is saved unless
 * saveOnStop was cleared.
 */
package miravan.com.randremind.fragments;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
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
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.EditTextListRequest;
import com.miravan.appbaselibrary.dialogRequests.PromptDialogRequest;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.fragments.BaseFragment;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.UtilsRemind;

import java.util.ArrayList;

import unnamed.EditReminderPromptPositive;
import unnamed.EditReminderPromptNegative;
import unnamed.ImportMessagesSourceListener;
import unnamed.ImportMessagesCancelListener;
import unnamed.ImportedMessagesOkListener;
import unnamed.ImportedMessagesCancelListener;

public final class EditReminderFragment extends BaseFragment {
    public static final String TAG = "EditReminderFragment";

    private EditReminderFragmentHelper helper;
    /**
     * True by default; cleared only through setSaveOnStop, which stops onStop from saving.
     */
    private boolean saveOnStop = true;

    /**
     * Static bridge to the private showTextListEditor, so code outside the fragment that holds a
     * reference to it can open the import editor.
     */
    public static void showTextList(EditReminderFragment fragment, String textList) {
        fragment.showTextListEditor(textList);
    }

    public static boolean setSaveOnStop(EditReminderFragment fragment, boolean saveOnStop) {
        fragment.saveOnStop = saveOnStop;
        return saveOnStop;
    }

    @Override
    protected void setStartData(@Nullable Bundle data, int rotation) {
    }

    @Override
    protected int getOptionsMenuRes() {
        // Four menus are possible: the always variants when advanced settings are always shown,
        // and in each case a light or dark file chosen by toolbar theme.
        if (UtilsRemind.alwaysShowAdvanced()) {
            return UtilsTheme.getToolbarTheme() == ToolbarTheme.LIGHT_TEXT ?
                    R.menu.menu_edit_reminder_always_light : R.menu.menu_edit_reminder_always_dark;
        }
        return UtilsTheme.getToolbarTheme() == ToolbarTheme.LIGHT_TEXT ?
                R.menu.menu_edit_reminder_light : R.menu.menu_edit_reminder_dark;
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
        return getString(R.string.edit);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_reminder, container, false);
        // The false flag is what separates this screen from the defaults editor, which builds the
        // same helper with true.
        helper = new EditReminderFragmentHelper(getContext(), false);
        helper.addViewsGeneral(view.findViewById(R.id.categoryGeneral));
        helper.addViewsMessages(view.findViewById(R.id.categoryMessage));
        helper.addViewsCriteria(view.findViewById(R.id.categoryCriteria));
        helper.addViewsTrigger(view.findViewById(R.id.categoryTrigger));
        helper.addViewsLocation(view.findViewById(R.id.categoryLocation));
        helper.addViewsNotification(view.findViewById(R.id.categoryNotification));
        helper.addViewsSnooze(view.findViewById(R.id.categorySnooze));
        // Only this screen adds the plugin category.
        helper.addViewsPlugin(view.findViewById(R.id.categoryPlugin));
        return view;
    }

    @Override
    protected void afterViewCreated() {
        hideFab();
        // Binding requires loaded data and a current reminder; otherwise the screen posts a return
        // to the main fragment.
        if (ReminderList.getInstance().dataLoaded() && ReminderList.getInstance().hasCurrentReminder()) {
            helper.setAllData();
            helper.addAllListeners();
        } else {
            AppBaseEvent.BACK_TO_MAIN_FRAGMENT.post();
        }
    }

    @CallSuper
    @Override
    protected void postCreateOptionsMenu(@NonNull Menu menu) {
        super.postCreateOptionsMenu(menu);
        // The checkbox is synced only when advanced settings are not forced on. The null check
        // covers menu variants that lack the action_advanced item.
        if (!UtilsRemind.alwaysShowAdvanced()) {
            ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
            MenuItem menuItem = menu.findItem(R.id.action_advanced);
            if (menuItem != null) {
                menuItem.setChecked(currentReminder.isShowAdvanced());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_advanced:
                ReminderItem currentReminder = ReminderList.getInstance().getCurrentReminder();
                // Each branch flips the checkbox and the reminder's flag together, then calls
                // setAllData so every section redraws for the new setting.
                if (item.isChecked()) {
                    item.setChecked(false);
                    currentReminder.setShowAdvanced(false);
                    helper.setAllData();
                } else {
                    item.setChecked(true);
                    currentReminder.setShowAdvanced(true);
                    helper.setAllData();
                }
                break;
            case R.id.action_preview:
                // Preview acts on whichever reminder ReminderList holds as current.
                ReminderList.getInstance().previewCurrent();
                break;
            case R.id.action_import_messages:
                // The dialog text is the message-separator string, and the choices are file then
                // clipboard. What follows a choice or a cancel is up to the two listeners, which
                // both receive this fragment.
                String desc = AppBase.getContext().getString(R.string.message_separator);
                String[] options = new String[]{
                        AppBase.getContext().getString(R.string.file),
                        AppBase.getContext().getString(R.string.clipboard),
                };
                new SingleChoiceRequest(desc, options, true, new ImportMessagesSourceListener(this), new ImportMessagesCancelListener(this)).show();
                break;
            case R.id.action_help:
                Utils.openLink(getResources().getString(R.string.tutorial_link_read));
                break;
            case R.id.action_cancel:
                // As in the defaults editor, cancel only posts a prompt whose handlers receive
                // this fragment.
                Bus.postObject(new PromptDialogRequest(getString(R.string.cancel_reminder_prompt_title),
                        getString(R.string.cancel_reminder_prompt_content),
                        new EditReminderPromptPositive(this),
                        new EditReminderPromptNegative(this)));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showTextListEditor(@NonNull String textList) {
        // Splits on four literal pipes; they are escaped because an unescaped | means alternation
        // in a regex. Example: "a||||  ||||b " splits into "a", "  " and "b ", and after trimming
        // and dropping blank pieces the list is [a, b].
        String[] items = textList.split("\\|\\|\\|\\|");
        ArrayList<String> fullList = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (!items[i].trim().isEmpty()) {
                fullList.add(items[i].trim());
            }
        }
        // When every piece is blank, including empty input, only the import-failed snackbar
        // appears and no editor opens.
        if (fullList.isEmpty()) {
            new SnackbarRequest(getString(R.string.import_failed), SnackBarDuration.SHORT).execute();
        } else {
            // Otherwise the trimmed messages go to a list editor titled with the import string,
            // with OK and cancel listeners that get this fragment.
            Bus.postObject(new EditTextListRequest(AppBase.getContext().getString(R.string.import_), fullList, new ImportedMessagesOkListener(this), new ImportedMessagesCancelListener(this)));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppBaseEvent.HIDE_KEYBOARD.post();
        // Same stop behaviour as the defaults editor: always hide the keyboard, and save and
        // report only while saveOnStop is true.
        if (saveOnStop) {
            if (ReminderList.getInstance().saveCurrentReminder()) {
                new SnackbarRequest(getString(R.string.changes_saved), SnackBarDuration.SHORT).execute();
            } else {
                new SnackbarRequest(getString(R.string.no_changes), SnackBarDuration.SHORT).execute();
            }
        }
    }
}
