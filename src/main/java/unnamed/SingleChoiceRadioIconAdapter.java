/*
 * Backs the radio icon dialog's rows, each inflated from the constructor's layout. Each row shows
 * one SingleChoiceRadioIconItem, loaded from its URI with Picasso or otherwise from its drawable
 * resource.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.dialogs.SingleChoiceRadioIconDialogBuilder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SingleChoiceRadioIconAdapter extends ArrayAdapter<SingleChoiceRadioIconItem> {

    final SingleChoiceRadioIconDialogBuilder builder;

    private int layoutResource = -1;

    public SingleChoiceRadioIconAdapter(final SingleChoiceRadioIconDialogBuilder builder, final Context context, final int resource, final List<SingleChoiceRadioIconItem> objects) {
        super(context, resource, objects);
        this.builder = builder;
        layoutResource = resource;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final SingleChoiceRadioIconItem item = getItem(position);
        // convertView is final here, so the possibly inflated row goes into rowView; recycled rows
        // keep their view, and only the image and listener are rebound.
        View rowView = convertView;
        if (rowView == null) {
            rowView = LayoutInflater.from(getContext()).inflate(layoutResource, null);
        }
        ImageView image = rowView.findViewById(R.id.image);
        // URI items carry iconResId -1, so the URI is tested first and the resource id is used
        // only when iconUri is null.
        if (item.iconUri != null) {
            Picasso.with(getContext()).load(item.iconUri).into(image);
        } else {
            image.setImageResource(item.iconResId);
        }
        rowView.setOnClickListener(new SingleChoiceRadioIconItemClickListener(this));
        return rowView;
    }

}
