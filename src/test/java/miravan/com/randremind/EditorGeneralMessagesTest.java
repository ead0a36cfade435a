/*
 * Robolectric tests for the editor's general and message sections. The image test writes a real
 * PNG into the app's files directory and returns its Uri as the chooser's activity result. It then
 * reloads the saved reminder by uniqueName to check that loading works and that the image can be
 * removed. The message tests edit rows inside the message-list dialog and choose the message
 * source and RSS options. Each test ends with leave and compares the saved ReminderItemData.
 */
package miravan.com.randremind;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.miravan.appbaselibrary.activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderItemData.MessageSource;
import miravan.com.randremind.data.ReminderItemData.RssOrdering;
import miravan.com.randremind.reminder.ReminderList;

import static miravan.com.randremind.EditorSupport.leave;
import static miravan.com.randremind.EditorSupport.openNew;
import static miravan.com.randremind.EditorSupport.pick;
import static miravan.com.randremind.EditorSupport.tap;
import static miravan.com.randremind.EditorSupport.text;
import static miravan.com.randremind.EditorSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The editor's general and message sections, each row through its own picker, then saved.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorGeneralMessagesTest {

    @Test
    public void titleNoteImageAndShowImageAreStored() throws Exception {
        BaseActivity activity = openNew(false);
        ((EditText) activity.findViewById(R.id.title_input)).setText("Walk");
        ((EditText) activity.findViewById(R.id.note_input)).setText("Outside");
        // A single click turns showImageInNotification on, as checked after saving.
        activity.findViewById(R.id.show_image).performClick();
        // A small real PNG, so the Uri returned to the editor points at an actual image file.
        File png = new File(activity.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // slip a4: the button opens the image chooser, not the auto-snooze one
        Dialog dialog = tap(activity, R.id.select_image);
        assertEquals("Image", title(dialog));
        pick(dialog, 0);
        // Item 0 starts an activity for a result. The test takes that intent and answers it with
        // RESULT_OK and the file Uri.
        Intent browse = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(browse, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The image is applied asynchronously, so the test waits until the current reminder
        // reports an image before checking the view.
        AppScreen.waitFor(() -> ReminderList.getInstance().getCurrentReminder().getImage() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reminder_image).getVisibility());
        ReminderItemData saved = leave(activity);
        assertEquals("Walk", saved.title);
        assertEquals("Outside", saved.note);
        assertTrue(saved.showImageInNotification);
        // The saved field holds the "HASIMAGE" marker, not the picture data.
        assertEquals("HASIMAGE", saved.image);

        // Makes the saved reminder current and reloads the editor fragment, so the fields shown
        // come from the stored data.
        ReminderList.getInstance().setCurrentReminder(saved.uniqueName);
        activity.loadFragment("EditReminderFragment", null, 0);
        AppScreen.idle();
        assertEquals("Walk", text(activity, R.id.title_input));
        // Item 1 of the image chooser removes the image. The view becomes INVISIBLE and the saved
        // image is null.
        pick(tap(activity, R.id.reminder_image_layout), 1);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.reminder_image).getVisibility());
        assertNull(leave(activity).image);
    }

    @Test
    public void messageRowsOpenTheirPickersAndStoreTheChoice() throws Exception {
        BaseActivity activity = openNew(true);
        // slip a3: the source row opens the source chooser and the order row the order chooser
        Dialog dialog = tap(activity, R.id.message_list_order_row);
        assertEquals("Ordering", title(dialog));
        // Item 0 is the ordered display, saved as messageInOrder true.
        pick(dialog, 0);
        assertEquals(activity.getString(R.string.display_type_ordered), text(activity, R.id.message_list_order_text));

        dialog = tap(activity, R.id.message_edit_row);
        assertEquals("Messages", title(dialog));
        // The neutral button adds an empty row as the list's last child, and that row's text field
        // receives the new message.
        dialog.findViewById(R.id.btn_neutral).performClick();
        AppScreen.idle();
        ListView rows = (ListView) dialog.findViewById(R.id.list);
        ((EditText) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.text1)).setText("Drink water");
        dialog.findViewById(R.id.btn_ok).performClick();
        AppScreen.idle();

        dialog = tap(activity, R.id.message_source_row);
        assertEquals("Message source", title(dialog));
        // This user is pro, so RSS is accepted and the RSS fields appear.
        pick(dialog, MessageSource.RSS.ordinal());
        assertEquals(MessageSource.RSS.getName(), text(activity, R.id.message_source_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message_text_group).getVisibility());
        ((EditText) activity.findViewById(R.id.reminder_rss_source_link)).setText("http://127.0.0.1/feed");
        dialog = tap(activity, R.id.rss_ordering_row);
        assertEquals("Ordering", title(dialog));
        pick(dialog, RssOrdering.values().length - 1);
        assertEquals(RssOrdering.values()[RssOrdering.values().length - 1].getName(), text(activity, R.id.rss_ordering_text));
        // The checkbox state is read first. The test expects the click on message_list_row to flip
        // it, so the saved rssClickEnable is the opposite of this value.
        boolean link = ((android.widget.CheckBox) activity.findViewById(R.id.reminder_rss_enable_link_action)).isChecked();
        activity.findViewById(R.id.message_list_row).performClick();

        ReminderItemData saved = leave(activity);
        assertTrue(saved.messageInOrder);
        assertEquals(MessageSource.RSS, saved.messageSource);
        assertEquals("http://127.0.0.1/feed", saved.rssSourceLink);
        assertEquals(RssOrdering.values()[RssOrdering.values().length - 1], saved.rssOrdering);
        assertEquals(!link, saved.rssClickEnable);
        assertEquals("Drink water", saved.messageList.get(saved.messageList.size() - 1));
    }

    @Test
    public void messageEditorDeletesAndRssNeedsPro() throws Exception {
        BaseActivity activity = openNew(false);
        // Seeds the list ["one", "two"].
        ReminderList.getInstance().getCurrentReminder().setMessageList(new java.util.ArrayList<>(Arrays.asList("one", "two")));
        Dialog dialog = tap(activity, R.id.message_edit_row);
        ListView rows = (ListView) dialog.findViewById(R.id.list);
        ((EditText) rows.getChildAt(1).findViewById(R.id.text1)).setText("deux");
        // The rename happens before the delete because row indexes refer to the list before any
        // deletion. Renaming row 1 and then deleting row 0 leaves ["deux"].
        rows.getChildAt(0).findViewById(R.id.delete1).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        AppScreen.idle();
        // For a free user, RSS opens the pro-only popup, and the source stays LIST.
        pick(tap(activity, R.id.message_source_row), MessageSource.RSS.ordinal());
        Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(DialogsTestSupport.texts(popup).contains(activity.getString(R.string.feature_requires_pro)));
        assertEquals(MessageSource.LIST.getName(), text(activity, R.id.message_source_text));
        ReminderItemData saved = leave(activity);
        assertEquals(MessageSource.LIST, saved.messageSource);
        assertEquals(Arrays.asList("deux"), saved.messageList);
    }
}
