/*
 * Shows each saved ItemLocation as a row with its name and a delete button. The delete button's
 * listener receives this adapter, and the adapter's tab field lets a confirmed delete reach
 * TabLocation.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.fragmentTabs.TabLocation;

import java.util.List;

/**
 * Lists saved locations, each row with a delete button.
 */
public class LocationListAdapter extends ArrayAdapter<ItemLocation> {
    final TabLocation tab;
    /**
     * Overwritten in the constructor by the layout id passed in; getView inflates that layout for
     * new rows.
     */
    private int resource = -1;

    public LocationListAdapter(TabLocation tab, @NonNull Context context, int resource, @NonNull List<ItemLocation> objects) {
        super(context, resource, objects);
        this.tab = tab;
        this.resource = resource;
    }

    @Override
    @NonNull
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ItemLocation item = getItem(position);
        // Rows are recycled, so a row is inflated only when convertView is missing. The text and
        // the delete listener are set on every call, so a reused row shows the right item.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, null);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(item.name);
        // A fresh listener on every bind ties the button to this position's item and replaces any
        // listener left from an earlier use of the row.
        convertView.findViewById(R.id.delete).setOnClickListener(new LocationDeleteClickListener(this, item));
        return convertView;
    }
}
