/*
 * Reads the system ringtone picker's result and passes the picked uri and its display title to the
 * request's listener. Null data, a null picked uri or a tone that cannot be loaded leave the
 * matching value null, but the callback still happens. For example, a null picked uri gives (null,
 * null).
 */
package unnamed;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.activityHandlers.StartActivityForResultRequest;

class RingtonePickerResultListener implements StartActivityForResultRequest.OnStartActivityForResultListener {
    final RingtonePermissionHandler owner;

    RingtonePickerResultListener(RingtonePermissionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void resultOk(@Nullable Intent data) {
        Uri newTone = null;
        String title = null;
        if (data != null) {
            newTone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (newTone != null) {
                // Loading the ringtone and reading its title both use the activity as the context.
                // When getRingtone returns null, the uri is still reported, with a null title.
                Ringtone ringtone = RingtoneManager.getRingtone(owner.manager.getActivity(), newTone);
                if (ringtone != null) {
                    title = ringtone.getTitle(owner.manager.getActivity());
                }
            }
        }
        owner.request.listener.ringtoneResponse(newTone, title);
    }

    @Override
    public void resultFailed() {
    }
}
