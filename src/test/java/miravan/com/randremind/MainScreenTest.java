/*
 * Robolectric tests that start the main activity and check its navigation. The first test checks
 * that it opens on the reminder list with six drawer entries. The second walks five drawer items,
 * each swapping in its own fragment and title, then returning to the list on back. Each test
 * starts the app fresh through AppScreen.start and reads which screen is shown from BaseActivity's
 * current fragment tag.
 */
package miravan.com.randremind;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.support.design.widget.NavigationView;

import com.miravan.appbaselibrary.activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startsOnReminderListWithSixDrawerEntries() throws Exception {
        Activity activity = AppScreen.start(null);
        assertEquals("Reminders", activity.getTitle().toString());
        assertEquals(6, AppScreen.drawerEntries(activity).size());
        // The cast holds only because the started activity is a BaseActivity, whose tag names the
        // fragment now shown.
        assertEquals("ReminderListFragment", ((BaseActivity) activity).getCurrentTag());
    }

    @Test
    public void eachDrawerEntryOpensItsScreenAndBackReturns() throws Exception {
        BaseActivity activity = (BaseActivity) AppScreen.start(null);
        DrawerLayout drawer = activity.navigationDrawer;
        NavigationView navigation = (NavigationView) activity.findViewById(com.miravan.appbaselibrary.R.id.navigation_view);
        // entries and tags are parallel arrays, so entries[i] must open tags[i]. A new screen
        // needs both arrays extended at the same position.
        int[] entries = {R.id.navigation_upcoming, R.id.navigation_import_export, R.id.navigation_customizer,
                R.id.navigation_defaults, R.id.navigation_help};
        String[] tags = {"UpcomingFragment", "ImportExportFragment", "CustomizerFragment", "DefaultsEditorFragment", "HelpFragment"};
        for (int i = 0; i < entries.length; i++) {
            // Opening with animation off (false) leaves the drawer fully open at once, so the
            // selection happens in the state a user would see.
            drawer.openDrawer(GravityCompat.START, false);
            MenuItem item = navigation.getMenu().findItem(entries[i]);
            activity.onNavigationItemSelected(item);
            // The switch waits for the drawer to close.
            assertEquals("ReminderListFragment", activity.getCurrentTag());
            drawer.closeDrawer(GravityCompat.START, false);
            // idle lets the main looper's queued work run; only then is the pending fragment
            // switch expected to have happened.
            AppScreen.idle();
            assertEquals(tags[i], activity.getCurrentTag());
            assertEquals(item.getTitle().toString(), activity.getTitle().toString());
            // The toolbar's back arrow leads back too.
            android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) activity.findViewById(com.miravan.appbaselibrary.R.id.toolbar);
            assertTrue(toolbar.getNavigationIcon() != null);
            // Back must land on the list each time, so every pass of the loop starts from the same
            // screen.
            activity.onBackPressed();
            AppScreen.idle();
            assertTrue(activity.getCurrentTag().equals("ReminderListFragment"));
        }
    }
}
