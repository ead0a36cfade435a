/*
 * Covers the help screen and its release notes dialog, the pro gate that free users meet in the
 * customizer and the editor, and the ad-test activities. Link buttons are checked through the next
 * ACTION_VIEW intent the application started, and help events through a subscriber registered on
 * the app's Bus. App tests start through open, which waits for the reminder data before opening a
 * drawer entry.
 */
package miravan.com.randremind;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.fragments.HelpFragment;
import com.miravan.billing.BillingStandIn;
import com.priravan.ads.test.FirstActivity;
import com.priravan.ads.test.SecActivity;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import miravan.com.randremind.fragments.EditReminderFragment;
import miravan.com.randremind.reminder.ReminderList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help screen and release notes, the pro gate on pro-only rows, the ad-test screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpProAdTest {

    /**
     * setPaidForTest is a static switch, so it is cleared after every test; otherwise a paid test
     * would leave the tests after it paid.
     */
    @After
    public void unpaid() {
        BillingStandIn.setPaidForTest(false);
    }

    @Test
    public void helpLinksAndReleaseNotesOpenTheirAddresses() throws Exception {
        BaseActivity activity = open(R.id.navigation_help);
        assertEquals(HelpFragment.TAG, activity.getCurrentTag());
        final List<Object> events = new ArrayList<>();
        // Collects HelpEvents posted on the Bus in order; it is unregistered in finally so a
        // failed assertion does not leave it subscribed.
        Object recorder = new Object() {
            @Subscribe
            public void onHelpEvent(HelpFragment.HelpEvent event) {
                events.add(event);
            }
        };
        Bus.register(recorder);
        try {
            // Each pair is a clickable view and the string resource its ACTION_VIEW intent must
            // carry.
            int[][] links = {{R.id.howToUseRead, R.string.tutorial_link_read}, {R.id.howToUseWatch, R.string.tutorial_link_watch},
                    {R.id.btn_rate, R.string.store_link}, {R.id.btn_translate, R.string.help_link_translate},
                    {R.id.btn_pro_upgrade, R.string.store_link_pro}};
            for (int[] link : links) {
                activity.findViewById(link[0]).performClick();
                // nextLink consumes the started intent, so each click is checked against exactly
                // its own intent.
                assertEquals(activity.getString(link[1]), nextLink());
            }
            activity.findViewById(R.id.btn_release_notes).performClick();
            AppScreen.idle();
            AlertDialog notes = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(notes.isShowing());
            int[][] buttons = {{R.id.btn_upgrade, R.string.store_link_pro}, {R.id.btn_rate, R.string.store_link},
                    {R.id.btn_translate, R.string.help_link_translate}};
            for (int[] button : buttons) {
                notes.findViewById(button[0]).performClick();
                assertEquals(activity.getString(button[1]), nextLink());
            }
            HelpFragment.HelpEvent rate = HelpFragment.HelpEvent.GOTO_RATE;
            HelpFragment.HelpEvent translate = HelpFragment.HelpEvent.GOTO_TRANSLATE;
            HelpFragment.HelpEvent pro = HelpFragment.HelpEvent.GOTO_PRO_UPGRADE;
            // Six events: the two tutorial links post none, rate, translate and upgrade post one
            // each, and the three release-notes buttons post pro, rate and translate again.
            assertEquals(Arrays.<Object>asList(rate, translate, pro, pro, rate, translate), events);
            notes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppScreen.idle();
            assertFalse(notes.isShowing());
            // The positive button only closes the notes; no further activity is started.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            Bus.unregister(recorder);
        }
    }

    @Test
    public void proOnlyRowsShowThePopupAndStoreNothingForFreeUsers() throws Exception {
        BaseActivity activity = open(R.id.navigation_customizer);
        int patterns = ReminderList.getInstance().getVibratePatterns().size();
        // The customizer shows a popup as soon as it opens; it is dismissed so the popup checked
        // next is the one from the fab.
        Dialog tabPopup = ShadowDialog.getLatestDialog();
        tabPopup.dismiss();
        activity.findViewById(R.id.fab).performClick();
        AppScreen.idle();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(tabPopup, popup);
        assertTrue(popup.isShowing());
        assertEquals(activity.getString(R.string.feature_requires_pro), ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
        // For a free user the fab shows the requires-pro message instead of the pattern dialog,
        // and the pattern count stays the same.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("VibratePatternDialog"));
        assertEquals(patterns, ReminderList.getInstance().getVibratePatterns().size());
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppScreen.idle();
        // The popup's positive button leads to the pro store link.
        assertEquals(activity.getString(R.string.store_link_pro), nextLink());

        CheckBox speakTime = openEditor(activity);
        speakTime.performClick();
        AppScreen.idle();
        // In the editor the speak-time click is refused: the box stays unchecked, the reminder
        // keeps false, and another pro popup shows.
        assertFalse(speakTime.isChecked());
        assertFalse(ReminderList.getInstance().getCurrentReminder().isSpeakTime());
        AlertDialog editorPopup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(popup, editorPopup);
        assertTrue(editorPopup.isShowing());
    }

    @Test
    public void adTestScreenShowsTheStandInAdAndBothButtonsOpenTheSecondScreen() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FirstActivity.class);
        // The ad-test screen is built directly from its intent, apart from the app's main
        // activity.
        Activity first = Robolectric.buildActivity(FirstActivity.class, start).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.ad_container).getVisibility());
        assertTrue(((TextView) first.findViewById(R.id.ad_text)).getText().length() > 0);
        Intent opened = null;
        for (int id : new int[]{R.id.btn_banner, R.id.btn_pop}) {
            first.findViewById(id).performClick();
            // Both buttons must start SecActivity; opened keeps the last intent, the one from
            // btn_pop, to build the second screen.
            opened = shadowOf(first).getNextStartedActivity();
            assertEquals(SecActivity.class.getName(), opened.getComponent().getClassName());
        }
        Activity second = Robolectric.buildActivity(SecActivity.class, opened).setup().get();
        // The second screen's first text must be the ad_test_second_screen string.
        assertEquals(first.getString(R.string.ad_test_second_screen), AppScreen.texts(second.getWindow().getDecorView()).get(0));
    }

    /**
     * Starts the app (unpaid) and opens the drawer entry.
     */
    private static BaseActivity open(int entry) throws Exception {
        BaseActivity activity = (BaseActivity) AppScreen.start(null);
        // Waits until ReminderList reports its data loaded before opening the drawer entry.
        AppScreen.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ReminderList.getInstance().dataLoaded();
            }
        });
        AppScreen.open(activity, entry);
        return activity;
    }

    /**
     * Back to the reminder list, a new reminder by its fab; the editor's speak-time check.
     */
    private static CheckBox openEditor(BaseActivity activity) throws Exception {
        // Back leaves the drawer screen; the fab that follows must lead to the editor, as the
        // assertion checks.
        activity.onBackPressed();
        AppScreen.idle();
        activity.findViewById(R.id.fab).performClick();
        AppScreen.idle();
        assertEquals(EditReminderFragment.TAG, activity.getCurrentTag());
        return (CheckBox) activity.findViewById(R.id.speak_time_check);
    }

    private static String nextLink() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails the test when no activity was started, rather than returning null.
        assertNotNull("no activity started", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

}
