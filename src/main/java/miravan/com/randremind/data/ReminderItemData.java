/*
 * Holds every stored setting of one reminder as public fields, each tagged with a fixed Gson
 * serialized name so the stored JSON keys stay the same even if a Java field is renamed. The
 * nested enums supply the choice lists, and each one looks up its display text from an Android
 * string resource through AppBase's context at call time. The constructor fills in the dates, the
 * day and month masks and a fresh identity. copy round-trips the object through Serializer, and
 * usesPro reads the fields to tell whether any pro-only setting is switched on.
 */
package miravan.com.randremind.data;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.google.gson.annotations.SerializedName;
import com.miravan.appbaselibrary.Serializer;
import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationCategory;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationLedPattern;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationPriority;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationVibrate;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.TimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import miravan.com.randremind.R;

/**
 * The stored settings of one reminder. ReminderItem wraps it for editing.
 */
public final class ReminderItemData {

    /**
     * Where the random message comes from. RSS must stay at index 1 (pro marker by position).
     */
    public enum MessageSource {
        LIST(R.string.list),
        RSS(R.string.rss_feed);

        /**
         * String resource id. getName looks it up on every call, so the text follows the app's
         * current resources instead of being fixed when the enum loads; the other enums here work
         * the same way.
         */
        private final int nameRes;

        MessageSource(@StringRes int nameRes) {
            this.nameRes = nameRes;
        }

        @NonNull
        public String getName() {
            // Needs AppBase's context to be available whenever a label is asked for.
            return AppBase.getContext().getString(nameRes);
        }
    }

    /**
     * Order in which RSS items are shown
     */
    public enum RssOrdering {
        IN_ORDER(R.string.in_order),
        RANDOM(R.string.random);

        private final int nameRes;

        RssOrdering(@StringRes int nameRes) {
            this.nameRes = nameRes;
        }

        @NonNull
        public String getName() {
            return AppBase.getContext().getString(nameRes);
        }
    }

    /**
     * Snooze lengths; DISABLED has 0 minutes
     */
    public enum SnoozeOptions {
        DISABLED(0),
        MINUTES_1(1),
        MINUTES_5(5),
        MINUTES_10(10),
        MINUTES_15(15),
        MINUTES_30(30),
        MINUTES_60(60);

        /**
         * Public so callers can use the length directly as a number of minutes.
         */
        public final int minutes;

        SnoozeOptions(int minutes) {
            this.minutes = minutes;
        }

        @NonNull
        public String getName() {
            // Zero is the off case, so it gets its own label instead of a count.
            if (minutes == 0) {
                return AppBase.getContext().getString(R.string.disabled);
            }
            // The singular resource is used only for exactly 1: MINUTES_1 gives "1 " plus the
            // minute text, and MINUTES_30 gives "30 " plus the minutes text.
            return minutes + " " + AppBase.getContext().getString(minutes == 1 ? R.string.minute : R.string.minutes);
        }
    }

    /**
     * NORMAL repeats from the start date; MANUAL picks days by the day lists
     */
    public enum FilterType {
        NORMAL(R.string.normal),
        MANUAL(R.string.manual);

        private final int nameRes;

        FilterType(@StringRes int nameRes) {
            this.nameRes = nameRes;
        }

        @NonNull
        public String getName() {
            return AppBase.getContext().getString(nameRes);
        }
    }

    /**
     * Days of a month, 1 to 31, then the last day
     */
    public enum DayOfMonth {
        /**
         * Declaration order matters, because getName goes by ordinal. The daysOfMonth mask is
         * sized from values().length, which gives 32 slots including LAST.
         */
        DAY_1, DAY_2, DAY_3, DAY_4, DAY_5, DAY_6, DAY_7, DAY_8, DAY_9, DAY_10, DAY_11, DAY_12, DAY_13,
        DAY_14, DAY_15, DAY_16, DAY_17, DAY_18, DAY_19, DAY_20, DAY_21, DAY_22, DAY_23, DAY_24, DAY_25,
        DAY_26, DAY_27, DAY_28, DAY_29, DAY_30, DAY_31, LAST;

        @NonNull
        public String getName() {
            if (this == LAST) {
                return AppBase.getContext().getString(R.string.last);
            }
            // Ordinal is zero-based: DAY_1 has ordinal 0 and shows "1", and DAY_31 shows "31".
            return Integer.toString(ordinal() + 1);
        }
    }

