package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

//The cancel listener for the click trigger for months of year multi choice dialog
class MonthsOfYearCancelListener implements android.content.DialogInterface.OnClickListener {

    final MonthsOfYearClickListener owner;

    MonthsOfYearCancelListener(MonthsOfYearClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        //Nothing
    }
}
