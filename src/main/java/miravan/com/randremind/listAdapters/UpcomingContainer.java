/*
 * Wraps one upcoming-list row as either an UpcomingHeader or an UpcomingItem. Each constructor
 * sets the base header flag and leaves the other field null.
 */
package miravan.com.randremind.listAdapters;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.listAdapters.BaseRecycleContainer;

import miravan.com.randremind.upcoming.UpcomingHeader;
import miravan.com.randremind.upcoming.UpcomingItem;

public final class UpcomingContainer extends BaseRecycleContainer {

    private UpcomingHeader header;
    private UpcomingItem item;

    public UpcomingContainer(@NonNull UpcomingHeader header) {
        super(true);
        this.header = header;
        this.item = null;
    }

    public UpcomingContainer(@NonNull UpcomingItem item) {
        super(false);
        this.header = null;
        this.item = item;
    }

    @NonNull
    @Override
    public UpcomingHeader getHeader() {
        // Returns null for containers built from an item, because only the header constructor sets
        // this field.
        return header;
    }

    @NonNull
    @Override
    public UpcomingItem getItem() {
        return item;
    }

}