    /**
     * Weeks of a month (days 1-7, 8-14, ...), then the last seven days
     */
    public enum WeekOptions {
        /**
         * Six values, which sizes the weeksOfMonth mask to six entries.
         */
        FIRST(R.string.num_first),
        SECOND(R.string.num_second),
        THIRD(R.string.num_third),
        FOURTH(R.string.num_fourth),
        FIFTH(R.string.num_fifth),
        LAST(R.string.last);

        private final int nameRes;

        WeekOptions(@StringRes int nameRes) {
            this.nameRes = nameRes;
        }

        @NonNull
        public String getName() {
            return AppBase.getContext().getString(nameRes);
        }
    }

    /**
     * How the alert times of a period are chosen. LESS_RANDOM and EVEN must stay at 1 and 2.
     */
    public enum TriggerMode {
        RANDOM(R.string.random),
        LESS_RANDOM(R.string.less_random),
        EVEN(R.string.even),
        SPECIFIC(R.string.specific_times),
        INTERVAL(R.string.interval),
        /**
         * DISABLED is a trigger mode of its own and is separate from the reminder's enabled flag.
         */
        DISABLED(R.string.disabled);

        private final int nameRes;

        TriggerMode(@StringRes int nameRes) {
            this.nameRes = nameRes;
        }

        @NonNull
        public String getName() {
            return AppBase.getContext().getString(nameRes);
        }
    }

    /**
     * Repeat and trigger periods
     */
    public enum TimePeriod {
        /**
         * Serves both repeatType and triggerPeriod, the span that the trigger count applies to.
         */
        DAY(R.string.time_day, R.string.time_days),
        WEEK(R.string.time_week, R.string.time_weeks),
        MONTH(R.string.time_month, R.string.time_months);

        private final int nameRes;
        /**
         * Singular and plural labels come from separate resources, and the caller picks which one
         * to show.
         */
        private final int namePluralRes;

        TimePeriod(@StringRes int nameRes, @StringRes int namePluralRes) {
            this.nameRes = nameRes;
            this.namePluralRes = namePluralRes;
        }

        @NonNull
        public String getName() {
            return AppBase.getContext().getString(nameRes);
        }

        @NonNull
        public String getNamePlural() {
            return AppBase.getContext().getString(namePluralRes);
        }
    }

    /**
     * Interval units: minutes (5..120) then hours (1..12)
     */
    public enum TimePeriodShort {
        /**
         * minutes is the multiplier for an interval: intervalCount 1 with the default HOUR gives 1
         * × 60 = 60 minutes, and 30 with MINUTE gives 30.
         */
        MINUTE(R.string.minutes, 1),
        HOUR(R.string.time_hours, 60);

        private final int namePluralRes;
        /**
         * Minutes in one unit
         */
        public final int minutes;

        TimePeriodShort(@StringRes int namePluralRes, int minutes) {
            this.namePluralRes = namePluralRes;
            this.minutes = minutes;
        }

        @NonNull
        public String getNamePlural() {
            return AppBase.getContext().getString(namePluralRes);
        }
    }

    /**
     * How the on-trigger intent is sent
     */
    public enum IntentTarget {
        BROADCAST(R.string.broadcast),
        ACTIVITY(R.string.activity),
        SERVICE(R.string.service);

        private final int nameRes;

        IntentTarget(@StringRes int nameRes) {
            this.nameRes = nameRes;
        }

        @NonNull
        public String getName() {
            return AppBase.getContext().getString(nameRes);
        }
    }

