/*
 * Connects the upcoming-reminders list to the shared recycler adapter. The base class inflates
 * upcoming_header or upcoming_item. It gets an UpcomingViewHolder for each view, which finds its
 * widgets and binds UpcomingHeader or UpcomingItem data.
 */
package miravan.com.randremind.listAdapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.listAdapters.BaseRecycleAdapter;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleViewHolder;

import miravan.com.randremind.R;

public final class UpcomingAdapter extends BaseRecycleAdapter {

    public UpcomingAdapter(@NonNull OnRecycleAdapterEventsListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    protected BaseRecycleViewHolder getViewHolder(@NonNull View itemView, boolean isHeader, @NonNull BaseRecycleViewHolder.cardClickListener listener) {
        // The header flag and click listener go straight to the holder's base constructor.
        return new UpcomingViewHolder(itemView, isHeader, listener);
    }

    @LayoutRes
    @Override
    protected int getHeaderResId() {
        return R.layout.upcoming_header;
    }

    @LayoutRes
    @Override
    protected int getItemResId() {
        return R.layout.upcoming_item;
    }
}
