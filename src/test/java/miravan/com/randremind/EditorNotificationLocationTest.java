/*
 * Robolectric tests for the editor's location, notification and snooze sections. The tests seed
 * ReminderList with saved locations or a custom icon and open the advanced section from the menu.
 * They then tap each row, check the dialog title, make a choice, and verify both the row's summary
 * and the saved ReminderItemData. pickColor finds a colour swatch by its tag, and hasDisable
 * reports whether a colour picker offers the neutral button.
 */
package miravan.com.randremind;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationCategory;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationPriority;
import com.miravan.appbaselibrary.notification.NotificationContent.NotificationVibrate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.data.ReminderItemData;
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
 * The editor's location, notification and snooze sections: each row opens its own picker.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorNotificationLocationTest {

    /** Taps the swatch of the colour in the colour picker and confirms. */
    private static void pickColor(Dialog dialog, int color) {
        // Swatches are matched on a tag that equals the colour as an Integer, and views with other
        // tags or no tag are skipped. If nothing matches, nothing is clicked, but the positive
        // button is still pressed.
        for (View swatch : all(dialog.getWindow().getDecorView(), View.class)) {
            if (Integer.valueOf(color).equals(swatch.getTag())) {
                swatch.performClick();
            }
        }
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    private static boolean hasDisable(Dialog dialog) {
        // The neutral button is the picker's disable choice. The LED colour picker shows it, and
        // the accent colour picker does not.
        return ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility() == View.VISIBLE;
    }

    @Test
    public void locationRowsChooseFromSavedLocations() throws Exception {
        BaseActivity activity = openNew(true);
        ItemLocation home = new ItemLocation(false);
        home.name = "Home";
        ItemLocation work = new ItemLocation(false);
        work.name = "Work";
        // Home is added before Work. The test expects list item 1 to be Work and item 0 to be
        // Home.
        ReminderList.getInstance().addLocation(home);
        ReminderList.getInstance().addLocation(work);
        shadowOf(activity).clickMenuItem(R.id.action_advanced);
        AppScreen.idle();
        Dialog dialog = tap(activity, R.id.location_allow_any_row);
        assertEquals(activity.getString(R.string.editor_location_allow_any), title(dialog));
        assertTrue(DialogsTestSupport.texts(dialog).containsAll(Arrays.asList("Home", "Work")));
        // The list is multi-choice: an item is clicked, and the choice is kept only when the
        // positive button is pressed.
        shadowOf(((AlertDialog) dialog).getListView()).performItemClick(1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.edit_reminder_location_some_selected), text(activity, R.id.location_allow_any_text));
        dialog = tap(activity, R.id.location_trigger_all_row);
        assertEquals(activity.getString(R.string.editor_location_trigger_all), title(dialog));
        shadowOf(((AlertDialog) dialog).getListView()).performItemClick(0);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        ReminderItemData saved = leave(activity);
        assertEquals(Arrays.asList(work.uniqueName), saved.locationAllowAny);
        assertEquals(Arrays.asList(home.uniqueName), saved.locationTriggerAll);
        // The allow-all list was never touched, so it stays empty.
        assertTrue(saved.locationAllowAll.isEmpty());
    }

    @Test
    public void notificationRowsOpenTheirOwnPickersAndShowTheStoredValue() throws Exception {
        BaseActivity activity = openNew(true);
        ItemCustomIcon custom = new ItemCustomIcon();
        // Registers a custom icon with an 8×8 bitmap, so the custom icon grid has an entry at
        // position 0 whose uniqueName is saved later.
        ReminderList.getInstance().addCustomIconSync(custom, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(activity).clickMenuItem(R.id.action_advanced);
        AppScreen.idle();

        Dialog dialog = tap(activity, R.id.notification_priority_row);
        assertEquals("Priority", title(dialog));
        ListView list = ((AlertDialog) dialog).getListView();
        // The label is read from the adapter before picking, so the check does not hard-code the
        // priority's wording.
        String priority = list.getAdapter().getItem(2).toString();
        pick(dialog, 2);
        assertEquals(priority, text(activity, R.id.notification_priority_text));

        dialog = tap(activity, R.id.message_sound_row);
        // This row's dialog is titled "Ordering". Item 0 is saved as notificationSoundInOrder
        // true.
        assertEquals("Ordering", title(dialog));
        pick(dialog, 0);

        dialog = tap(activity, R.id.notification_vibrate_row);
        assertEquals("Vibrate", title(dialog));
        list = ((AlertDialog) dialog).getListView();
        String vibrate = list.getAdapter().getItem(1).toString();
        shadowOf(list).performItemClick(1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(vibrate, text(activity, R.id.notification_vibrate_text));

        // slip a1: each of these rows opens its own picker
        dialog = tap(activity, R.id.led_color_row);
        assertEquals("Choose colour", title(dialog));
        assertTrue(hasDisable(dialog));
        // Picking a colour also turns the LED on, so the row reads "enabled" and notificationLED
        // is saved as true.
        pickColor(dialog, 0xFFF44336);
        assertEquals(activity.getString(R.string.enabled), text(activity, R.id.led_color_text));

        dialog = tap(activity, R.id.notification_accent_color_row);
        assertEquals("Choose colour", title(dialog));
        assertFalse(hasDisable(dialog));
        pickColor(dialog, 0xFF4CAF50);

        dialog = tap(activity, R.id.lights_row);
        assertEquals("LED pattern", title(dialog));
        list = ((AlertDialog) dialog).getListView();
        // Uses the last pattern in the list, and the saved lights value must carry the same name.
        String lights = list.getAdapter().getItem(list.getCount() - 1).toString();
        pick(dialog, list.getCount() - 1);
        assertEquals(lights, text(activity, R.id.lights_text));

        dialog = tap(activity, R.id.icon_pref_row);
        assertEquals("Icon", title(dialog));
        // Grid child 2 is saved as notificationIcon 2.
        all(dialog.getWindow().getDecorView(), GridView.class).get(0).getChildAt(2).performClick();
        AppScreen.idle();

        dialog = tap(activity, R.id.custom_icon_row);
        assertEquals("Custom icon", title(dialog));
        all(dialog.getWindow().getDecorView(), GridView.class).get(0).getChildAt(0).performClick();
        AppScreen.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reminder_custom_icon).getVisibility());

        dialog = tap(activity, R.id.notification_category_row);
        assertEquals("Category", title(dialog));
        pick(dialog, 1);
        assertEquals(NotificationCategory.values()[1].getName(), text(activity, R.id.notification_category_text));

        // slip a2: each speak row ticks its own box
        activity.findViewById(R.id.speak_message_row).performClick();
        activity.findViewById(R.id.speak_time_row).performClick();

        ReminderItemData saved = leave(activity);
        assertEquals(NotificationPriority.values()[2], saved.notificationPriority);
        assertTrue(saved.notificationSoundInOrder);
        assertEquals(NotificationVibrate.values()[1], saved.notificationVibratePattern);
        assertTrue(saved.notificationLED);
        assertEquals(0xFFF44336, saved.notificationLEDColor);
        assertEquals(0xFF4CAF50, saved.notificationAccentColor);
        assertEquals(lights, saved.notificationLights.getName());
        assertEquals(2, saved.notificationIcon);
        assertEquals(custom.uniqueName, saved.notificationCustomIcon);
        assertEquals(NotificationCategory.values()[1], saved.notificationCategory);
        assertTrue(saved.speakMessage);
        assertTrue(saved.speakTime);
        assertFalse(saved.speakTitle);
    }

    @Test
    public void ledDisableAndSnoozeRowsAreStored() throws Exception {
        BaseActivity activity = openNew(false);
        // The LED is turned on first, so the disable button has something to switch off.
        ReminderList.getInstance().getCurrentReminder().setNotificationLED(true);
        shadowOf(activity).clickMenuItem(R.id.action_advanced);
        AppScreen.idle();
        // The neutral button on the LED colour picker disables the LED, so the row reads
        // "disabled" and notificationLED is saved as false.
        press(tap(activity, R.id.led_color_row), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(activity.getString(R.string.disabled), text(activity, R.id.led_color_text));
        Dialog dialog = tap(activity, R.id.snooze_row);
        assertEquals("Snooze", title(dialog));
        // Snooze item 0 and auto-snooze item 2 map to SnoozeOptions values 0 and 2 in the saved
        // data.
        pick(dialog, 0);
        dialog = tap(activity, R.id.auto_snooze_row);
        assertEquals("Auto snooze", title(dialog));
        pick(dialog, 2);
        assertEquals(ReminderItemData.SnoozeOptions.values()[2].getName(), text(activity, R.id.auto_snooze_text));
        ReminderItemData saved = leave(activity);
        assertFalse(saved.notificationLED);
        assertEquals(ReminderItemData.SnoozeOptions.values()[0], saved.snooze);
        assertEquals(ReminderItemData.SnoozeOptions.values()[2], saved.autoSnooze);
    }
}