    /**
     * Set by newIdentity. copy keeps it, so a copy shares it with the original until newIdentity
     * runs on one of them.
     */
    @SerializedName("uniqueName")
    public String uniqueName;
    /**
     * When set by newIdentity it lies between 1 and Integer.MAX_VALUE - 1.
     */
    @SerializedName("notificationId")
    public int notificationId;
    /**
     * The initializers here are the defaults a new reminder gets. A deserializer that builds the
     * object through the no-argument constructor, as Gson does when one exists, keeps them for
     * keys missing from the stored JSON.
     */
    @SerializedName("enabled")
    public boolean enabled = true;
    @SerializedName("showAdvanced")
    public boolean showAdvanced = false;
    @SerializedName("title")
    public String title = "";
    @SerializedName("note")
    public String note = "";
    /**
     * Has no initializer, so a new reminder starts with null here, while the text fields above
     * start empty.
     */
    @SerializedName("image")
    public String image;
    @SerializedName("showImageInNotification")
    public boolean showImageInNotification = false;
    //Messages
    @SerializedName("message")
    public String message = "";
    @SerializedName("messageList")
    public ArrayList<String> messageList = new ArrayList<>();
    @SerializedName("messageCurrent")
    public List<Integer> messageCurrent = new ArrayList<>();
    @SerializedName("messageSource")
    public MessageSource messageSource = MessageSource.LIST;
    @SerializedName("messageInOrder")
    public boolean messageInOrder = false;
    @SerializedName("rssSourceLink")
    public String rssSourceLink = "";
    @SerializedName("rssOrdering")
    public RssOrdering rssOrdering = RssOrdering.IN_ORDER;
    @SerializedName("rssClickEnable")
    public boolean rssClickEnable = false;
    @SerializedName("rssMessage")
    public String rssMessage = "";
    /**
     * Null by default, unlike rssMessage, which starts as an empty string.
     */
    @SerializedName("rssLink")
    public String rssLink;
    //Criteria
    @SerializedName("filterType")
    public FilterType filterType = FilterType.NORMAL;
    /**
     * The constructor sets both startDate and endDate to today.
     */
    @SerializedName("startDate")
    public DateItem startDate;
    @SerializedName("endDate")
    public DateItem endDate;
    @SerializedName("endEnable")
    public boolean endEnable = false;
    @SerializedName("repeatCount")
    public int repeatCount = 1;
    @SerializedName("repeatType")
    public TimePeriod repeatType = TimePeriod.DAY;
    /**
     * Sized and filled in the constructor, because the week length comes from UtilsTime at run
     * time.
     */
    @SerializedName("daysOfWeek")
    public boolean[] daysOfWeek;
    /**
     * One flag per DayOfMonth value, 32 in all counting LAST; the constructor sets all of them to
     * true.
     */
    @SerializedName("daysOfMonth")
    public boolean[] daysOfMonth = new boolean[DayOfMonth.values().length];
    /**
     * One flag per WeekOptions value, six in all; all are true after construction.
     */
    @SerializedName("weeksOfMonth")
    public boolean[] weeksOfMonth = new boolean[WeekOptions.values().length];
    /**
     * Like daysOfWeek, sized from UtilsTime in the constructor and filled with true.
     */
    @SerializedName("monthsOfYear")
    public boolean[] monthsOfYear;
    @SerializedName("daysOfYear")
    public ArrayList<DateItem> daysOfYear = new ArrayList<>();
    //Trigger
    @SerializedName("triggerMode")
    public TriggerMode triggerMode = TriggerMode.RANDOM;
    @SerializedName("triggerCount")
    public int triggerCount = 3;
    @SerializedName("triggerPeriod")
    public TimePeriod triggerPeriod = TimePeriod.DAY;
    @SerializedName("startTime")
    public TimeItem startTime = new TimeItem(9, 0);
    @SerializedName("endTime")
    public TimeItem endTime = new TimeItem(17, 0);
    @SerializedName("intervalCount")
    public int intervalCount = 1;
    @SerializedName("intervalPeriod")
    public TimePeriodShort intervalPeriod = TimePeriodShort.HOUR;
    @SerializedName("specificTimes")
    public ArrayList<TimeItem> specificTimes = new ArrayList<>();
    //Locations (uniqueNames)
    @SerializedName("locationAllowAny")
    public ArrayList<String> locationAllowAny = new ArrayList<>();
    @SerializedName("locationAllowAll")
    public ArrayList<String> locationAllowAll = new ArrayList<>();
    @SerializedName("locationDisallowAny")
    public ArrayList<String> locationDisallowAny = new ArrayList<>();
    @SerializedName("locationDisallowAll")
    public ArrayList<String> locationDisallowAll = new ArrayList<>();
    @SerializedName("locationTriggerAny")
    public ArrayList<String> locationTriggerAny = new ArrayList<>();
    @SerializedName("locationTriggerAll")
    public ArrayList<String> locationTriggerAll = new ArrayList<>();
    //Notification
    @SerializedName("notificationTone")
    public String notificationTone;
    @SerializedName("notificationSoundInOrder")
    public boolean notificationSoundInOrder = false;
    @SerializedName("notificationVibratePattern")
    public NotificationVibrate notificationVibratePattern = NotificationVibrate.DEFAULT;
    @SerializedName("notificationCustomVibratePattern")
    public String notificationCustomVibratePattern;
    @SerializedName("notificationLED")
    public boolean notificationLED = false;
    @SerializedName("notificationLEDColor")
    public int notificationLEDColor = 0xFF2196F3;
    @SerializedName("notificationLights")
    public NotificationLedPattern notificationLights = NotificationLedPattern.NORMAL;
    @SerializedName("notificationIcon")
    public int notificationIcon = 0;
    @SerializedName("notificationCustomIcon")
    public String notificationCustomIcon;
    @SerializedName("notificationAccentColor")
    public int notificationAccentColor = 0xFF3F51B5;
    @SerializedName("notificationPriority")
    public NotificationPriority notificationPriority = NotificationPriority.DEFAULT;
    @SerializedName("notificationCategory")
    public NotificationCategory notificationCategory = NotificationCategory.REMINDER;
    @SerializedName("speakTime")
    public boolean speakTime = false;
    @SerializedName("speakTitle")
    public boolean speakTitle = false;
    @SerializedName("speakMessage")
    public boolean speakMessage = false;
    //Snooze
    @SerializedName("snooze")
    public SnoozeOptions snooze = SnoozeOptions.MINUTES_10;
    @SerializedName("autoSnooze")
    public SnoozeOptions autoSnooze = SnoozeOptions.DISABLED;
    //Plugins
    @SerializedName("pluginCriteriaEnable")
    public boolean pluginCriteriaEnable = false;
    @SerializedName("pluginCriteriaSet")
    public boolean pluginCriteriaSet = false;
    @SerializedName("pluginTriggerEnable")
    public boolean pluginTriggerEnable = false;
    @SerializedName("pluginOnTriggerEnable")
    public boolean pluginOnTriggerEnable = false;
    /**
     * The intent fields start as empty strings rather than null.
     */
    @SerializedName("pluginOnTriggerAction")
    public String pluginOnTriggerAction = "";
    @SerializedName("pluginOnTriggerCategory")
    public String pluginOnTriggerCategory = "";
    @SerializedName("pluginOnTriggerPackage")
    public String pluginOnTriggerPackage = "";
    @SerializedName("pluginOnTriggerClass")
    public String pluginOnTriggerClass = "";
    @SerializedName("pluginOnTriggerExtra1")
    public String pluginOnTriggerExtra1 = "";
    @SerializedName("pluginOnTriggerExtra2")
    public String pluginOnTriggerExtra2 = "";
    @SerializedName("pluginOnTriggerTarget")
    public IntentTarget pluginOnTriggerTarget = IntentTarget.BROADCAST;

