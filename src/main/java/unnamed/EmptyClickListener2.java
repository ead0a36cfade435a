package unnamed;

import android.view.View;

/**
 * Click handler that ignores every click; it only keeps a link to its owning listener.
 */
class EmptyClickListener2 implements View.OnClickListener {
    final PriorityClickListener owner;

    EmptyClickListener2(PriorityClickListener p) {
        owner = p;
    }

    @Override
    public void onClick(View view) {
        // Do nothing
    }
}
