package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

//The check box listener for the click trigger for weeks of month multi choice dialog
class WeeksOfMonthCheckListener implements DialogInterface.OnMultiChoiceClickListener {

    final WeeksOfMonthClickListener owner;
    final boolean[] checked;

    WeeksOfMonthCheckListener(WeeksOfMonthClickListener owner, boolean[] checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int position, boolean isChecked) {
        // Records the toggle in the shared clone; the reminder stays untouched until confirm.
        checked[position] = isChecked;
    }
}
