/*
 * Turns request objects posted on Bus into shown dialogs, and into the activity calls for runtime
 * permissions and start-for-result, while its activity is between onResume and onPause. Each
 * subscribed handler reads a request's fields and builds an AlertDialog, a library dialog builder
 * or a DialogFragment, themed light or dark from the app theme. Permission and start-for-result
 * requests each get a fresh request code, and their listener is kept in a SparseArray under that
 * code. The activity must forward onActivityResult and onRequestPermissionsResult here. Results
 * that arrive while unregistered are queued and run on the next register, in the order they
 * arrived.
 */
package com.miravan.appbaselibrary.activityHandlers;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.util.SparseArray;
import android.webkit.MimeTypeMap;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.UtilsTheme;
import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.dialogRequests.ColorPickerRequest;
import com.miravan.appbaselibrary.dialogRequests.DualSpinnerRequest;
import com.miravan.appbaselibrary.dialogRequests.EditSoundListRequest;
import com.miravan.appbaselibrary.dialogRequests.EditTextListRequest;
import com.miravan.appbaselibrary.dialogRequests.EditTextRequest;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;
import com.miravan.appbaselibrary.dialogRequests.ImageRequest;
import com.miravan.appbaselibrary.dialogRequests.MultiChoiceRequest;
import com.miravan.appbaselibrary.dialogRequests.MultiDatePickerRequest;
import com.miravan.appbaselibrary.dialogRequests.PromptDialogRequest;
import com.miravan.appbaselibrary.dialogRequests.ReleaseNotesDialogRequest;
import com.miravan.appbaselibrary.dialogRequests.RingtoneRequest;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceIconRequest;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRadioRequest;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.dialogRequests.SingleDatePickerRequest;
import com.miravan.appbaselibrary.dialogRequests.TimePickerRequest;
import com.miravan.appbaselibrary.dialogRequests.VibratePatternRequest;
import com.miravan.appbaselibrary.dialogs.DatePickerMultiDialogBuilder;
import com.miravan.appbaselibrary.dialogs.DualSpinnerDialogBuilder;
import com.miravan.appbaselibrary.dialogs.EditSoundListDialog;
import com.miravan.appbaselibrary.dialogs.EditTextDialogBuilder;
import com.miravan.appbaselibrary.dialogs.EditTextListDialog;
import com.miravan.appbaselibrary.dialogs.ImageDialogBuilder;
import com.miravan.appbaselibrary.dialogs.ReleaseNotesDialogBuilder;
import com.miravan.appbaselibrary.dialogs.SingleChoiceIconDialogBuilder;
import com.miravan.appbaselibrary.dialogs.VibratePatternDialog;
import com.squareup.otto.Subscribe;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;

import unnamed.ActivityResultRunnable;
import unnamed.ColorSelectedListener;
import unnamed.FileBrowserResultHandler;
import unnamed.IconItemArrayAdapter;
import unnamed.PermissionResultRunnable;
import unnamed.RingtonePermissionHandler;
import unnamed.TimePickerTimeSetListener;

/**
 * Shows the dialog of every dialog request posted on Bus while its activity is resumed, and runs
 * the activity's part of permission and start-for-result requests.
 */
public final class DialogBuildManager {
    /**
     * Gives context, fragment managers and the activity-side permission and result calls; it is
     * held for the manager's whole life.
     */
    private final BaseActivity activity;
    /**
     * Listeners of started activities and permission requests, by request code; they survive the
     * pause the other activity or the permission prompt causes.
     */
    private final SparseArray<StartActivityForResultRequest.OnStartActivityForResultListener> resultListeners = new SparseArray<>();
    /**
     * An entry lives from requestPermissions until its answer arrives, and is removed before the
     * listener runs, so a second answer for the same code finds nothing.
     */
    private final SparseArray<PermissionRequest.OnPermissionRequestListener> permissionListeners = new SparseArray<>();
    /**
     * Results that came while paused; they run on resume, when their follow-up requests reach a
     * registered manager.
     */
    private final ArrayList<Runnable> pendingResults = new ArrayList<>();
    /**
     * True between register and unregister; deliver reads it to choose between running a result
     * now and queuing it.
     */
    private boolean registered = false;
    /**
     * The last code handed out, shared by permission and result requests, so a code already in use
     * comes round again only after 65535 further requests; it is 0 before the first.
     */
    private int lastRequestCode = 0;

