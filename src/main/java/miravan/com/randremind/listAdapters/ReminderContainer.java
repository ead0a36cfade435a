/*
 * Wraps one row of the reminder summary list, either a header item or a reminder summary, and
 * gives the base list code the header, the item or the text to filter by.
 */
package miravan.com.randremind.listAdapters;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.listAdapters.BaseRecycleContainer;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleItem;

import miravan.com.randremind.reminder.ReminderItemSummary;

public final class ReminderContainer extends BaseRecycleContainer {

    private final ReminderItemSummary summary;
    private final BaseRecycleItem headerItem;

    /**
     * Header form: the base flag is true and no summary is held, so getFilterText returns an empty
     * string for it.
     */
    public ReminderContainer(@NonNull BaseRecycleItem header) {
        super(true);
        this.summary = null;
        this.headerItem = header;
    }

    public ReminderContainer(@NonNull ReminderItemSummary summary) {
        super(false);
        this.summary = summary;
        this.headerItem = null;
    }

    @NonNull
    @Override
    public BaseRecycleItem getHeader() {
        //noinspection ConstantConditions
        return headerItem;
    }

    @NonNull
    @Override
    public ReminderItemSummary getItem() {
        return summary;
    }

    @NonNull
    @Override
    public String getFilterText() {
        // Headers and summaries without a title filter as an empty string, so filtering never
        // reads a null title.
        if(isHeader || summary.title == null) {
            return "";
        }
        return summary.title;
    }
}
