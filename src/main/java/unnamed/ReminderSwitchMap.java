/*
 * Builds three lookup tables indexed by enum ordinal, one each for sound stream, time period and
 * trigger mode. Each listed constant gets a fixed number, counting from 1 in listing order, so
 * switches can branch on those numbers rather than on ordinals.
 */
package unnamed;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.util.UtilsRemind;

/**
 * Ordinal lookup tables for switches on sound stream, time period and trigger mode
 */
public class ReminderSwitchMap {
    /**
     * Sized by the enum's constant count, so every ordinal has a slot, and constants not listed
     * below keep 0.
     */
    public static final int[] SOUND_STREAM = new int[UtilsRemind.SoundStream.values().length];
    public static final int[] TIME_PERIOD;
    public static final int[] TRIGGER_MODE;

    static {
        try {
            // If a constant is missing at runtime, NoSuchFieldError is swallowed and its slot
            // stays 0 instead of failing class setup.
            SOUND_STREAM[UtilsRemind.SoundStream.NOTIFICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SOUND_STREAM[UtilsRemind.SoundStream.ALARM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SOUND_STREAM[UtilsRemind.SoundStream.RING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SOUND_STREAM[UtilsRemind.SoundStream.MUSIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // For example, DAY, WEEK and MONTH map to 1, 2 and 3 whatever their ordinals are, so
        // reordering the enum does not change these numbers.
        TIME_PERIOD = new int[ReminderItemData.TimePeriod.values().length];
        try {
            TIME_PERIOD[ReminderItemData.TimePeriod.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TIME_PERIOD[ReminderItemData.TimePeriod.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TIME_PERIOD[ReminderItemData.TimePeriod.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Trigger modes run from RANDOM as 1 through to DISABLED as 6, in the order listed below.
        TRIGGER_MODE = new int[ReminderItemData.TriggerMode.values().length];
        try {
            TRIGGER_MODE[ReminderItemData.TriggerMode.RANDOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TRIGGER_MODE[ReminderItemData.TriggerMode.LESS_RANDOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TRIGGER_MODE[ReminderItemData.TriggerMode.EVEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TRIGGER_MODE[ReminderItemData.TriggerMode.SPECIFIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TRIGGER_MODE[ReminderItemData.TriggerMode.INTERVAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TRIGGER_MODE[ReminderItemData.TriggerMode.DISABLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