    /**
     * Stores the activity only; no requests are received until register.
     */
    public DialogBuildManager(@NonNull BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    public Activity getActivity() {
        return activity;
    }

    /**
     * Starts receiving requests; the activity calls it in onResume.
     */
    public void register() {
        // Subscribing before draining the queue means follow-up requests posted by the queued
        // results reach this manager.
        Bus.register(this);
        // Set before draining, so a result that causes another delivery runs at once instead of
        // being queued again.
        registered = true;
        // Works on a copy and clears the list first, so the loop never iterates a list that a
        // running result changes.
        ArrayList<Runnable> due = new ArrayList<>(pendingResults);
        pendingResults.clear();
        for (Runnable result : due) {
            result.run();
        }
    }

    /**
     * Stops receiving requests; the activity calls it in onPause.
     */
    public void unregister() {
        // Cleared before unsubscribing, so any result arriving from here on is queued for the next
        // register.
        registered = false;
        Bus.unregister(this);
    }

    /**
     * Hands the result of an activity this manager started to its listener, once resumed.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A code this manager never issued, or has already answered, finds no listener and is
        // ignored.
        StartActivityForResultRequest.OnStartActivityForResultListener listener = resultListeners.get(requestCode);
        if (listener != null) {
            // Removed before delivery, so the entry is released even when delivery is queued until
            // resume.
            resultListeners.remove(requestCode);
            // The runnable gets the manager, the listener, the result code and the data; deliver
            // runs it now or on the next register.
            deliver(new ActivityResultRunnable(this, listener, resultCode, data));
        }
    }

    /**
     * Hands the answer to a permission request of this manager to its listener, once resumed.
     * After a refusal the listener is asked to explain unless the user chose not to be asked again.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionRequest.OnPermissionRequestListener listener = permissionListeners.get(requestCode);
        if (listener == null) {
            return;
        }
        // One answer per code: removing the entry first frees it before the listener runs.
        permissionListeners.remove(requestCode);
        boolean rationale = false;
        // An empty result array counts as not granted; otherwise a single refused entry is enough
        // to clear it.
        boolean granted = grantResults.length > 0;
        // Example: permissions {A, B} with results {granted, denied} give granted false, and
        // rationale comes from the system's answer for B alone; only refused permissions are asked
        // about.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        // The runnable gets the granted and rationale flags; deliver holds it until resume if the
        // system prompt left the activity paused.
        deliver(new PermissionResultRunnable(this, listener, granted, rationale));
    }

    /**
     * Asks for the permissions; when all are held the listener hears it at once.
     */
    @Subscribe
    public void onPermissionRequest(@NonNull PermissionRequest request) {
        // Starts true, so an empty permissions array counts as all held and reaches
        // permissionGranted.
        boolean granted = true;
        for (String permission : request.permissions) {
            // Every permission is checked, but one missing permission is enough to trigger the
            // request.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // Called directly rather than through deliver, because the request arrived at a
            // subscribed manager.
            request.listener.permissionGranted();
        } else {
            // The system prompt gets the whole array, including any permissions already held.
            int code = nextRequestCode();
            permissionListeners.put(code, request.listener);
            ActivityCompat.requestPermissions(activity, request.permissions, code);
        }
    }

    @Subscribe
    public void onStartActivityForResultRequest(@NonNull StartActivityForResultRequest request) {
        // The listener is stored under its code before the start call, so the result always finds
        // an entry.
        int code = nextRequestCode();
        resultListeners.put(code, request.listener);
        try {
            activity.startActivityForResult(request.intent, code);
        } catch (ActivityNotFoundException e) {
            // No activity can handle the intent, so the entry is dropped and failure is reported
            // at once, not through deliver.
            resultListeners.remove(code);
            request.listener.resultFailed();
        }
    }

    @Subscribe
    public void onPromptDialogRequest(@NonNull PromptDialogRequest request) {
        // Without positiveText the button uses the library's okay string; the dismiss listener
        // fires however the dialog closes.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, getDialogTheme())
                .setTitle(request.title)
                .setMessage(request.content)
                .setPositiveButton(request.positiveText != null ? request.positiveText : activity.getString(R.string.okay), request.onPositive)
                .setOnDismissListener(request.dismissListener);
        // The negative button appears only when a negative listener is given; negativeText alone
        // adds nothing.
        if (request.onNegative != null) {
            builder.setNegativeButton(request.negativeText != null ? request.negativeText : activity.getString(R.string.cancel), request.onNegative);
        }
        builder.show();
    }

    @Subscribe
    public void onSingleChoiceRequest(@NonNull SingleChoiceRequest request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, getDialogTheme())
                .setTitle(request.title)
                .setCancelable(request.cancelable);
        // iconItems takes precedence over items; the adapter gets the builder's context, which has
        // the dialog theme applied.
        if (request.iconItems != null) {
            builder.setAdapter(new IconItemArrayAdapter(this, builder.getContext(), R.layout.select_dialog_item_material, android.R.id.text1, request.iconItems, request), request.onSelect);
        } else {
            // A tap on a row reports its index to onSelect and closes the dialog.
            builder.setItems(request.items, request.onSelect);
        }
        // There is no cancel button unless onCancel is set; whether back-press cancels is still
        // decided by request.cancelable.
        if (request.onCancel != null) {
            builder.setNegativeButton(R.string.cancel, request.onCancel);
        }
        builder.show();
    }

