/*
 * Receives the edit dialog's result for one existing pattern, writes the new name and timings into
 * ReminderList, then refreshes the tab reached through the item click listener. Cancelling leaves
 * the pattern as it was.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.VibratePatternDialog.VibratePatternListener;

import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.fragmentTabs.TabCustomVibrate;
import miravan.com.randremind.reminder.ReminderList;

class VibratePatternEditListener implements VibratePatternListener {
    final VibratePatternItemClickListener itemClickListener;
    final ItemVibratePattern pattern;

    VibratePatternEditListener(final VibratePatternItemClickListener itemClickListener,
                               final ItemVibratePattern pattern) {
        this.itemClickListener = itemClickListener;
        this.pattern = pattern;
    }

    @Override
    public void onConfirm(@NonNull String name, @NonNull long[] newPattern) {
        // The pattern is found by uniqueName, not display name, so renaming it through name still
        // updates the same entry.
        ReminderList.getInstance().updateVibratePattern(pattern.uniqueName, name, newPattern);
        // Refreshing after the update makes the list show the new name and timings.
        TabCustomVibrate.updateList(itemClickListener.tab);
    }

    @Override
    public void onCancel() {

    }
}
