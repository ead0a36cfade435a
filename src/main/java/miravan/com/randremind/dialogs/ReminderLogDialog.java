/*
 * A dialog fragment that lists the items of one ReminderLogDay in a ListView through
 * ReminderLogAdapter. setData has to be called before the view is created; otherwise the list gets
 * no adapter and shows nothing.
 */
package miravan.com.randremind.dialogs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.miravan.appbaselibrary.dialogs.BaseDialogFragment;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ReminderLogDay;

import unnamed.ReminderLogAdapter;

public final class ReminderLogDialog extends BaseDialogFragment {
    private ReminderLogDay reminderLogDay = null;

    @NonNull
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_log, container);
        ListView logCards = view.findViewById(R.id.log_card_listView);
        // Without data the list is still inflated and returned, only empty.
        if (reminderLogDay != null) {
            logCards.setAdapter(new ReminderLogAdapter(this, getActivity(), R.layout.card_reminder_log_item, reminderLogDay.getItemList()));
        }
        return view;
    }

    /**
     * Stores the day by reference; a call after onCreateView does not change a list that is
     * already shown.
     */
    public final void setData(@NonNull final ReminderLogDay reminderLogDay) {
        this.reminderLogDay = reminderLogDay;
    }

}
