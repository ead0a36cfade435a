package miravan.com.randremind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test side of the host: starts the manifest's launcher activity and reads the screen.
 */
public final class AppScreen {
    private AppScreen() {
    }

    /**
     * Builds the launcher activity that the manifest names and takes it to resumed.
     */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent extras) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (extras != null) {
            launch.putExtras(extras);
            launch.setData(extras.getData());
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
        idle();
        return controller.get();
    }

    /**
     * Runs everything queued on the main looper (fragment transactions, posts).
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
     * Titles of the drawer's entries.
     */
    public static List<String> drawerEntries(Activity activity) {
        List<String> out = new ArrayList<>();
        Menu menu = ((NavigationView) activity.findViewById(com.miravan.appbaselibrary.R.id.navigation_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            out.add(menu.getItem(i).getTitle().toString());
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || view instanceof NavigationView) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
