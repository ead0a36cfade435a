/*
 * Marks a list row as header or item once, at construction; the adapter reads isHeader to choose
 * the layout and then calls getHeader or getItem to match.
 */
package com.miravan.appbaselibrary.listAdapters;

import android.support.annotation.NonNull;

/**
 * One row of a recycle list: a header or an item.
 */
public abstract class BaseRecycleContainer {
    public final boolean isHeader;

    public BaseRecycleContainer(boolean isHeader) {
        this.isHeader = isHeader;
    }

    @NonNull
    public abstract BaseRecycleItem getHeader();

    @NonNull
    public abstract BaseRecycleItem getItem();

    /**
     * Text a search filters on; none by default.
     */
    @NonNull
    public String getFilterText() {
        return "";
    }
}
