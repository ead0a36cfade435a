/*
 * Wraps one row of the summary list. It holds either a reminder, as the header, or one log day, as
 * an item. The constructor used passes true or false to the base container to say which, and the
 * field it does not set stays null.
 */
package miravan.com.randremind.listAdapters;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.listAdapters.BaseRecycleContainer;

import miravan.com.randremind.data.ReminderLogDay;
import miravan.com.randremind.reminder.ReminderItem;

public final class SummaryContainer extends BaseRecycleContainer {
    private final ReminderLogDay logDay;
    private final ReminderItem reminder;

    /**
     * Header row: passes true to the base and leaves logDay null.
     */
    public SummaryContainer(@NonNull ReminderItem reminder) {
        super(true);
        this.logDay = null;
        this.reminder = reminder;
    }

    /**
     * Item row: passes false to the base and leaves reminder null.
     */
    public SummaryContainer(@NonNull ReminderLogDay logDay) {
        super(false);
        this.logDay = logDay;
        reminder = null;
    }

    @Override
    @NonNull
    public ReminderItem getHeader() {
        return reminder;
    }

    @Override
    @NonNull
    public ReminderLogDay getItem() {
        return logDay;
    }

}
