/*
 * Drives the app's launcher activity inside Robolectric and reads back what it shows. start first
 * calls restart, which ends the activity held in the shared static controller and clears three
 * singletons by reflection. It then builds the activity from the manifest's launch intent and
 * pumps the main looper through waitFor until ReminderList reports its data loaded. The other
 * helpers act on that screen: open selects drawer entries, rows and rowTexts force a list layout
 * so its row views exist, texts walks the visible view tree, and runTask waits on wake locks for
 * background work.
 */
package miravan.com.randremind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.miravan.appbaselibrary.activities.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test side of the host: starts the manifest's launcher activity and reads the screen.
 */
public final class AppScreen {
    /**
     * Controller of the activity built by the last start; restart finishes it before start
     * replaces it.
     */
    private static ActivityController<? extends Activity> current;

    private AppScreen() {
    }

    /**
     * Ends the activity of an earlier test and drops the process singletons, as a new process
     * would; the files stay as the test left them.
     */
    public static void restart() throws Exception {
        if (current != null) {
            // An activity that a test has already finished can throw when driven through pause,
            // stop and destroy again; that is swallowed so the rest of the reset still runs.
            try {
                current.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
            current = null;
        }
        // Each start begins unpaid; a test that needs the paid path sets it after start.
        com.miravan.billing.BillingStandIn.setPaidForTest(false);
        // Each named class has its static instance field cleared, so state one test held in memory
        // does not carry into the next; a missing class or field throws and fails the test.
        for (String name : new String[]{"miravan.com.randremind.reminder.ReminderList",
                "miravan.com.randremind.reminder.ImportExportManager", "miravan.com.randremind.alarmManage.CurrentAlarmManager"}) {
            java.lang.reflect.Field field = Class.forName(name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * Builds the launcher activity that the manifest names and takes it to resumed.
     */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent extras) throws Exception {
        // Reset comes first, so the new activity starts with no singletons left from an earlier
        // test, only the files on disk.
        restart();
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the test follows whichever activity
        // the manifest marks as launcher; with none it is null and the lines below throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (extras != null) {
            // putExtras copies only the bundle, so the data Uri is carried over separately.
            launch.putExtras(extras);
            launch.setData(extras.getData());
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup takes the activity through create, start, postCreate, resume and visible in that
        // order.
        current = Robolectric.buildActivity(type, launch).setup();
        // Loading may finish on a background thread, so the looper is pumped until ReminderList
        // says its data is in.
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return miravan.com.randremind.reminder.ReminderList.getInstance().dataLoaded();
            }
        });
        return current.get();
    }

    /**
     * Runs everything queued on the main looper (fragment transactions, posts).
     */
    public static void idle() {
        // Work posted to the main thread runs only when the test drives the looper, so callers
        // invoke this after each action whose effect is posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, while background tasks finish; fails after
     * about 20 seconds.
     */
    public static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // 1000 rounds of idle plus a 20 ms sleep give roughly 20 seconds. The condition is checked
        // right after each idle, so a condition that already holds returns without sleeping; the
        // sleep gives background threads time to progress.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        org.junit.Assert.fail("condition not met");
    }

    /**
     * Every shown text under the view, in layout order; the closed drawer is left out.
     */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Opens the drawer's entry and lets the screen switch.
     */
    public static void open(BaseActivity activity, int entry) {
        // The drawer opens and closes without animation, so no animation frames are left pending;
        // the final idle runs whatever the selection posted, such as a fragment switch.
        activity.navigationDrawer.openDrawer(GravityCompat.START, false);
        // The menu item is looked up by id in the library's NavigationView and handed straight to
        // the activity's handler instead of being clicked.
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(com.miravan.appbaselibrary.R.id.navigation_view))
                .getMenu().findItem(entry));
        activity.navigationDrawer.closeDrawer(GravityCompat.START, false);
        idle();
    }

    /**
     * The list's rows, laid out.
     */
    public static List<View> rows(ListView list) {
        // A ListView creates its row views only during layout, so it is measured and laid out at a
        // fixed 1080 by 3000 pixels; only rows that fit in that height become children and are
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Every shown text of the list's rows, laid out first.
     */
    public static List<String> rowTexts(ListView list) {
        // The layout is done first so texts has row views to walk; the list is the root of the
        // walk, so a hidden list gives an empty result.
        rows(list);
        return texts(list);
    }

    /**
     * Runs the send and waits until the receiver's background task has released its wake lock.
     */
    public static void runTask(Runnable send) throws Exception {
        // The newest wake lock before the send is remembered. The wait ends only once a newer lock
        // exists and is no longer held, so a lock released by earlier work cannot end it early.
        PowerManager.WakeLock before = ShadowPowerManager.getLatestWakeLock();
        send.run();
        waitFor(() -> {
            PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
            return lock != null && lock != before && !lock.isHeld();
        });
    }

    /**
     * Titles of the drawer's entries.
     */
    public static List<String> drawerEntries(Activity activity) {
        List<String> out = new ArrayList<>();
        // Every item of the menu is listed, in menu order, whether it is visible or not.
        Menu menu = ((NavigationView) activity.findViewById(com.miravan.appbaselibrary.R.id.navigation_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            out.add(menu.getItem(i).getTitle().toString());
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole; the NavigationView is skipped even when shown, so drawer texts never
        // appear.
        if (!view.isShown() || view instanceof NavigationView) {
            return;
        }
        // Empty texts are dropped; buttons and edit fields count as well, since they are
        // TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order, which makes the result a depth-first walk of the
        // tree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
