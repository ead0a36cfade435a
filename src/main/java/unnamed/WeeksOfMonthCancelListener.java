package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

//The cancel listener for the click trigger for weeks of month multi choice dialog
class WeeksOfMonthCancelListener implements android.content.DialogInterface.OnClickListener {

    final WeeksOfMonthClickListener owner;

    WeeksOfMonthCancelListener(WeeksOfMonthClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        //Nothing
    }
}
