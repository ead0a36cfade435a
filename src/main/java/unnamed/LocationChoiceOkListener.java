/*
 * Collects the ticked entries of the location choice dialog into a list of unique names and passes
 * it to the StringListCallback, in the order the locations appear.
 */
package unnamed;

import android.content.DialogInterface;

import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

import java.util.ArrayList;

/**
 * OK of the location choice dialog: hands the unique names of the ticked locations to the
 * callback; the opening state (response, currentIndexes) is not needed for that.
 */
public class LocationChoiceOkListener implements DialogInterface.OnClickListener {

    final EditReminderFragmentHelper helper;
    final boolean[] selected;
    final ArrayList<ItemLocation> locations;
    final StringListCallback callback;

    public LocationChoiceOkListener(EditReminderFragmentHelper helper, boolean[] selected, boolean[] response, ArrayList<String> currentIndexes, ArrayList<ItemLocation> locations, StringListCallback callback) {
        this.helper = helper;
        this.selected = selected;
        this.locations = locations;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index i in selected matches index i in locations, so both must list the dialog's items
        // in the same order. A new list is built on each click.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                list.add(locations.get(i).uniqueName);
            }
        }
        // Example: selected [true, false, true] over locations A, B, C gives [A.uniqueName,
        // C.uniqueName]. With nothing ticked, the callback still receives an empty list.
        callback.onResult(list);
    }
}
