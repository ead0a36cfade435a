/*
 * Binds the rows of the upcoming list. Header views show either a notification title or a
 * medium-format date. Item views show title, message and time on a clickable card. The init
 * methods find the widgets once and the bind methods fill them, so each bind method relies on the
 * matching init having run for that row type.
 */
package miravan.com.randremind.listAdapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.miravan.appbaselibrary.listAdapters.BaseRecycleItem;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleViewHolder;
import com.miravan.appbaselibrary.time.UtilsTime;

import miravan.com.randremind.R;
import miravan.com.randremind.upcoming.UpcomingHeader;
import miravan.com.randremind.upcoming.UpcomingItem;

public final class UpcomingViewHolder extends BaseRecycleViewHolder {

    private TextView headerText;

    private TextView titleText;
    private TextView messageText;
    private TextView timeText;

    public UpcomingViewHolder(@NonNull View itemView, boolean isHeader, @NonNull cardClickListener listener) {
        super(itemView, isHeader, listener);
    }

    @Override
    protected void initHeader(@NonNull View itemView) {
        headerText = itemView.findViewById(R.id.header_item_text);
    }

    @Override
    protected void initItem(@NonNull View itemView) {
        CardView card = itemView.findViewById(R.id.upcoming_item_card);
        // The holder itself receives the card's taps, handing them to the click handling in its
        // base class.
        card.setOnClickListener(this);
        titleText = itemView.findViewById(R.id.reminder_card_reminder_text);
        timeText = itemView.findViewById(R.id.upcoming_item_time);
        messageText = itemView.findViewById(R.id.upcoming_item_message);
    }

    @Override
    protected void bindHeader(@NonNull BaseRecycleItem item, boolean expanded) {
        // The cast assumes header rows are bound only with UpcomingHeader data; any other type
        // throws ClassCastException.
        UpcomingHeader header = (UpcomingHeader) item;
        // Notification headers show their own title; other headers show header.dateTime.dateItem
        // in medium date format.
        if(header.isNotification) {
            headerText.setText(header.notificationTitle);
        } else {
            headerText.setText(UtilsTime.getMediumDateFormatted(header.dateTime.dateItem));
        }
    }

    @Override
    protected void bindItem(@NonNull BaseRecycleItem item, boolean expanded) {
        UpcomingItem upcomingItem = (UpcomingItem) item;
        titleText.setText(upcomingItem.title);
        messageText.setText(upcomingItem.message);
        // Items without a time get an empty string, which also clears text left over when the view
        // is reused for another row.
        if(upcomingItem.dateTime != null) {
            timeText.setText(UtilsTime.getTimeFormatted(upcomingItem.dateTime));
        } else {
            timeText.setText("");
        }
    }
}
