package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

//The check box listener for the click trigger for days of week multi choice dialog
class DaysOfWeekCheckListener implements DialogInterface.OnMultiChoiceClickListener {

    final DaysOfWeekClickListener owner;
    final boolean[] checked;

    DaysOfWeekCheckListener(DaysOfWeekClickListener owner, boolean[] checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialogInterface, int position, boolean isChecked) {
        // Records each toggle in the shared clone; position indexes both the entries and this
        // array.
        checked[position] = isChecked;
    }
}
