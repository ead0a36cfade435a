/*
 * Makes the whole rss click row tappable by passing every click on the row to the helper's rss
 * click check box. The box is fetched through a static accessor on each click.
 */
package unnamed;

import android.view.View;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class RssClickRowClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public RssClickRowClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the rss click check box, so the box toggles and its own listener
        // runs.
        EditReminderFragmentHelper.getRssClickCheck(helper).performClick();
    }
}