    @Subscribe
    public void onSingleChoiceRadioRequest(@NonNull SingleChoiceRadioRequest request) {
        // Only the buttons close it: their listeners stop previews and restore the first choice.
        new AlertDialog.Builder(activity, getDialogTheme())
                .setTitle(request.title)
                .setSingleChoiceItems(request.items, request.checkedIndex, request.onItem)
                .setPositiveButton(R.string.okay, request.onPositive)
                .setNegativeButton(R.string.cancel, request.onNegative)
                .setCancelable(false)
                .show();
    }

    @Subscribe
    public void onMultiChoiceRequest(@NonNull MultiChoiceRequest request) {
        // Each tick goes to onCheck, and both buttons close the dialog after calling their
        // listener.
        new AlertDialog.Builder(activity, getDialogTheme())
                .setTitle(request.title)
                .setMultiChoiceItems(request.items, request.checked, request.onCheck)
                .setPositiveButton(R.string.okay, request.onOk)
                .setNegativeButton(R.string.cancel, request.onCancel)
                .show();
    }

    @Subscribe
    public void onSingleChoiceIconRequest(@NonNull SingleChoiceIconRequest request) {
        // backgroundColor is passed on as given, including the -1 default.
        SingleChoiceIconDialogBuilder builder = SingleChoiceIconDialogBuilder.with(activity, getDialogTheme())
                .setTitle(request.title)
                .setListener(request.listener)
                .setBackgroundColor(request.backgroundColor);
        // Only one of iconIds and iconUris is non-null, per the two request constructors, and ids
        // are tried first.
        if (request.iconIds != null) {
            builder.setIcons(request.iconIds);
        } else {
            builder.setIcons(request.iconUris);
        }
        // The neutral button appears only after addNeutralAction set its text.
        if (request.neutralText != null) {
            builder.setNeutralButton(request.neutralText, request.neutralListener);
        }
        builder.build().show();
    }

