/*
 * Confirm button handler of the custom ringtone dialog. It stops the preview, then reports the
 * flagged entry's uri and name to the request's listener. It shares the tones list with
 * RingtoneItemClickListener, which keeps the selected flags current.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.items.RingtoneItem;
import com.miravan.appbaselibrary.sound.SoundInstant;

import java.util.ArrayList;

class RingtoneConfirmClickListener implements DialogInterface.OnClickListener {
    final RingtonePermissionHandler owner;
    final ArrayList<RingtoneItem> tones;

    RingtoneConfirmClickListener(RingtonePermissionHandler owner, ArrayList<RingtoneItem> tones) {
        this.owner = owner;
        this.tones = tones;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        //Stop the playback
        SoundInstant.getInstance().stopPlayback();
        //Get the selected item and make the callback
        for (int i=0; i<tones.size(); i++) {
            // Each flagged entry triggers one callback. Picking the "none" entry, for example,
            // reports a null uri together with its label.
            if (tones.get(i).selected) {
                owner.request.listener.ringtoneResponse(tones.get(i).uri, tones.get(i).name);
            }
        }
    }
}
