/*
 * Backs an editable list of strings, where each row shows one EditTextListItem in an EditText next
 * to a delete icon. Typing is stored back into the item by that item's own watcher. The delete
 * icon removes the item through EditTextListDeleteClickListener. getTexts collects the current
 * strings in row order for the dialog's positive button.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.dialogs.EditTextListDialog;

import java.util.ArrayList;
import java.util.List;

public class EditTextListAdapter extends ArrayAdapter<EditTextListItem> {

    final EditTextListDialog dialog;

    public EditTextListAdapter(final EditTextListDialog dialog, @NonNull final Context context, final int resource, @NonNull final List<EditTextListItem> objects) {
        super(context, resource, objects);
        this.dialog = dialog;
    }

    /**
     * Reads item.text rather than the row views, so it returns edits even for rows scrolled off
     * screen; an empty adapter yields an empty list.
     */
    @NonNull
    public ArrayList<String> getTexts() {
        final ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            texts.add(getItem(i).text);
        }
        return texts;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull final ViewGroup parent) {
        final EditTextListItem item = getItem(position);
        EditText text;
        ImageView delete;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_text_list_item, null);
            text = convertView.findViewById(R.id.text1);
            delete = convertView.findViewById(R.id.delete1);
        } else {
            text = convertView.findViewById(R.id.text1);
            delete = convertView.findViewById(R.id.delete1);
            // A recycled row still carries the watcher of the item it last showed. Removing every
            // item's watcher stops the setText below, or later typing, from writing into that old
            // item.
            for (int i = 0; i < getCount(); i++) {
                text.removeTextChangedListener(getItem(i).watcher);
                delete.setOnClickListener(null);
            }
        }
        if (item != null) {
            text.setText(item.text);
            text.addTextChangedListener(item.watcher);
            delete.setOnClickListener(new EditTextListDeleteClickListener(this, item));
        }
        return convertView;
    }
}
