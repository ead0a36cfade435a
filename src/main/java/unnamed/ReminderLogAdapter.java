/*
 * Renders each reminder log entry as a card row that shows the entry type's name and its formatted
 * date and time. Rows are reused through convertView, and new cards are inflated only when no row
 * is passed in.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderLogItem;
import miravan.com.randremind.dialogs.ReminderLogDialog;

import java.util.List;

/**
 * Overridden array adapter for render the reminder log items
 */
public class ReminderLogAdapter extends ArrayAdapter<ReminderLogItem> {
    final ReminderLogDialog dialog;

    public ReminderLogAdapter(final ReminderLogDialog dialog,
                                 @NonNull Context context,
                                 @LayoutRes int resource,
                                 @NonNull List<ReminderLogItem> items) {
        super(context, resource, items);
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The log entry is taken from the adapter's own list at this position.
        final ReminderLogItem log = getItem(position);

        // A reused row keeps its views, but both text views are set again below, so no text from
        // the entry it showed before remains.
        if (convertView == null) {
            // The card is inflated without a parent, so the list supplies no layout parameters for
            // its root.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.card_reminder_log_item, null);
        }
        TextView targetView = convertView.findViewById(R.id.target);
        TextView timeView = convertView.findViewById(R.id.time);
        targetView.setText(log.type.getName());
        // The entry's date and time are formatted by UtilsTime before display.
        timeView.setText(UtilsTime.getDateTimeFormatted(log.getDateTime()));

        return convertView;
    }
}
