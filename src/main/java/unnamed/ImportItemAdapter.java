/*
 * Binds each ImportExportItem of the import tab to a reusable row that shows a header label, an
 * icon image loaded by Picasso, or plain text, with a checkbox that mirrors the item's checked
 * flag. After choosing the content, it styles the text views as pro-only or normal through
 * TabImport. It then attaches listeners on each bind: checkbox taps go to ImportItemClickListener,
 * which applies the pro limits, and row taps are forwarded to the checkbox.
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

import com.miravan.appbaselibrary.UtilsVersion;
import com.squareup.picasso.Picasso;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentTabs.TabImport;
import miravan.com.randremind.reminder.ImportExportItem;

import java.util.List;

public class ImportItemAdapter extends ArrayAdapter<ImportExportItem> {

    final TabImport tabImport;
    private int resource = -1;

    public ImportItemAdapter(TabImport tabImport, @NonNull Context context, int resource, @NonNull List<ImportExportItem> objects) {
        super(context, resource, objects);
        this.tabImport = tabImport;
        this.resource = resource;
    }

    @Override
    @NonNull
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ImportExportItem item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, null);
        }
        TextView text = convertView.findViewById(R.id.text);
        TextView headerText = convertView.findViewById(R.id.header_text);
        ImageView image = convertView.findViewById(R.id.image);
        CheckBox checkBox = convertView.findViewById(R.id.checkbox);

        // Each branch sets all four views' visibility, because a recycled row may still show the
        // layout of a different kind of item.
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

        // Pro-only items get a different text style for non-pro users
        if (!UtilsVersion.isPro() && TabImport.isProOnly(tabImport, item)) {
            // Both text views are styled, including the hidden one, so a recycled row cannot keep
            // the wrong style when it later shows the other view.
            TabImport.setProOnlyStyle(tabImport, text);
            TabImport.setProOnlyStyle(tabImport, headerText);
        } else {
            // This branch resets the style on recycled rows that last showed a pro-only item.
            TabImport.setNormalStyle(tabImport, text);
            TabImport.setNormalStyle(tabImport, headerText);
        }

        // The checkbox shows the model flag, which the click listener may have forced back to
        // false for a refused selection.
        checkBox.setChecked(item.checked);

        checkBox.setOnClickListener(new ImportItemClickListener(this, item, checkBox));

        convertView.setOnClickListener(new ImportRowClickListener(this, checkBox));

        return convertView;
    }

}
