/*
 * The app's single activity. It starts loading the reminder list, plans the midnight job and opens
 * the screen an intent asks for, whether at a fresh start or on a new intent. It maps drawer items
 * and tags to fragments for BaseActivity, falling back to the reminder list. It also answers Bus
 * events by opening the summary or showing the dialogs requested by other screens.
 */
package miravan.com.randremind.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.fragments.HelpFragment;
import com.squareup.otto.Subscribe;

import miravan.com.randremind.R;
import miravan.com.randremind.dialogRequests.LocationRequest;
import miravan.com.randremind.dialogRequests.PluginCriteriaDialogRequest;
import miravan.com.randremind.dialogRequests.PluginOnTriggerDialogRequest;
import miravan.com.randremind.dialogRequests.PluginTriggerDialogRequest;
import miravan.com.randremind.dialogRequests.ReminderLogRequest;
import miravan.com.randremind.dialogs.LocationDialogBuilder;
import miravan.com.randremind.dialogs.PluginCriteriaDialogBuilder;
import miravan.com.randremind.dialogs.PluginOnTriggerDialogBuilder;
import miravan.com.randremind.dialogs.PluginTriggerDialogBuilder;
import miravan.com.randremind.dialogs.ReminderLogDialog;
import miravan.com.randremind.fragments.CustomizerFragment;
import miravan.com.randremind.fragments.DefaultsEditorFragment;
import miravan.com.randremind.fragments.EditReminderFragment;
import miravan.com.randremind.fragments.ImportExportFragment;
import miravan.com.randremind.fragments.ReminderListFragment;
import miravan.com.randremind.fragments.SummaryFragment;
import miravan.com.randremind.fragments.UpcomingFragment;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.Scheduler;

/**
 * The app's one activity: the reminder list first, the drawer's screens, and the app-side dialogs.
 */
