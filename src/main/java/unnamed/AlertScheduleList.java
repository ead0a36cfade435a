package unnamed;

import miravan.com.randremind.reminder.ReminderItem;

import java.util.ArrayList;

/**
 * This list of alert schedules
 */
public final class AlertScheduleList {

    final ReminderItem reminder;
    public int currentIndex;
    public ArrayList<AlertSchedule> schedules;

    /**
     * Constructor
     * @param reminder ReminderItem
     */
    private AlertScheduleList(final ReminderItem reminder) {
        this.reminder = reminder;
        // -1 marks that no schedule is current yet. The schedule list starts empty, never null.
        this.currentIndex = -1;
        this.schedules = new ArrayList<>();
    }

    /**
     * Constructor. The second argument is unused
     * @param reminder ReminderItem
     */
    public AlertScheduleList(final ReminderItem reminder, LoadReminderLogTask task) {
        // The task argument is ignored and only separates this constructor from the private one.
        this(reminder);
    }

}
