/*
 * Shows the icon import tab's custom icons as rows, each loading its image from the icon's path
 * with Picasso and offering a delete button. The delete listener holds this adapter, so a
 * confirmed deletion can reach the tab and refresh it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.fragmentTabs.TabImportIcon;

import java.util.List;

public class IconListAdapter extends ArrayAdapter<ItemCustomIcon> {
    final TabImportIcon tabIcon;
    private int resource = -1;

    public IconListAdapter(TabImportIcon tabIcon, @NonNull Context context, int resource, @NonNull List<ItemCustomIcon> objects) {
        super(context, resource, objects);
        this.tabIcon = tabIcon;
        this.resource = resource;
    }

    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ItemCustomIcon item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, null);
        }
        ImageView image = convertView.findViewById(R.id.image);
        ImageView delete = convertView.findViewById(R.id.delete);
        // The load is requested on every bind, so a recycled row switches to this item's icon.
        Picasso.with(getContext()).load(Uri.parse(item.getPath())).into(image);
        // A new listener on each bind ties the button to this position's icon, not to the icon the
        // recycled view showed before.
        delete.setOnClickListener(new IconDeleteClickListener(this, item));
        return convertView;
    }

}
