package miravan.com.randremind.fragments;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.listAdapters.BaseRecycleContainer;

import miravan.com.randremind.listAdapters.UpcomingContainer;

import java.util.Comparator;

/**
 * Orders containers by their item's date and time, earliest first. Every element must be an
 * UpcomingContainer with an item, so it is used before any header rows are added.
 */
public final class UpcomingFragment$CustomComparator implements Comparator<BaseRecycleContainer> {
    final UpcomingFragment fragment;

    public UpcomingFragment$CustomComparator(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(@NonNull BaseRecycleContainer left, @NonNull BaseRecycleContainer right) {
        UpcomingContainer r1 = (UpcomingContainer) left;
        UpcomingContainer r2 = (UpcomingContainer) right;
        return r1.getItem().dateTime.compareTo(r2.getItem().dateTime);
    }
}