public final class MainActivity extends BaseActivity {
    /**
     * Tag the log dialog is shown under in the support fragment manager.
     */
    private static final String LOG_DIALOG_TAG = "ReminderLogDialog";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The stored list loads in the background; the reminder list shows it when it is in. A
        // screen the intent opens needs it at once; screens saved by a gone process start over.
        if (!ReminderList.getInstance().dataLoaded()) {
            // Nulling it also makes the check below open the intent's screen, since nothing is
            // restored.
            savedInstanceState = null;
            // Either of openFromIntent's triggers (the REMINDER flag or a data uri) loads
            // synchronously, so the summary or import screen has the list when it opens.
            if (getIntent().getBooleanExtra("REMINDER", false) || getIntent().getData() != null) {
                ReminderList.getInstance().loadReminderListSync();
            } else {
                ReminderList.getInstance().loadReminderListAsync();
            }
        }
        // Plans the next day at midnight; setting it again replaces the alarm.
        Scheduler.scheduleMidnight();
        // Gets the possibly nulled state, so a process that lost its list starts the base activity
        // fresh.
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only on a fresh start: a restored activity keeps its restored screen and does not
            // act on the intent a second time.
            openFromIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Opens the screen for each intent that reaches the running activity; getIntent() is not
        // updated, so a later fresh start reads the first intent.
        openFromIntent(intent);
    }

    /**
     * A notification opens its reminder's summary; a shared or opened archive opens the import.
     */
    private void openFromIntent(@NonNull Intent intent) {
        // A REMINDER intent without a NAME falls through to the data check, and with no data it
        // opens nothing.
        if (intent.getBooleanExtra("REMINDER", false) && intent.getStringExtra("NAME") != null) {
            Bundle bundle = new Bundle();
            bundle.putString(SummaryFragment.KEY_NAME, intent.getStringExtra("NAME"));
            loadFragment(SummaryFragment.TAG, bundle, 0);
        } else if (intent.getData() != null) {
            Bundle bundle = new Bundle();
            String scheme = intent.getData().getScheme();
            // Web links go under "URL" and other schemes, such as content or file, under "URI";
            // getScheme may be null, which also gives "URI".
            bundle.putString("http".equals(scheme) || "https".equals(scheme) ? "URL" : "URI", intent.getData().toString());
            loadFragment(ImportExportFragment.TAG, bundle, 0);
        }
    }

    @Override
    protected int getNavigationMenuRes() {
        return R.menu.drawer_main;
    }

    @NonNull
    @Override
    protected String getMainFragmentTag() {
        return ReminderListFragment.TAG;
    }

    @NonNull
    @Override
    protected Fragment createFragment(@NonNull String tag) {
        // Unknown tags give the reminder list, so this method always returns a fragment.
        switch (tag) {
            case UpcomingFragment.TAG:
                return new UpcomingFragment();
            case ImportExportFragment.TAG:
                return new ImportExportFragment();
            case CustomizerFragment.TAG:
                return new CustomizerFragment();
            case DefaultsEditorFragment.TAG:
                // The defaults editor edits whatever is current.
                ReminderList.getInstance().setCurrentReminderDefault();
                return new DefaultsEditorFragment();
            case HelpFragment.TAG:
                return new HelpFragment();
            case EditReminderFragment.TAG:
                return new EditReminderFragment();
            case SummaryFragment.TAG:
                return new SummaryFragment();
            default:
                return new ReminderListFragment();
        }
    }

    @Nullable
    @Override
    protected String getFragmentTag(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_reminders:
                return ReminderListFragment.TAG;
            case R.id.navigation_upcoming:
                return UpcomingFragment.TAG;
            case R.id.navigation_import_export:
                return ImportExportFragment.TAG;
            case R.id.navigation_customizer:
                return CustomizerFragment.TAG;
            case R.id.navigation_defaults:
                return DefaultsEditorFragment.TAG;
            case R.id.navigation_help:
                return HelpFragment.TAG;
            default:
                // Items without a screen of their own give null.
                return null;
        }
    }

    @Subscribe
    public void onMainEvent(@NonNull MainEvent event) {
        // The summary opens with no bundle, unlike the notification path, which passes the
        // reminder's name.
        switch (event) {
            case REMINDER_ITEM_CLICKED:
                loadFragment(SummaryFragment.TAG, null, 0);
                break;
        }
    }

    @Subscribe
    public void onLocationRequest(@NonNull LocationRequest request) {
        // Every field of the request goes straight into the builder; the request's listener gets
        // the dialog's result.
        LocationDialogBuilder.with(this, 0).setTitle(request.title).setItemLocation(request.location)
                .setListener(request.listener).build().show();
    }

    @Subscribe
    public void onPluginCriteriaRequest(@NonNull PluginCriteriaDialogRequest request) {
        PluginCriteriaDialogBuilder.with(this, 0).setListener(request.listener).setData(request.enable, request.uniqueId).build().show();
    }

    @Subscribe
    public void onPluginTriggerRequest(@NonNull PluginTriggerDialogRequest request) {
        PluginTriggerDialogBuilder.with(this, 0).setListener(request.listener).setData(request.enable, request.uniqueId).build().show();
    }

    @Subscribe
    public void onPluginOnTriggerRequest(@NonNull PluginOnTriggerDialogRequest request) {
        PluginOnTriggerDialogBuilder.with(this, 0).setListener(request.listener).setData(request.enable, request.action,
                request.category, request.packageName, request.className, request.extra1, request.extra2, request.target).build().show();
    }

    @Subscribe
    public void onReminderLogRequest(@NonNull ReminderLogRequest request) {
        ReminderLogDialog dialog = new ReminderLogDialog();
        // Data is set before show so the dialog has it from its first display.
        dialog.setData(request.reminderLogDay);
        dialog.show(getSupportFragmentManager(), LOG_DIALOG_TAG);
    }

    /**
     * Events of the app's screens, posted on Bus.
     */
    public enum MainEvent {
        /**
         * The only event; onMainEvent opens the summary for it.
         */
        REMINDER_ITEM_CLICKED;

        /**
         * Posts the event on Bus.
         */
        public void post() {
            // Goes out through Bus.postEnum, which reaches onMainEvent through its @Subscribe
            // annotation.
            Bus.postEnum(this);
        }
    }
}
