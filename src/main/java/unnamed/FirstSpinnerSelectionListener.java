/*
 * Watches the first spinner of the two-spinner dialog. When a position other than the one it was
 * created for is chosen, it asks the builder to rebuild both spinners, carrying over the second
 * spinner's current position so that choice survives the rebuild.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.miravan.appbaselibrary.dialogs.DualSpinnerDialogBuilder;

/**
 * Rebuilds both spinners when the first one changes; the position it was built with is ignored,
 * so the callback the spinner fires after layout does not rebuild again.
 */
public class FirstSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final DualSpinnerDialogBuilder builder;
    final int shownPosition;

    public FirstSpinnerSelectionListener(DualSpinnerDialogBuilder builder, int shownPosition) {
        this.builder = builder;
        this.shownPosition = shownPosition;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Example: built with shownPosition 2, the callback after layout reports 2 and is skipped.
        // A user pick of 4 calls updateSpinners(builder, 4, 2, second, second).
        if (position != shownPosition) {
            int second = DualSpinnerDialogBuilder.getSecondSpinner(builder).getSelectedItemPosition();
            DualSpinnerDialogBuilder.updateSpinners(builder, position, shownPosition, second, second);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
