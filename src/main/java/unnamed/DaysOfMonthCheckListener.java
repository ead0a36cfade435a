package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

//The check box listener for the click trigger for days of month multi choice dialog
class DaysOfMonthCheckListener implements DialogInterface.OnMultiChoiceClickListener {

    final DaysOfMonthClickListener owner;
    final boolean[] checked;

    DaysOfMonthCheckListener(DaysOfMonthClickListener owner, boolean[] checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int position, boolean isChecked) {
        // Records the toggle in the shared clone; the reminder stays untouched until confirm.
        checked[position] = isChecked;
    }
}
