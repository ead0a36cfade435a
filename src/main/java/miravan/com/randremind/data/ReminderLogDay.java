/*
 * Groups log entries for display as one list row: either the entries of one day, or a lifetime row
 * built from a whole log. getTimes counts the entries of one type by scanning this row's own list.
 */
package miravan.com.randremind.data;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.listAdapters.BaseRecycleItem;
import com.miravan.appbaselibrary.time.DateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The log entries of one day of a reminder, or (lifetime) the totals of its whole log
 */
public final class ReminderLogDay extends BaseRecycleItem {

    /**
     * Fixed by the constructor: only the log-list constructor sets it true, and that constructor
     * also leaves date null.
     */
    public final boolean lifetime;
    /**
     * The four totals are counted once, in the lifetime constructor. addItem does not update them,
     * and a day row leaves them at 0.
     */
    public int timesShownLifetime;
    public int timesShownAgainLifetime;
    public int timesClickedLifetime;
    public int timesSnoozedLifetime;
    private final DateItem date;
    private final ArrayList<ReminderLogItem> itemList = new ArrayList<>();

    /**
     * A day row
     */
    public ReminderLogDay(@NonNull DateItem date) {
        this.lifetime = false;
        this.date = date;
    }

    /**
     * The lifetime totals row of the given log
     */
    public ReminderLogDay(@NonNull List<ReminderLogItem> log) {
        this.lifetime = true;
        this.date = null;
        // The entries are copied into this row's own list first, because the getTimes calls below
        // read that list.
        itemList.addAll(log);
        timesShownLifetime = getTimes(ReminderLogItem.LogType.SHOWN);
        timesShownAgainLifetime = getTimes(ReminderLogItem.LogType.SHOWN_AGAIN);
        timesClickedLifetime = getTimes(ReminderLogItem.LogType.CLICKED);
        timesSnoozedLifetime = getTimes(ReminderLogItem.LogType.SNOOZED);
    }

    /**
     * The day, null for the lifetime row
     */
    public DateItem getDate() {
        return date;
    }

    public void addItem(@NonNull ReminderLogItem item) {
        itemList.add(item);
    }

    @NonNull
    public List<ReminderLogItem> getItemList() {
        // Returns the live list, so changes made through it affect later getTimes counts.
        return itemList;
    }

    /**
     * Number of this day's entries of the type
     */
    public int getTimes(@NonNull ReminderLogItem.LogType type) {
        // One pass over the entries per call. DISMISSED and SKIPPED have no lifetime field and can
        // only be counted through this method.
        int count = 0;
        for (ReminderLogItem item : itemList) {
            if (item.type == type) {
                count++;
            }
        }
        return count;
    }

}
