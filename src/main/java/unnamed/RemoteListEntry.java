package unnamed;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.time.DateTimeItem;

import miravan.com.randremind.remote.ListProvider;

/**
 * List entry data for the remote view
 */
public class RemoteListEntry {

    /**
     * Which fields are set depends on the constructor. Read isDate and the null fields before
     * assuming a time or text is present.
     */
    public final boolean isDate;
    public final DateTimeItem startTime;
    public final DateTimeItem endTime;
    public final String title;
    public final String name;
    public final String description;
    public final boolean repeat;
    /**
     * Held by every entry but never read in this class.
     */
    final ListProvider provider;

    /**
     * Constructor. Date entry
     *
     * @param startTime Date on which this event appears
     */
    public RemoteListEntry(final ListProvider provider, @NonNull final DateTimeItem startTime) {
        this.provider = provider;
        this.isDate = true;
        this.startTime = startTime;
        // A date entry carries only its start time. endTime, title, name and description stay null
        // and repeat is false.
        this.endTime = null;
        this.title = null;
        this.name = null;
        this.description = null;
        this.repeat = false;
    }

    /**
     * Constructor. Time Item
     *
     * @param startTime   Start time
     * @param endTime     End time
     * @param title       Time/Title
     * @param name        Name
     * @param description Description
     * @param repeat Repeat flag
     */
    public RemoteListEntry(final ListProvider provider, @NonNull final DateTimeItem startTime, @NonNull final DateTimeItem endTime, @NonNull final String title,
                           @NonNull final String name, @NonNull final String description, final boolean repeat) {
        this.provider = provider;
        this.isDate = false;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.name = name;
        this.description = description;
        this.repeat = repeat;
    }

    /**
     * Constructor. Named entry
     *
     * @param name  Name
     */
    public RemoteListEntry(final ListProvider provider, @NonNull final String name) {
        this.provider = provider;
        this.isDate = false;
        // A named entry has no times or title. Its description is empty rather than null.
        this.startTime = null;
        this.endTime = null;
        this.title = null;
        this.name = name;
        this.description = "";
        this.repeat = false;
    }

    /**
     * Constructor. Named date entry
     *
     * @param name   Name of the reminder
     * @param repeat Repeat flag
     */
    public RemoteListEntry(final ListProvider provider, @NonNull final String name, final boolean repeat) {
        this.provider = provider;
        // Marked as a date entry but with a null startTime, so code that tests isDate cannot
        // assume startTime is set.
        this.isDate = true;
        this.startTime = null;
        this.endTime = null;
        this.title = null;
        this.name = name;
        this.description = "";
        this.repeat = repeat;
    }

}
