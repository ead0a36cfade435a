/*
 * Handles the outcome of the ringtone permission request. When permission is granted, it either
 * launches the system ringtone picker, whose result goes to RingtonePickerResultListener, or
 * builds its own single-choice dialog from the notification tones. That dialog is wired to the
 * item, confirm and cancel listeners, which share one list of RingtoneItems. Either way, the
 * request's listener finally receives the chosen uri and name. A denial shows a snackbar instead.
 */
package unnamed;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.UtilsAppBase;
import com.miravan.appbaselibrary.UtilsRingtone;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.activityHandlers.DialogBuildManager;
import com.miravan.appbaselibrary.activityHandlers.PermissionRequest;
import com.miravan.appbaselibrary.activityHandlers.StartActivityForResultRequest;
import com.miravan.appbaselibrary.dialogRequests.RingtoneRequest;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRadioRequest;
import com.miravan.appbaselibrary.items.RingtoneItem;

import java.util.ArrayList;

public class RingtonePermissionHandler implements PermissionRequest.OnPermissionRequestListener {
    final DialogBuildManager manager;
    final RingtoneRequest request;

    public RingtonePermissionHandler(DialogBuildManager manager, RingtoneRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void permissionGranted() {
        // The starting tone is the request's currentTone, or the system default notification uri
        // when currentTone is null.
        Uri currentTone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (request.currentTone != null) {
            currentTone = request.currentTone;
        }
        if (!UtilsAppBase.useCustomRingtonePicker()) {
            // The system picker shows a default entry and preselects currentTone. Its result is
            // handled by RingtonePickerResultListener.
            Intent pickerIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            pickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            pickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, request.title);
            pickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
            pickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentTone);
            new StartActivityForResultRequest(pickerIntent, new RingtonePickerResultListener(this)).execute();
        } else {
            //Get all the ringtone items
            ArrayList<RingtoneItem> ringtoneItems = UtilsRingtone.getRingtones(UtilsRingtone.RingtoneType.NOTIFICATION);
            // Inserting at index 0 twice leaves "default" at index 0 and "none" at index 1, with
            // the fetched tones from index 2 on. The "none" entry is built without a uri.
            ringtoneItems.add(0, new RingtoneItem(UtilsRingtone.RingtoneType.NOTIFICATION, manager.getActivity().getString(R.string.none)));
            Uri defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            ringtoneItems.add(0, new RingtoneItem(UtilsRingtone.RingtoneType.NOTIFICATION, manager.getActivity().getString(R.string.default_), defaultRingtone));

            // Index 1 is the "none" entry, used when no uri matches. The loop keeps the last
            // match, and entries with a null uri never match. The entry shown checked is flagged, as
            // the confirm listener reads the flags.
            int initialSelection = 1;
            for (int i=0; i<ringtoneItems.size(); i++) {
                if ( (ringtoneItems.get(i).uri != null) && (ringtoneItems.get(i).uri.equals(currentTone)) ) {
                    ringtoneItems.get(i).selected = true;
                    initialSelection = i;
                }
            }
            // When a match was found, this entry is already flagged. When nothing matched, this
            // flags the "none" entry at index 1.
            ringtoneItems.get(initialSelection).selected = true;

            String dialogTitle = manager.getActivity().getString(R.string.select_notification);
            // Labels are built in the same order as ringtoneItems, so a dialog position indexes
            // both.
            String[] items = new String[ringtoneItems.size()];
            for (int i=0; i<items.length; i++) {
                items[i] = ringtoneItems.get(i).name;
            }

            //Display the alert dialog allowing for selection and playback.
            new SingleChoiceRadioRequest(
                    dialogTitle,
                    items,
                    initialSelection,
                    new RingtoneItemClickListener(this, ringtoneItems),
                    new RingtoneConfirmClickListener(this, ringtoneItems),
                    new RingtoneCancelClickListener(this)
            ).show();
        }
    }

    @Override
    public void permissionDenied() {
        // Plain denial passes false to the snackbar helper; the rationale case below passes true.
        UtilsVersion.showPermDeniedSnackbar(false);
    }

    @Override
    public void shouldShowRationale() {
        UtilsVersion.showPermDeniedSnackbar(true);
    }
}
