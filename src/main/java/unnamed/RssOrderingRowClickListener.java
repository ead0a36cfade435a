/*
 * Lets a tap anywhere on the rss ordering row act like a tap on the helper's rss ordering text,
 * which is looked up through a static accessor on each click.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class RssOrderingRowClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public RssOrderingRowClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the rss ordering text view, so its own click listener runs as if
        // tapped.
        EditReminderFragmentHelper.getRssOrderingText(helper).performClick();
    }
}
