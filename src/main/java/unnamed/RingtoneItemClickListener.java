/*
 * Item click handler of the custom ringtone dialog. It stops earlier playback, previews the tapped
 * tone and moves the selected flag to that entry, so the confirm listener can read it. The index
 * counts positions in the same list the dialog labels were built from.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.UtilsRingtone;
import com.miravan.appbaselibrary.items.RingtoneItem;
import com.miravan.appbaselibrary.sound.SoundInstant;

import java.util.ArrayList;

class RingtoneItemClickListener implements DialogInterface.OnClickListener {
    final RingtonePermissionHandler owner;
    final ArrayList<RingtoneItem> tones;

    RingtoneItemClickListener(RingtonePermissionHandler owner, ArrayList<RingtoneItem> tones) {
        this.owner = owner;
        this.tones = tones;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        //Stop all ringtone manager playback
        UtilsRingtone.ringtoneCancel();

        //Play the specific item
        if (tones.get(index).uri != null) {
            SoundInstant.getInstance().loadAndPlayNotification(tones.get(index).uri);
        }

        // Clears every other flag so that only the tapped entry stays selected; for example,
        // tapping index 3 sets entry 3 and clears all the others.
        for (int i=0; i<tones.size(); i++) {
            tones.get(i).selected = (i == index);
        }
    }
}
