/*
 * Binds ExportLogEntry rows for the export log tab: header entries appear in the header label and
 * other entries in the plain text view, each with a checkbox that mirrors the entry's checked
 * flag. Listeners created on each bind send checkbox taps to ExportLogItemClickListener and
 * forward whole-row taps to the checkbox.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentTabs.TabExportLog;

import java.util.List;

public class ExportLogAdapter extends ArrayAdapter<ExportLogEntry> {
    final TabExportLog tabLog;
    private int resource = -1;

    public ExportLogAdapter(TabExportLog tabLog, @NonNull Context context, int resource, @NonNull List<ExportLogEntry> objects) {
        super(context, resource, objects);
        this.tabLog = tabLog;
        this.resource = resource;
    }

    @Override
    @NonNull
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ExportLogEntry item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, null);
        }
        TextView text = convertView.findViewById(R.id.text);
        TextView headerText = convertView.findViewById(R.id.header_text);
        CheckBox checkBox = convertView.findViewById(R.id.checkbox);

        // Only the two text views are toggled here. The checkbox's visibility is left as the
        // layout sets it, for headers and entries alike.
        if (item.header) {
            headerText.setText(item.data);
            headerText.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
        } else {
            text.setText(item.data);
            headerText.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
        }
        // Restored from the model on each bind, because recycled rows keep the checkbox state of
        // the entry they showed before.
        checkBox.setChecked(item.checked);
        checkBox.setOnClickListener(new ExportLogItemClickListener(this, item, checkBox));

        convertView.setOnClickListener(new ExportLogRowClickListener(this, checkBox));
        return convertView;
    }

}
