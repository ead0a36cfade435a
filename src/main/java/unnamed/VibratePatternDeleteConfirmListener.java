/*
 * Confirms the delete-pattern prompt by removing the row's pattern from ReminderList, then
 * refreshes the tab that owns the row's adapter.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentTabs.TabCustomVibrate;
import miravan.com.randremind.reminder.ReminderList;

class VibratePatternDeleteConfirmListener implements DialogInterface.OnClickListener {
    final VibratePatternDeleteListener parent;

    VibratePatternDeleteConfirmListener(final VibratePatternDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(@NonNull final DialogInterface dialog, final int which) {
        // Removal is keyed on uniqueName rather than the displayed name.
        ReminderList.getInstance().removeVibratePattern(parent.pattern.uniqueName);
        TabCustomVibrate.updateList(parent.adapter.tab);
    }
}
