/*
 * Cancel button handler of the custom ringtone dialog. It stops any preview started by item clicks
 * and sends no response to the request's listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.sound.SoundInstant;

class RingtoneCancelClickListener implements DialogInterface.OnClickListener {
    final RingtonePermissionHandler owner;

    RingtoneCancelClickListener(RingtonePermissionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        SoundInstant.getInstance().stopPlayback();
    }
}
