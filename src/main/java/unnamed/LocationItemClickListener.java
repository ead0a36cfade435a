/*
 * Item tap on the location list. It looks up the location at the tapped position and opens it for
 * editing in the tab.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.fragmentTabs.TabLocation;

import java.util.ArrayList;

/**
 * Opens the tapped location for editing.
 */
public class LocationItemClickListener implements AdapterView.OnItemClickListener {
    final TabLocation tab;
    final ArrayList<ItemLocation> list;

    public LocationItemClickListener(TabLocation tab, ArrayList<ItemLocation> list) {
        this.tab = tab;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes list directly, so list must be the same list, in the same order, that
        // backs the list view.
        TabLocation.editLocation(tab, list.get(position));
    }
}
