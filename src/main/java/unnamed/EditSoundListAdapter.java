/*
 * Binds each SoundItem to a row that shows its name and gives every row its own delete listener
 * tied to that row's item. Deleting goes through the adapter's remove, so the backing list and the
 * shown rows change together.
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

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.dialogs.EditSoundListDialog;
import com.miravan.appbaselibrary.items.SoundItem;

import java.util.ArrayList;

/**
 * One row per sound: its name and a delete button. Works on the dialog's own list.
 */
public class EditSoundListAdapter extends ArrayAdapter<SoundItem> {
    final EditSoundListDialog dialog;
    private final int layoutResource;

    public EditSoundListAdapter(EditSoundListDialog dialog, Context context, int resource, ArrayList<SoundItem> items) {
        super(context, resource, items);
        this.dialog = dialog;
        this.layoutResource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is. Its text and delete listener are set again below, so
        // a reused row never keeps the previous item's binding. Inflating with the parent and
        // false gives layout params without attaching the row.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        SoundItem item = getItem(position);
        ((TextView) row.findViewById(R.id.text)).setText(item.name);
        // A new listener on every bind, because convertView may come back for a different position
        // and the old item must not stay attached to its button.
        row.findViewById(R.id.delete1).setOnClickListener(new EditSoundListDeleteClickListener(this, item));
        return row;
    }
}
