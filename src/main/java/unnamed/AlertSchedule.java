package unnamed;

import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.DateTimeItem;

import miravan.com.randremind.reminder.ReminderItem;

import java.util.ArrayList;

/**
 * Holds the dates and times of the alerts of a reminder
 */
public final class AlertSchedule {

    //The ReminderItem associated with this schedule
    final ReminderItem reminder;
    //The list of dates
    public ArrayList<DateItem> dates;
    //The list of date times
    public ArrayList<DateTimeItem> dateTimes;
    //The current index, starts at -1
    public int currentIndex;
    //The list of indices, null until set
    public int[] indices;
    //The index for this schedule
    public int index;


    /**
     * Constructor
     * @param reminder ReminderItem
     */
    private AlertSchedule(final ReminderItem reminder) {
        this.reminder = reminder;
        // Both lists start empty, never null.
        this.dates = new ArrayList<>();
        this.dateTimes = new ArrayList<>();
        this.currentIndex = -1;
        this.indices = null;
    }

    /**
     * Constructor. The second argument is unused
     * @param reminder ReminderItem
     */
    public AlertSchedule(final ReminderItem reminder, LoadReminderLogTask task) {
        // The task argument is ignored. It only separates this public constructor from the private
        // one.
        this(reminder);
    }

}
