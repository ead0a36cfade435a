/*
 * Keeps its SpecificTimeClickListener owner but never reads it, so the current reminder's times
 * stay as they were.
 */
package unnamed;

import android.view.View;

/**
 * Cancel of the specific times editor: nothing is stored.
 */
class SpecificTimesCancelListener implements View.OnClickListener {

    final SpecificTimeClickListener owner;

    SpecificTimesCancelListener(SpecificTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Do nothing
    }
}
