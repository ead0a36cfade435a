/*
 * Binds one reminder summary to a card row. The row shows the title (or a placeholder), the
 * current message when there is one, the next alarm through SummaryViewHolder.bindAlarm, and the
 * enable switch. Header rows reuse the item view lookups but bind nothing. updateAlarm lets other
 * code redraw only the alarm part of a row.
 */
package miravan.com.randremind.listAdapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleItem;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleViewHolder;

import miravan.com.randremind.R;
import miravan.com.randremind.reminder.ReminderItemSummary;
import unnamed.ReminderEnableListener;

/**
 * A row of the reminder list: title, current message, next alarm and the enable switch. Header
 * rows use the same layout and show nothing of their own.
 */
public final class ReminderViewHolder extends BaseRecycleViewHolder {
    private TextView titleText;
    private TextView messageText;
    private TextView alarmText;
    private ImageView alarmIcon;
    private SwitchCompat enabledSwitch;

    /**
     * Rebinds the alarm text and icon of the given holder from outside this class.
     */
    public static void updateAlarm(ReminderViewHolder holder, String uniqueName) {
        SummaryViewHolder.bindAlarm(holder.alarmText, holder.alarmIcon, uniqueName);
    }

    public ReminderViewHolder(@NonNull View view, boolean isHeader, @NonNull BaseRecycleViewHolder.cardClickListener listener) {
        super(view, isHeader, listener);
    }

    @Override
    protected void initHeader(@NonNull View view) {
        // Header rows share the item view lookups, so the fields are set for either kind of row.
        initItem(view);
    }

    @Override
    protected void initItem(@NonNull View view) {
        // The card sends its clicks to this holder, which is its OnClickListener.
        view.findViewById(R.id.cardview).setOnClickListener(this);
        titleText = view.findViewById(R.id.titleText);
        messageText = view.findViewById(R.id.messageText);
        alarmText = view.findViewById(R.id.alarmText);
        alarmIcon = view.findViewById(R.id.alarmIcon);
        enabledSwitch = view.findViewById(R.id.switchwidget);
    }

    @Override
    protected void bindHeader(@NonNull BaseRecycleItem item, boolean expanded) {
    }

    @Override
    protected void bindItem(@NonNull BaseRecycleItem item, boolean expanded) {
        ReminderItemSummary summary = (ReminderItemSummary) item;
        // An untitled reminder shows the placeholder, as the summary card does.
        String title = summary.title;
        if (title == null || title.isEmpty()) {
            title = AppBase.getContext().getString(R.string.message_blank);
        }
        titleText.setText(title);
        if (summary.messageCur != null && !summary.messageCur.isEmpty()) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(summary.messageCur);
        } else {
            // GONE rather than INVISIBLE, so a row without a message takes no space for it.
            messageText.setVisibility(View.GONE);
        }
        SummaryViewHolder.bindAlarm(alarmText, alarmIcon, summary.uniqueName);
        // The listener is removed before setChecked because a recycled holder still carries the
        // previous row's listener, and setChecked would fire it with this row's state. A fresh
        // listener for this summary is then attached.
        enabledSwitch.setOnCheckedChangeListener(null);
        enabledSwitch.setChecked(summary.enabled);
        enabledSwitch.setOnCheckedChangeListener(new ReminderEnableListener(this, summary));
    }
}
