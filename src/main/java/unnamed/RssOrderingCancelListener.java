package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

//The cancel listener for the rss ordering update dialog
class RssOrderingCancelListener implements android.content.DialogInterface.OnClickListener {

    final RssOrderingClickListener owner;

    RssOrderingCancelListener(RssOrderingClickListener owner) {
        this.owner = owner;
    }

    /**
     * Cancelling leaves the reminder's rss ordering unchanged, since nothing is written before a
     * choice.
     */
    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        //Nothing
    }
}
