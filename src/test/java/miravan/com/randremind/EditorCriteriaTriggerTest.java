/*
 * Robolectric tests for the reminder editor's criteria and trigger sections. Each test opens a new
 * reminder with EditorSupport.openNew, taps rows, works the dialog that opens, and calls leave to
 * get the saved ReminderItemData for field checks. The private helpers drive the third-party
 * picker widgets directly and then confirm. The current reminder in the ReminderList singleton is
 * also changed directly between taps to set up a case. All dates are computed relative to today,
 * so the expectations hold on any day the tests run.
 */
package miravan.com.randremind;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ListView;

import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.time.DateItem;
import com.miravan.appbaselibrary.time.UtilsTime;
import com.squareup.timessquare.CalendarPickerView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderItemData.FilterType;
import miravan.com.randremind.data.ReminderItemData.TimePeriod;
import miravan.com.randremind.data.ReminderItemData.TriggerMode;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

import static miravan.com.randremind.DialogsTestSupport.all;
import static miravan.com.randremind.DialogsTestSupport.press;
import static miravan.com.randremind.EditorSupport.leave;
import static miravan.com.randremind.EditorSupport.openNew;
import static miravan.com.randremind.EditorSupport.pick;
import static miravan.com.randremind.EditorSupport.tap;
import static miravan.com.randremind.EditorSupport.text;
import static miravan.com.randremind.EditorSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The editor's criteria and trigger sections: each row opens its own picker and OK is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorCriteriaTriggerTest {

    /**
     * Today plus the given number of days, using Calendar.add so negative values roll back across
     * months and years. Calendar's month value is passed to DateItem unchanged.
     */
    private static DateItem inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return new DateItem(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    private static void pickDate(Dialog dialog, DateItem date) {
        // Selects the date on the first calendar found in the dialog's view tree, then confirms
        // with the positive button.
        all(dialog.getWindow().getDecorView(), CalendarPickerView.class).get(0).selectDate(UtilsTime.dateItemToDate(date));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    private static void setTime(Dialog dialog, int hour, int minute) {
        // The time picker's OK is not an AlertDialog button, so it is found by its label. The
        // explicit idle afterwards is needed because performClick does not idle.
        all(dialog.getWindow().getDecorView(), RadialPickerLayout.class).get(0).setTime(new Timepoint(hour, minute));
        DialogsTestSupport.withText(dialog.getWindow().getDecorView(), "OK").performClick();
        AppScreen.idle();
    }

    private static void spinners(Dialog dialog, int first, int second) {
        ((AppCompatSpinner) dialog.findViewById(com.miravan.appbaselibrary.R.id.secondSpinner)).setSelection(second);
        AppScreen.idle();
        ((AppCompatSpinner) dialog.findViewById(com.miravan.appbaselibrary.R.id.firstSpinner)).setSelection(first);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void criteriaRowsOpenTheirPickersAndStoreTheChoice() throws Exception {
        // The argument is true here; the free-user tests in this class pass false.
        BaseActivity activity = openNew(true);
        assertFalse(activity.findViewById(R.id.day_of_month_row).isShown());
        // The day-of-month row is hidden until the advanced menu item is chosen, and the saved
        // showAdvanced is checked at the end.
        shadowOf(activity).clickMenuItem(R.id.action_advanced);
        AppScreen.idle();
        assertTrue(activity.findViewById(R.id.day_of_month_row).isShown());
        assertTrue(activity.findViewById(R.id.repeat_row).isShown());
        // These three rows are only checked for their titles and then dismissed with the negative
        // button, so they leave nothing to verify in the saved data.
        int[] rows = {R.id.day_of_month_row, R.id.week_of_month_row, R.id.month_row};
        String[] titles = {"Days of month", "Weeks of month", "Months of year"};
        for (int i = 0; i < rows.length; i++) {
            Dialog dialog = tap(activity, rows[i]);
            assertEquals(titles[i], title(dialog));
            press(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        // Monday's flag is read before the toggle, so whatever the default is, clicking list item
        // 1 must flip daysOfWeek[1], as checked after saving.
        boolean monday = item.getDaysOfWeek()[1];
        Dialog dialog = tap(activity, R.id.weekdays_row);
        assertEquals("Days of week", title(dialog));
        ListView days = ((AlertDialog) dialog).getListView();
        shadowOf(days).performItemClick(1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        dialog = tap(activity, R.id.repeat_row);
        assertEquals("Repeat every", title(dialog));
        // The first index is zero-based: index 2 gives a count of 3, so the row reads "3 " plus
        // the week name, and repeatCount is saved as 3.
        spinners(dialog, 2, TimePeriod.WEEK.ordinal());
        assertEquals("3 " + TimePeriod.WEEK.getName(), text(activity, R.id.repeat_text));

        pickDate(tap(activity, R.id.date_range_first_row), inDays(3));
        assertEquals(UtilsTime.getDateFormatted(inDays(3)), text(activity, R.id.start_date_text));
        // slip a9: a stored end date months old must not break the end-date picker
        DateItem end = item.updateEndDate();
        // The fields of the returned DateItem are overwritten in place to a date 100 days ago. The
        // stored end date changes only if this is the object the reminder keeps.
        end.year = inDays(-100).year;
        end.month = inDays(-100).month;
        end.dayOfMonth = inDays(-100).dayOfMonth;
        dialog = tap(activity, R.id.date_range_second_row);
        assertEquals("End type", title(dialog));
        // Item 0 of "End type" opens a date picker, which is then the latest dialog. Choosing it
        // also sets endEnable, as checked after saving.
        pick(dialog, 0);
        pickDate(org.robolectric.shadows.ShadowDialog.getLatestDialog(), inDays(40));
        assertEquals(UtilsTime.getDateFormatted(inDays(40)), text(activity, R.id.end_date_text));

        dialog = tap(activity, R.id.filter_type_row);
        assertEquals("Filter type", title(dialog));
        // Item 1 is MANUAL, and choosing it reveals the date-of-year row.
        pick(dialog, 1);
        assertEquals(FilterType.MANUAL.getName(), text(activity, R.id.filter_type_text));
        assertTrue(activity.findViewById(R.id.date_of_year_row).isShown());
        // Seeds one day 200 days ago. Picking another date adds to the list rather than replacing
        // it, so the saved list is [inDays(-200), inDays(5)] in that order.
        item.setDaysOfYear(new java.util.ArrayList<>(Arrays.asList(inDays(-200))));
        pickDate(tap(activity, R.id.date_of_year_row), inDays(5));
        // Once days are chosen, the row shows the "some selected" summary rather than a date.
        assertEquals(activity.getString(R.string.edit_reminder_date_of_year_some_selected), text(activity, R.id.date_of_year_text));

        ReminderItemData saved = leave(activity);
        assertTrue(saved.showAdvanced);
        assertEquals(!monday, saved.daysOfWeek[1]);
        assertEquals(3, saved.repeatCount);
        assertEquals(TimePeriod.WEEK, saved.repeatType);
        assertEquals(inDays(3), saved.startDate);
        assertTrue(saved.endEnable);
        assertEquals(inDays(40), saved.endDate);
        assertEquals(FilterType.MANUAL, saved.filterType);
        assertEquals(Arrays.asList(inDays(-200), inDays(5)), saved.daysOfYear);
    }

    @Test
    public void freeUsersKeepNormalFilterAndCanOnlyEndForever() throws Exception {
        BaseActivity activity = openNew(false);
        // End is enabled first, so choosing the "ongoing" item later has something to turn off.
        ReminderList.getInstance().getCurrentReminder().setEndEnable(true);
        pick(tap(activity, R.id.filter_type_row), 1);
        // Choosing MANUAL as a free user opens a popup whose second text is the pro-only message,
        // and the filter stays NORMAL.
        assertEquals(activity.getString(R.string.feature_requires_pro), DialogsTestSupport.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()).get(1));
        // Item 0 is tried first. Whatever it opens, item 1 then leaves the row showing "ongoing"
        // and saves endEnable as false.
        pick(tap(activity, R.id.date_range_second_row), 0);
        pick(tap(activity, R.id.date_range_second_row), 1);
        assertEquals(activity.getString(R.string.ongoing), text(activity, R.id.end_date_text));
        ReminderItemData saved = leave(activity);
        assertEquals(FilterType.NORMAL, saved.filterType);
        assertFalse(saved.endEnable);
    }

    @Test
    public void triggerModesShowTheirGroupsAndTimesBoundTheCount() throws Exception {
        BaseActivity activity = openNew(true);
        int[] groups = {R.id.random_trigger_group, R.id.trigger_mode_group_a, R.id.interval_group, R.id.specific_group};
        // Each string holds one character per group, in the order of groups, and is indexed by
        // mode ordinal. For example, "0110" at ordinal 4 means only trigger_mode_group_a and
        // interval_group are visible. TriggerMode must keep six values in this order.
        String[] shown = {"1100", "1100", "1100", "0001", "0110", "0000"};
        for (TriggerMode mode : TriggerMode.values()) {
            Dialog dialog = tap(activity, R.id.trigger_mode_row);
            assertEquals("Trigger type", title(dialog));
            pick(dialog, mode.ordinal());
            assertEquals(mode.getName(), text(activity, R.id.trigger_mode_text));
            StringBuilder visible = new StringBuilder();
            for (int group : groups) {
                visible.append(activity.findViewById(group).getVisibility() == View.VISIBLE ? '1' : '0');
            }
            // The mode name is the failure message, so a mismatch names the mode.
            assertEquals(mode.name(), shown[mode.ordinal()], visible.toString());
            if (mode == TriggerMode.SPECIFIC) {
                dialog = tap(activity, R.id.specific_group);
                assertEquals("Specific times", title(dialog));
                // The neutral button followed by the OK button leaves exactly one specific time,
                // which the final check expects.
                dialog.findViewById(R.id.btn_neutral).performClick();
                dialog.findViewById(R.id.btn_ok).performClick();
                AppScreen.idle();
            } else if (mode == TriggerMode.INTERVAL) {
                dialog = tap(activity, R.id.interval_group);
                assertEquals("Every", title(dialog));
                // Index 1 with HOUR gives an interval count of 2, checked after saving.
                spinners(dialog, 1, ReminderItemData.TimePeriodShort.HOUR.ordinal());
            }
        }
        // The mode is switched to EVEN after the loop. The interval and specific values set inside
        // the loop still stay stored.
        pick(tap(activity, R.id.trigger_mode_row), TriggerMode.EVEN.ordinal());
        // b1: start_time_row opens the start time, end_time_row the end time
        setTime(tap(activity, R.id.start_time_row), 10, 0);
        setTime(tap(activity, R.id.end_time_row), 10, 30);
        AppCompatSpinner count = (AppCompatSpinner) activity.findViewById(R.id.times_per_day_picker);
        // A 30-minute window offers 6 counts per day. After the period becomes WEEK, the count
        // rises to 6 × 7 = 42.
        assertEquals(6, count.getCount());
        Dialog dialog = tap(activity, R.id.day_of_week_row);
        assertEquals("Time period", title(dialog));
        pick(dialog, TimePeriod.WEEK.ordinal());
        assertEquals(TimePeriod.WEEK.getName(), text(activity, R.id.day_of_week_text));
        assertEquals(42, count.getCount());
        // Selection index 9 is saved as triggerCount 10. Advancing the main looper 100 ms lets the
        // work posted by the selection run before leave.
        count.setSelection(9);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        ReminderItemData saved = leave(activity);
        assertEquals(TriggerMode.EVEN, saved.triggerMode);
        assertEquals(10, saved.startTime.hour);
        assertEquals(30, saved.endTime.minute);
        assertEquals(TimePeriod.WEEK, saved.triggerPeriod);
        assertEquals(10, saved.triggerCount);
        assertEquals(2, saved.intervalCount);
        assertEquals(1, saved.specificTimes.size());
    }

    @Test
    public void endTimeBeforeStartLeavesNoCountToPick() throws Exception {
        BaseActivity activity = openNew(false);
        // With the end at 8:00, earlier than the start, the count spinner has no entries.
        setTime(tap(activity, R.id.end_time_row), 8, 0);
        assertEquals(0, ((AppCompatSpinner) activity.findViewById(R.id.times_per_day_picker)).getCount());
        // For a free user, the LESS_RANDOM choice is saved as RANDOM. With no count to pick, the
        // saved triggerCount is 1.
        pick(tap(activity, R.id.trigger_mode_row), TriggerMode.LESS_RANDOM.ordinal());
        ReminderItemData saved = leave(activity);
        assertEquals(8, saved.endTime.hour);
        assertEquals(1, saved.triggerCount);
        assertEquals(TriggerMode.RANDOM, saved.triggerMode);
    }
}
