/*
 * Tests Scheduler.calculateAlertTimes and Scheduler.isDayValid on a ReminderItem that setUp builds
 * fresh for each test. That item starts from default ReminderItemData with only a start date set.
 * The mode() helper sets the trigger mode, the count and the daily window. The minutes() helper
 * turns each returned millisecond time into minutes after midnight and checks that it falls on the
 * requested day. The expected numbers are therefore in minutes: 540 is 9:00 and 1020 is 17:00.
 */
package miravan.com.randremind;

import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.TimeItem;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderItemData.TriggerMode;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.util.Scheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Rules of Scheduler.calculateAlertTimes and isDayValid on fixed days.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulerRulesTest {
    /**
     * Monday, 1 February 2027
     */
    private static final DateItem DAY = new DateItem(2027, Calendar.FEBRUARY, 1);
    /**
     * Rebuilt before every test, so settings made by one test never reach another.
     */
    private ReminderItem item;

    @Before
    public void setUp() {
        ReminderItemData data = new ReminderItemData();
        // The start date lies before every day tested, except the one that checks days before the
        // start.
        data.startDate = new DateItem(2027, Calendar.JANUARY, 1);
        item = new ReminderItem();
        item.setReminderItemData(data);
    }

    @Test
    public void evenSpreadsFromStartToEndAndOneSitsInTheMiddle() {
        mode(TriggerMode.EVEN, 5, 9, 0, 17, 0);
        // Five times spread evenly from 540 to 1020 use a step of (1020 - 540) / 4 = 120. A single
        // time sits at the midpoint, 780.
        assertEquals(Arrays.asList(540, 660, 780, 900, 1020), minutes(DAY));
        item.setTriggerCount(1);
        assertEquals(Arrays.asList(780), minutes(DAY));
    }

    @Test
    public void intervalStepsThroughTheWindowIncludingItsEnd() {
        mode(TriggerMode.INTERVAL, 0, 9, 0, 11, 0);
        item.setIntervalCount(45);
        item.setIntervalPeriod(ReminderItemData.TimePeriodShort.MINUTE);
        // A 45-minute step from 540 gives 540, 585 and 630. The next step, 675, is past the 660
        // end. A one-hour step lands exactly on 660, and the end is included.
        assertEquals(Arrays.asList(540, 585, 630), minutes(DAY));
        item.setIntervalCount(1);
        item.setIntervalPeriod(ReminderItemData.TimePeriodShort.HOUR);
        assertEquals(Arrays.asList(540, 600, 660), minutes(DAY));
    }

    @Test
    public void specificTimesAreSortedWithoutDuplicates() {
        mode(TriggerMode.SPECIFIC, 0, 9, 0, 10, 0);
        item.setSpecificTimes(new ArrayList<>(Arrays.asList(new TimeItem(18, 30), new TimeItem(7, 15), new TimeItem(7, 15))));
        // Specific times are returned even though they lie outside the 9:00-10:00 window. The
        // duplicate 7:15 (435) is dropped, and 18:30 (1110) comes after it.
        assertEquals(Arrays.asList(435, 1110), minutes(DAY));
    }

    @Test
    public void randomAndLessRandomStayInsideTheWindowWithGaps() {
        mode(TriggerMode.RANDOM, 10, 9, 0, 10, 0);
        for (int d = 1; d <= 20; d++) {
            List<Integer> times = minutes(new DateItem(2027, Calendar.MARCH, d));
            assertEquals(10, times.size());
            for (int i = 0; i < times.size(); i++) {
                // Bounds are inclusive. Ten times need nine gaps of at least 5 minutes, which is
                // 45 minutes and fits the 60-minute window.
                assertTrue(times.get(i) >= 540 && times.get(i) <= 600);
                assertTrue(times.toString(), i == 0 || times.get(i) - times.get(i - 1) >= 5);
            }
        }
        item.setTriggerCount(40);
        // With a 5-minute minimum gap, a 60-minute window holds at most 60 / 5 + 1 = 13 times, so
        // a count of 40 is cut to 13.
        assertEquals(13, minutes(DAY).size());
        mode(TriggerMode.LESS_RANDOM, 4, 8, 0, 12, 0);
        List<Integer> times = minutes(DAY);
        for (int i = 0; i < 4; i++) {
            // Less-random splits the 240-minute window into four 60-minute slots, with time i
            // inside slot i. For example, i = 2 must fall in 600 to 659.
            assertTrue(times.toString(), times.get(i) >= 480 + i * 60 && times.get(i) < 540 + i * 60);
        }
    }

    @Test
    public void disabledAndExcludedDaysGetNone() {
        mode(TriggerMode.DISABLED, 3, 9, 0, 17, 0);
        assertTrue(minutes(DAY).isEmpty());
        mode(TriggerMode.EVEN, 3, 9, 0, 17, 0);
        boolean[] days = new boolean[7];
        Arrays.fill(days, true);
        // The array is indexed from Sunday at 0, so Monday is index 1. DAY is a Monday and gets
        // nothing, while the following Tuesday gets all 3.
        days[Calendar.MONDAY - Calendar.SUNDAY] = false;
        item.setDaysOfWeek(days);
        assertTrue(minutes(DAY).isEmpty());
        assertEquals(3, minutes(new DateItem(2027, Calendar.FEBRUARY, 2)).size());
        // This day is before the start date, so it gets nothing.
        assertTrue(minutes(new DateItem(2026, Calendar.DECEMBER, 29)).isEmpty());
        item.setEndEnable(true);
        // updateEndDate() returns the item's stored end date, which is edited in place here. The
        // end day is a Tuesday, so the Monday exclusion does not hide it. It still gets 3 times,
        // because the end is inclusive, and the day after gets none.
        DateItem end = item.updateEndDate();
        end.year = 2027;
        end.month = Calendar.JANUARY;
        end.dayOfMonth = 5;
        assertEquals(3, minutes(end).size());
        assertTrue(minutes(new DateItem(2027, Calendar.JANUARY, 6)).isEmpty());
    }

    @Test
    public void lastDayAndLastWeekOfMonth() {
        boolean[] lastDay = new boolean[ReminderItemData.DayOfMonth.values().length];
        lastDay[ReminderItemData.DayOfMonth.LAST.ordinal()] = true;
        item.setDaysOfMonth(lastDay);
        // Only the LAST flag is set, so the 28th of a common-year February, the 29th of a
        // leap-year February and the 31st of March pass, while the 27th fails.
        assertTrue(Scheduler.isDayValid(item, new DateItem(2027, Calendar.FEBRUARY, 28)));
        assertFalse(Scheduler.isDayValid(item, new DateItem(2027, Calendar.FEBRUARY, 27)));
        assertTrue(Scheduler.isDayValid(item, new DateItem(2028, Calendar.FEBRUARY, 29)));
        assertTrue(Scheduler.isDayValid(item, new DateItem(2027, Calendar.MARCH, 31)));
        // With every day flag on, only the week flag decides.
        Arrays.fill(lastDay, true);
        boolean[] lastWeek = new boolean[ReminderItemData.WeekOptions.values().length];
        lastWeek[ReminderItemData.WeekOptions.LAST.ordinal()] = true;
        item.setWeeksOfMonth(lastWeek);
        // The last week is the final seven days of the month, not a calendar week. February has 28
        // days, so it runs from the 22nd, and March has 31, so it runs from the 25th.
        assertTrue(Scheduler.isDayValid(item, new DateItem(2027, Calendar.FEBRUARY, 22)));
        assertFalse(Scheduler.isDayValid(item, new DateItem(2027, Calendar.FEBRUARY, 21)));
        assertTrue(Scheduler.isDayValid(item, new DateItem(2027, Calendar.MARCH, 25)));
        assertFalse(Scheduler.isDayValid(item, new DateItem(2027, Calendar.MARCH, 24)));
    }

    @Test
    public void repeatAndWeeklyCountSplitOverTheValidDays() {
        item.setRepeatCount(2);
        // With a repeat count of 2, days count from the start date on the 1st. The 3rd is two days
        // on and passes, and the 4th is three days on and fails.
        assertTrue(Scheduler.isDayValid(item, new DateItem(2027, Calendar.JANUARY, 3)));
        assertFalse(Scheduler.isDayValid(item, new DateItem(2027, Calendar.JANUARY, 4)));
        item.setRepeatCount(1);
        for (TriggerMode mode : new TriggerMode[]{TriggerMode.EVEN, TriggerMode.RANDOM}) {
            mode(mode, 10, 9, 0, 17, 0);
            item.setTriggerPeriod(ReminderItemData.TimePeriod.WEEK);
            Calendar day = Calendar.getInstance();
            day.set(2027, Calendar.FEBRUARY, 7);
            // Steps back to the default locale's first day of the week, so the seven days summed
            // form one whole calendar week.
            while (day.get(Calendar.DAY_OF_WEEK) != day.getFirstDayOfWeek()) {
                day.add(Calendar.DAY_OF_MONTH, -1);
            }
            int sum = 0;
            for (int i = 0; i < 7; i++) {
                sum += minutes(new DateItem(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))).size();
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            // With the period set to a week, the 10 triggers are split over the week's days
            // instead of all 10 landing on each day.
            assertEquals(mode.name(), 10, sum);
        }
    }

    private void mode(TriggerMode mode, int count, int h1, int m1, int h2, int m2) {
        item.setTriggerMode(mode);
        item.setTriggerCount(count);
        // updateStartTime() and updateEndTime() are relied on to return the item's stored time
        // objects, so setting their fields changes the window.
        item.updateStartTime().hour = h1;
        item.updateStartTime().minute = m1;
        item.updateEndTime().hour = h2;
        item.updateEndTime().minute = m2;
    }

    private List<Integer> minutes(DateItem day) {
        List<Integer> out = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (long time : Scheduler.calculateAlertTimes(item, day)) {
            calendar.setTimeInMillis(time);
            // Checks that no alert spills into a neighbouring day, using the default time zone.
            // For example, 13:00 becomes 13 * 60 + 0 = 780.
            assertEquals(day.dayOfMonth, calendar.get(Calendar.DAY_OF_MONTH));
            out.add(calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE));
        }
        return out;
    }
}
