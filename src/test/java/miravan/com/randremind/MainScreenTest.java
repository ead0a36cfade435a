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
        assertEquals("ReminderListFragment", ((BaseActivity) activity).getCurrentTag());
    }

    @Test
    public void drawerEntryOpensItsScreenAndBackReturns() throws Exception {
        BaseActivity activity = (BaseActivity) AppScreen.start(null);
        DrawerLayout drawer = activity.navigationDrawer;
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = (NavigationView) activity.findViewById(com.miravan.appbaselibrary.R.id.navigation_view);
        MenuItem upcoming = navigation.getMenu().findItem(R.id.navigation_upcoming);
        activity.onNavigationItemSelected(upcoming);
        drawer.closeDrawer(GravityCompat.START, false);
        AppScreen.idle();
        assertEquals("UpcomingFragment", activity.getCurrentTag());
        activity.onBackPressed();
        AppScreen.idle();
        assertTrue(activity.getCurrentTag().equals("ReminderListFragment"));
    }
}
