/*
 * Opens the vibrate pattern editor for a tapped row by posting a request on the app bus, filled in
 * with that pattern's name and timings. The result goes to a VibratePatternEditListener, which
 * reaches the tab through this listener.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.dialogRequests.VibratePatternRequest;

import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.fragmentTabs.TabCustomVibrate;

import java.util.ArrayList;

public class VibratePatternItemClickListener implements AdapterView.OnItemClickListener {
    final TabCustomVibrate tab;
    /**
     * Stored by reference, so the list is read as it is at click time.
     */
    final ArrayList<ItemVibratePattern> items;

    public VibratePatternItemClickListener(final TabCustomVibrate tab, ArrayList<ItemVibratePattern> items) {
        this.tab = tab;
        this.items = items;
    }

    @Override
    public void onItemClick(@NonNull final AdapterView<?> adapterView, @NonNull final View view, final int position, final long id) {
        // position indexes the list given at construction, which must be the same list, in the
        // same order, that the adapter shows.
        final ItemVibratePattern pattern = items.get(position);
        Bus.postObject(new VibratePatternRequest(pattern.name, pattern.pattern, new VibratePatternEditListener(this, pattern)));
    }
}
