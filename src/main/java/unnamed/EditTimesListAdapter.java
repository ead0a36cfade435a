/*
 * Backs an editable list of TimeItem rows inflated from the layout given to the constructor. Each
 * row shows its item's formatted time. Tapping a row asks for a time picker through
 * EditTimesListItemClickListener, and tapping its delete icon removes the item. getItems hands the
 * current objects to the dialog's positive button.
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

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.dialogs.EditTimesListDialog;
import com.miravan.appbaselibrary.time.TimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import java.util.ArrayList;
import java.util.List;

public class EditTimesListAdapter extends ArrayAdapter<TimeItem> {

    final EditTimesListDialog dialog;
    private int layoutResource;

    public EditTimesListAdapter(final EditTimesListDialog dialog, @NonNull final Context context, final int resource, @NonNull final List<TimeItem> objects) {
        super(context, resource, objects);
        this.dialog = dialog;
        this.layoutResource = resource;
    }

    /**
     * Returns the adapter's own TimeItem objects in row order, so times changed by the picker are
     * already reflected; an empty adapter gives an empty list.
     */
    @NonNull
    public ArrayList<TimeItem> getItems() {
        final ArrayList<TimeItem> items = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            items.add(getItem(i));
        }
        return items;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull final ViewGroup parent) {
        final TimeItem item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResource, null);
        }
        TextView text = convertView.findViewById(R.id.time);
        ImageView delete = convertView.findViewById(R.id.delete1);
        // Listeners are replaced on every bind, so a recycled row acts on the item at its new
        // position, not the one it showed before.
        if (item != null) {
            convertView.setOnClickListener(new EditTimesListItemClickListener(this, item));
            delete.setOnClickListener(new EditTimesListDeleteClickListener(this, item));
        }
        if (item != null) {
            text.setText(UtilsTime.getTimeFormatted(item));
        }
        return convertView;
    }
}
