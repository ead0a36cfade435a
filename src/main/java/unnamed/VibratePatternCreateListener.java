/*
 * When the pattern dialog confirms, builds an ItemVibratePattern from the entered name and
 * timings, adds it to the shared ReminderList and refreshes the tab. Cancelling changes nothing.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.VibratePatternDialog.VibratePatternListener;

import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.fragmentTabs.TabCustomVibrate;
import miravan.com.randremind.reminder.ReminderList;

/**
 * Adds a newly created vibrate pattern and refreshes the tab's list
 */
public class VibratePatternCreateListener implements VibratePatternListener {
    final TabCustomVibrate tab;

    public VibratePatternCreateListener(final TabCustomVibrate tab) {
        this.tab = tab;
    }

    @Override
    public void onConfirm(@NonNull String name, @NonNull long[] pattern) {
        ReminderList.getInstance().addVibratePattern(new ItemVibratePattern(name, pattern));
        // The refresh runs after the add so that the list includes the new pattern.
        TabCustomVibrate.updateList(tab);
    }

    @Override
    public void onCancel() {
    }
}