    @Subscribe
    public void onDualSpinnerRequest(@NonNull DualSpinnerRequest request) {
        // Only the second spinner gets the map; the first is given null.
        DualSpinnerDialogBuilder.with(activity, getDialogTheme())
                .setTitle(request.title)
                .setFirst(request.first, request.firstSelection, null)
                .setSecond(request.second, request.secondSelection, request.map)
                .setListener(request.listener)
                .build().show();
    }

    @Subscribe
    public void onColorPickerRequest(@NonNull ColorPickerRequest request) {
        // Selection changes go to ColorSelectedListener, while the final pick reaches
        // request.onPick through the OK button.
        AlertDialog dialog = ColorPickerDialogBuilder.with(activity, getDialogTheme())
                .setTitle(activity.getString(R.string.dialogs_choose_color))
                .initialColor(request.initialColor)
                .showLightnessSlider(request.lightnessSlider)
                .setOnColorSelectedListener(new ColorSelectedListener(this))
                .setPositiveButton(activity.getString(R.string.okay), request.onPick)
                .setNegativeButton(activity.getString(R.string.cancel), request.onCancel)
                .build();
        // The neutral button is added to the built AlertDialog before show, so it is part of the
        // shown dialog.
        if (request.onDisable != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getString(R.string.disable), request.onDisable);
        }
        dialog.show();
    }

    @Subscribe
    public void onEditTextRequest(@NonNull EditTextRequest request) {
        // The message line is set only when one is given; text and hint fill the field, and the
        // listener is paired with the okay and cancel labels.
        EditTextDialogBuilder builder = EditTextDialogBuilder.with(activity, getDialogTheme()).setTitle(request.title);
        if (request.message != null) {
            builder.setMessage(request.message);
        }
        builder.setText(request.text, request.hint)
                .setListener(request.listener, activity.getString(R.string.okay), activity.getString(R.string.cancel))
                .build().show();
    }

    @Subscribe
    public void onEditTextListRequest(@NonNull EditTextListRequest request) {
        // Data is set before showFragment adds the fragment through the support fragment manager.
        EditTextListDialog dialog = new EditTextListDialog();
        dialog.setData(request.title, request.items, request.onPositive, request.onNegative);
        showFragment(dialog);
    }

    @Subscribe
    public void onEditSoundListRequest(@NonNull EditSoundListRequest request) {
        EditSoundListDialog dialog = new EditSoundListDialog();
        // The request names no list position.
        dialog.setData(request.title, -1, request.items, request.onPositive, request.onNeutral);
        showFragment(dialog);
    }

    @Subscribe
    public void onVibratePatternRequest(@NonNull VibratePatternRequest request) {
        VibratePatternDialog dialog = new VibratePatternDialog();
        dialog.setData(request.title, request.pattern, request.listener);
        showFragment(dialog);
    }

    @Subscribe
    public void onSingleDatePickerRequest(@NonNull SingleDatePickerRequest request) {
        // The same builder as the multi-date case; a single selected date and singleListener make
        // it a one-date picker within the range.
        DatePickerMultiDialogBuilder.with(activity, getDialogTheme())
                .setDateRange(request.startDate, request.endDate)
                .setSelectedDate(request.selectedDate, request.singleListener)
                .build().show();
    }

    @Subscribe
    public void onMultiDatePickerRequest(@NonNull MultiDatePickerRequest request) {
        // selectedDates and multiListener set up the several-date form over the same start and end
        // range.
        DatePickerMultiDialogBuilder.with(activity, getDialogTheme())
                .setDateRange(request.startDate, request.endDate)
                .setSelectedDates(request.selectedDates, request.multiListener)
                .build().show();
    }

    @Subscribe
    public void onTimePickerRequest(@NonNull TimePickerRequest request) {
        // Hour and minute come from request.timeItem, and the 24-hour clock follows the device
        // setting.
        TimePickerDialog dialog = TimePickerDialog.newInstance(new TimePickerTimeSetListener(this, request),
                request.timeItem.hour, request.timeItem.minute, DateFormat.is24HourFormat(activity));
        // Any app theme other than LIGHT gives the dark picker, matching the choice getDialogTheme
        // makes.
        dialog.setThemeDark(UtilsTheme.getAppTheme() != UtilsTheme.AppTheme.LIGHT);
        // Shown through the framework fragment manager, not the support one that showFragment
        // uses.
        dialog.show(activity.getFragmentManager(), TimePickerDialog.class.getSimpleName());
    }

    @Subscribe
    public void onImageRequest(@NonNull ImageRequest request) {
        ImageDialogBuilder.with(activity, getDialogTheme()).setImage(request.imagePath).build().show();
    }

    @Subscribe
    public void onReleaseNotesDialogRequest(@NonNull ReleaseNotesDialogRequest request) {
        ReleaseNotesDialogBuilder.with(activity, getDialogTheme()).build().show();
    }

    /**
     * Lists tones only with the permission to read audio files.
     */
    @Subscribe
    public void onRingtoneRequest(@NonNull RingtoneRequest request) {
        // API 33 and later use the audio-media permission; earlier versions use the
        // external-storage read permission.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Goes straight into onPermissionRequest, and RingtonePermissionHandler receives the
        // outcome together with the request.
        onPermissionRequest(new PermissionRequest(new String[]{permission}, new RingtonePermissionHandler(this, request)));
    }

    /**
     * Opens the system document picker: a directory tree, or files filtered by the request's
     * extensions (unknown extensions filter nothing).
     */
    @Subscribe
    public void onFileBrowserRequest(@NonNull FileBrowserRequest request) {
        Intent intent;
        // DIRECTORY opens the tree picker and ignores both extensions and allowMultiSelect.
        if (request.type == FileBrowserRequest.DirType.DIRECTORY) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            String[] mimeTypes = getMimeTypes(request.extensions);
            if (mimeTypes != null) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, request.allowMultiSelect);
        }
        // Uses the start-for-result path, so FileBrowserResultHandler gets the result under a
        // fresh code.
        onStartActivityForResultRequest(new StartActivityForResultRequest(intent, new FileBrowserResultHandler(this, request)));
    }

    /**
     * The MIME types of ".a,.b" extensions; null when there are none or one is unknown.
     */
    @Nullable
    private static String[] getMimeTypes(@NonNull String extensions) {
        // An empty or whitespace-only string means no filter.
        if (extensions.trim().isEmpty()) {
            return null;
        }
        // Example: ".png, jpg" splits into ".png" and " jpg", which are trimmed and have the dot
        // dropped to give png and jpg, looked up as image/png and image/jpeg.
        String[] parts = extensions.split(",");
        String[] mimeTypes = new String[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String extension = parts[i].trim();
            mimeTypes[i] = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.startsWith(".") ? extension.substring(1) : extension);
            // A single unknown extension returns null, so no filter at all is applied.
            if (mimeTypes[i] == null) {
                return null;
            }
        }
        return mimeTypes;
    }

    /**
     * Runs the result at once while registered; otherwise queues it for the next register.
     */
    private void deliver(@NonNull Runnable result) {
        if (registered) {
            result.run();
        } else {
            pendingResults.add(result);
        }
    }

    private void showFragment(@NonNull DialogFragment dialog) {
        // No title bar; the fragment dialogs take the light or dark dialog style.
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, getDialogTheme());
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private int getDialogTheme() {
        // Every dialog here except the time picker takes its theme from this method.
        return UtilsTheme.getAppTheme() == UtilsTheme.AppTheme.LIGHT ? R.style.DialogTheme : R.style.DialogThemeDark;
    }

    /**
     * Codes fit the 16 bits the support library allows.
     */
    private int nextRequestCode() {
        // Cycles through 1..65535 and never gives 0: from 0 it gives 1, and from 65535 it gives
        // 65535 % 65535 + 1 = 1 again.
        lastRequestCode = lastRequestCode % 0xFFFF + 1;
        return lastRequestCode;
    }
}
