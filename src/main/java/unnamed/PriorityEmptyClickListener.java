/*
 * Keeps its PriorityClickListener only as a field. onClick never reads it, so a click changes no
 * reminder or view state.
 */
package unnamed;

import android.view.View;

/**
 * Click handler that ignores every click; it only keeps a link to its owning listener.
 */
class PriorityEmptyClickListener implements View.OnClickListener {
    final PriorityClickListener owner;

    PriorityEmptyClickListener(PriorityClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Do nothing
    }
}
