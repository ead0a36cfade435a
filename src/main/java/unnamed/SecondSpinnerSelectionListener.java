/*
 * Listens to the second spinner of a DualSpinnerDialogBuilder. shownPosition is the second-spinner
 * position that this listener was created for.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.miravan.appbaselibrary.dialogs.DualSpinnerDialogBuilder;

/**
 * Rebuilds both spinners when the second one changes, so the first shows the slice of the new
 * second position and keeps the same value selected.
 */
public class SecondSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final DualSpinnerDialogBuilder builder;
    final int shownPosition;

    public SecondSpinnerSelectionListener(DualSpinnerDialogBuilder builder, int shownPosition) {
        this.builder = builder;
        this.shownPosition = shownPosition;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selecting the position already shown does nothing, so only a real change of the second
        // spinner rebuilds the spinners.
        if (position != shownPosition) {
            // The first spinner's current position is read before the rebuild. updateSpinners then
            // gets it twice, along with the new and the previous second positions.
            int first = DualSpinnerDialogBuilder.getFirstSpinner(builder).getSelectedItemPosition();
            DualSpinnerDialogBuilder.updateSpinners(builder, first, first, position, shownPosition);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
