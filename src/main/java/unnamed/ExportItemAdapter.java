/*
 * Binds each ImportExportItem of the export tab to a reusable row that shows a header label, an
 * icon image loaded by Picasso, or plain text, with a checkbox that mirrors the item's checked
 * flag. Each bind attaches fresh listeners: the checkbox listener updates the model and the header
 * or item states, and the row listener forwards taps anywhere on the row to the checkbox.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentTabs.TabExport;
import miravan.com.randremind.reminder.ImportExportItem;

import java.util.List;

public class ExportItemAdapter extends ArrayAdapter<ImportExportItem> {

    final TabExport tabExport;
    /**
     * Layout resource inflated for new rows; it is -1 only until the constructor stores the real
     * id.
     */
    private int resource = -1;

    public ExportItemAdapter(TabExport tabExport, @NonNull Context context, int resource, @NonNull List<ImportExportItem> objects) {
        super(context, resource, objects);
        this.tabExport = tabExport;
        this.resource = resource;
    }

    @Override
    @NonNull
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ImportExportItem item = getItem(position);
        // Recycled rows are reused as they are, so each branch below sets the visibility of all
        // four views. Otherwise a row that last showed an icon could keep its image visible next
        // to text.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, null);
        }
        TextView text = convertView.findViewById(R.id.text);
        TextView headerText = convertView.findViewById(R.id.header_text);
        ImageView image = convertView.findViewById(R.id.image);
        CheckBox checkBox = convertView.findViewById(R.id.checkbox);

        if (item.isHeader) {
            headerText.setText(item.data);
            text.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
            headerText.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
        } else {
            if (item.type == ImportExportItem.ImportExportType.ICON) {
                Picasso.with(getContext()).load(Uri.parse(item.data)).into(image);
                image.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);
                headerText.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
            } else {
                text.setText(item.data);
                text.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                headerText.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
            }
        }

        // Set from the model on every bind, because a recycled checkbox still holds the state of
        // the item it showed before.
        checkBox.setChecked(item.checked);

        // New listeners are made on each bind so they capture this position's item and checkbox,
        // not those of the view's earlier item.
        checkBox.setOnClickListener(new ExportItemClickListener(this, item, checkBox));

        convertView.setOnClickListener(new ExportRowClickListener(this, checkBox));

        return convertView;
    }

}
