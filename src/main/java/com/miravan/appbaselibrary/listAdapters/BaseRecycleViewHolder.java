/*
 * Splits holder setup between header and item views in the constructor and reports card clicks by
 * adapter position to a listener.
 */
package com.miravan.appbaselibrary.listAdapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of a header or item row; card clicks go to the adapter's listener.
 */
public abstract class BaseRecycleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @Nullable
    private final cardClickListener listener;

    public BaseRecycleViewHolder(@NonNull View itemView, boolean isHeader, @Nullable cardClickListener listener) {
        super(itemView);
        this.listener = listener;
        // initHeader and initItem run inside this constructor, before any subclass field
        // initializers or constructor body, so they must not rely on subclass fields being set.
        if (isHeader) {
            initHeader(itemView);
        } else {
            initItem(itemView);
        }
    }

    protected abstract void initHeader(@NonNull View view);

    protected abstract void initItem(@NonNull View view);

    protected abstract void bindHeader(@NonNull BaseRecycleItem item, boolean expanded);

    protected abstract void bindItem(@NonNull BaseRecycleItem item, boolean expanded);

    @Override
    public void onClick(View v) {
        // The base never registers itself as a click listener, so a subclass must attach it to a
        // view; a click while the position is NO_POSITION is dropped.
        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.cardClicked(getAdapterPosition());
        }
    }

    /**
     * Receives the position of a clicked card.
     */
    public interface cardClickListener {
        void cardClicked(int position);
    }
}
