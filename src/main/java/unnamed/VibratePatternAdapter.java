/*
 * Renders custom vibrate patterns as rows with a name, a play button and a delete button. Each row
 * gets new listeners bound to its pattern: one plays the pattern, and the other asks for
 * confirmation before removing it. The owning tab is kept so that those listeners can refresh the
 * list after a change.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.fragmentTabs.TabCustomVibrate;

import java.util.List;

/**
 * Overridden array adapter for render vibrate pattern items
 */
public class VibratePatternAdapter extends ArrayAdapter<ItemVibratePattern> {
    final TabCustomVibrate tab;
    /**
     * Holds the row layout id given at construction; the -1 start value is always replaced by the
     * constructor.
     */
    private int layoutResource = -1;

    public VibratePatternAdapter(final TabCustomVibrate tab,
                                 @NonNull Context context,
                                 int resource,
                                 @NonNull List<ItemVibratePattern> items) {
        super(context, resource, items);
        this.tab = tab;
        this.layoutResource = resource;
    }

    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final ItemVibratePattern item = getItem(position);

        if (convertView == null) {
            // The row is inflated without a parent, so the list supplies no layout parameters for
            // its root.
            convertView = LayoutInflater.from(getContext()).inflate(layoutResource, null);
        }
        TextView name = convertView.findViewById(R.id.target);
        ImageView playButton = convertView.findViewById(R.id.play);
        ImageView deleteButton = convertView.findViewById(R.id.delete);

        // The name is shown in the view whose id is target.
        name.setText(item.name);
        // New listeners replace those left on a reused row, so the buttons always act on the
        // pattern now at this position. For example, a row that showed item 0 and is reused for
        // item 5 plays and deletes item 5.
        playButton.setOnClickListener(new VibratePlayListener(this, item));
        deleteButton.setOnClickListener(new VibratePatternDeleteListener(this, item));

        return convertView;
    }
}
