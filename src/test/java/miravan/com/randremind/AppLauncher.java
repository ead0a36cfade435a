/*
 * Runs the app under Robolectric from one test: AppScreen.start builds and resumes the launcher
 * activity, then its title, the drawer's entry titles and every shown text of the window are
 * printed in layout order.
 */
package miravan.com.randremind;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Android hosts the app; here Robolectric does. Builds the launcher activity, resumes
 * it and prints the screen. Run with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Activity activity = AppScreen.start(null);
        System.out.println("== " + activity.getTitle() + " ==");
        System.out.println("Drawer: " + String.join(" | ", AppScreen.drawerEntries(activity)));
        for (String text : AppScreen.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
