/*
 * Supplies the shared recycler adapter with a ReminderViewHolder for every row, and gives header
 * and item rows the same reminder_list_item layout. Only the isHeader flag passed to the holder
 * tells the two row kinds apart.
 */
package miravan.com.randremind.listAdapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.listAdapters.BaseRecycleAdapter;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleViewHolder;

import miravan.com.randremind.R;

public final class ReminderAdapter extends BaseRecycleAdapter {

    public ReminderAdapter(@NonNull BaseRecycleAdapter.OnRecycleAdapterEventsListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    protected BaseRecycleViewHolder getViewHolder(@NonNull View view, boolean isHeader, @NonNull BaseRecycleViewHolder.cardClickListener cardClickListener) {
        return new ReminderViewHolder(view, isHeader, cardClickListener);
    }

    @LayoutRes
    @Override
    protected int getHeaderResId() {
        return R.layout.reminder_list_item;
    }

    @LayoutRes
    @Override
    protected int getItemResId() {
        return R.layout.reminder_list_item;
    }
}
