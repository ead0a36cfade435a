package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

//The cancel listener for the click trigger for days of month multi choice dialog
class DaysOfMonthCancelListener implements android.content.DialogInterface.OnClickListener {

    final DaysOfMonthClickListener owner;

    DaysOfMonthCancelListener(DaysOfMonthClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        //Nothing
    }
}
