package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

//The cancel listener for the click trigger for days of week multi choice dialog
class DaysOfWeekCancelListener implements android.content.DialogInterface.OnClickListener {

    final DaysOfWeekClickListener owner;

    DaysOfWeekCancelListener(DaysOfWeekClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        //Nothing
    }
}
