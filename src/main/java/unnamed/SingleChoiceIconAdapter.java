/*
 * Backs a single-choice list of icons, where each row shows one SingleChoiceIconItem. The icon is
 * loaded from its URI with Picasso, or otherwise from its drawable resource, and may sit on a
 * colored circle. Tapping a row reports its position to the builder's click listener and then
 * dismisses the builder's dialog.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.dialogs.SingleChoiceIconDialogBuilder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SingleChoiceIconAdapter extends ArrayAdapter<SingleChoiceIconItem> {

    final SingleChoiceIconDialogBuilder builder;
    private int layoutResource = -1;

    public SingleChoiceIconAdapter(final SingleChoiceIconDialogBuilder builder, @NonNull final Context context, final int resource, @NonNull final List<SingleChoiceIconItem> objects) {
        super(context, resource, objects);
        this.builder = builder;
        this.layoutResource = resource;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull final ViewGroup parent) {
        final SingleChoiceIconItem item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResource, null);
        }
        ImageView image = convertView.findViewById(R.id.image);
        // Items built with a Uri carry iconResId -1, so the URI branch must be tested first.
        if (item.iconUri != null) {
            Picasso.with(getContext()).load(item.iconUri).into(image);
        } else {
            image.setImageResource(item.iconResId);
        }
        // A value of -1 means no background color; any other value tints the circle drawable,
        // which must be a GradientDrawable for the cast below.
        if (SingleChoiceIconDialogBuilder.getIconBackgroundColor(builder) != -1) {
            image.setBackgroundResource(R.drawable.circle);
            GradientDrawable drawable = (GradientDrawable) image.getBackground();
            drawable.setColor(SingleChoiceIconDialogBuilder.getIconBackgroundColor(builder));
        }
        // The listener captures the position, so a recycled row reports the position it now shows.
        convertView.setOnClickListener(new SingleChoiceIconItemClickListener(this, position));
        return convertView;
    }

}
