package miravan.com.randremind;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import miravan.com.randremind.reminder.ReminderList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReminderScratchTest {
    @Test
    public void summarySwitch() throws Exception {
        AppScreen.start(null);
        String a = ReminderJobsTest.make("A", "m");
        String b = ReminderJobsTest.make("B", "n");
        Activity activity = AppScreen.start(null);
        ReminderJobsTest.settle();
        System.out.println("ALARM before " + ((TextView) ReminderJobsTest.rows(activity).getChildAt(1).findViewById(R.id.alarmText)).getText());
        ReminderJobsTest.rows(activity).getChildAt(1).findViewById(R.id.cardview).performClick();
        ReminderJobsTest.waitRows(activity, 2);
        System.out.println("TEXTS " + AppScreen.texts(ReminderJobsTest.rows(activity)));
        ((CompoundButton) ReminderJobsTest.rows(activity).getChildAt(0).findViewById(R.id.switchwidget)).performClick();
        ReminderJobsTest.settle();
        System.out.println("TEXTS " + AppScreen.texts(ReminderJobsTest.rows(activity)));
        System.out.println("MODEL " + ReminderList.getInstance().getReminderData(b).enabled + " alarms " + ReminderJobsTest.scheduledFor(b));
        activity.onBackPressed();
        AppScreen.idle();
        System.out.println("LIST " + AppScreen.texts(ReminderJobsTest.rows(activity)) + " " + ((CompoundButton) ReminderJobsTest.rows(activity).getChildAt(1).findViewById(R.id.switchwidget)).isChecked());
        ((CompoundButton) ReminderJobsTest.rows(activity).getChildAt(1).findViewById(R.id.switchwidget)).performClick();
        ReminderJobsTest.settle();
        System.out.println("LIST2 " + AppScreen.texts(ReminderJobsTest.rows(activity)) + " alarms " + ReminderJobsTest.scheduledFor(b));
    }
}