    /**
     * A new reminder with the built-in defaults, a new unique name and notification id.
     */
    public ReminderItemData() {
        // Runs for every new object, so a reminder rebuilt from JSON through this constructor
        // draws a fresh name and id, and the stored values then overwrite them.
        newIdentity();
        startDate = UtilsTime.getDateNow();
        endDate = UtilsTime.getDateNow();
        // The array lengths come from UtilsTime so they match its week and month tables, and every
        // day and month starts selected.
        daysOfWeek = new boolean[UtilsTime.getWeekArray().length];
        Arrays.fill(daysOfWeek, true);
        monthsOfYear = new boolean[UtilsTime.MonthOfYear.values().length];
        Arrays.fill(monthsOfYear, true);
        // daysOfMonth and weeksOfMonth were already sized at declaration; here they are only set
        // to all selected.
        Arrays.fill(daysOfMonth, true);
        Arrays.fill(weeksOfMonth, true);
    }

    /**
     * Gives the reminder a new unique name and notification id.
     */
    public void newIdentity() {
        uniqueName = Utils.generateUniqueString();
        // nextInt(Integer.MAX_VALUE - 1) yields 0 to MAX_VALUE - 2, and the + 1 shifts that to 1
        // to MAX_VALUE - 1, so the id is never 0 or negative.
        notificationId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
    }

    /**
     * A deep copy (same unique name).
     */
    @NonNull
    public ReminderItemData copy() {
        // Writes the object to a string and reads it back, so every serialized field is
        // duplicated, uniqueName and notificationId included. Call newIdentity on the result when
        // it has to stand as a separate reminder.
        return Serializer.deserializeClass(Serializer.serializeClass(this, true), ReminderItemData.class, true);
    }

    /**
     * True when a setting only the pro version offers is in use.
     */
    public boolean usesPro() {
        // Any one condition is enough. The location lists count only when non-empty, and the allow
        // lists and locationTriggerAll never make a reminder pro here. For example, switching a
        // default reminder to RSS returns true. An untouched default reminder returns false,
        // because its enums start at LIST, RANDOM and NORMAL, its flags start false, its custom
        // fields start null and its lists start empty.
        return messageSource == MessageSource.RSS || triggerMode == TriggerMode.LESS_RANDOM || triggerMode == TriggerMode.EVEN
                || filterType == FilterType.MANUAL || endEnable || notificationCustomIcon != null || notificationCustomVibratePattern != null
                || speakTime || speakTitle || speakMessage || pluginCriteriaEnable || pluginTriggerEnable || pluginOnTriggerEnable
                || !locationDisallowAny.isEmpty() || !locationDisallowAll.isEmpty() || !locationTriggerAny.isEmpty();
    }

}
