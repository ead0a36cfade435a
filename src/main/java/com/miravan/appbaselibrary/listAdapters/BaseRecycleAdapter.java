/*
 * Keeps its own list of containers and picks a header or item layout for each row from the
 * container's isHeader flag. The subclass supplies the two layouts and builds the view holders,
 * and the adapter passes itself to them as click listener. A card tap therefore travels from the
 * holder to cardClicked and then to the listener's onItemClick with the tapped container.
 */
package com.miravan.appbaselibrary.listAdapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Adapter over header and item containers; card taps reach the listener.
 */
public abstract class BaseRecycleAdapter extends RecyclerView.Adapter<BaseRecycleViewHolder> implements BaseRecycleViewHolder.cardClickListener {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;

    private final OnRecycleAdapterEventsListener listener;
    private final ArrayList<BaseRecycleContainer> containers = new ArrayList<>();

    public BaseRecycleAdapter(@NonNull OnRecycleAdapterEventsListener listener) {
        this.listener = listener;
    }

    @NonNull
    protected abstract BaseRecycleViewHolder getViewHolder(@NonNull View view, boolean isHeader, @NonNull BaseRecycleViewHolder.cardClickListener cardClickListener);

    @LayoutRes
    protected abstract int getHeaderResId();

    @LayoutRes
    protected abstract int getItemResId();

    /**
     * Replaces the rows.
     */
    public void setData(@NonNull ArrayList<BaseRecycleContainer> data) {
        // Copies into the adapter's own list, so later additions or removals in the caller's list
        // do not show until setData is called again.
        containers.clear();
        containers.addAll(data);
        // Every row is rebound, since no change positions are worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return containers.get(position).isHeader ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public BaseRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean isHeader = viewType == TYPE_HEADER;
        // Example: a container with isHeader true gives TYPE_HEADER, so getHeaderResId is inflated
        // and the holder is built as a header.
        View view = LayoutInflater.from(parent.getContext()).inflate(isHeader ? getHeaderResId() : getItemResId(), parent, false);
        return getViewHolder(view, isHeader, this);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleViewHolder holder, int position) {
        BaseRecycleContainer container = containers.get(position);
        if (container.isHeader) {
            // expanded is always false from this adapter.
            holder.bindHeader(container.getHeader(), false);
        } else {
            holder.bindItem(container.getItem(), false);
        }
    }

    @Override
    public int getItemCount() {
        return containers.size();
    }

    @Override
    public void cardClicked(int position) {
        // The position comes from getAdapterPosition, which the holder has already checked against
        // NO_POSITION.
        listener.onItemClick(containers.get(position));
    }

    /**
     * Receives taps on rows.
     */
    public interface OnRecycleAdapterEventsListener {
        void onItemClick(@NonNull BaseRecycleContainer container);
    }
}
