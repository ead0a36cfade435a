/*
 * Shows the custom vibration patterns held by ReminderList and lets pro users start a new one.
 * viewActive stores the context and root view, finds the list view and calls populateList, which
 * builds both the adapter and the item click listener from one list. updateList lets code holding
 * a tab reference rebuild the list after the patterns change. populateList relies on listView and
 * context set in viewActive, and viewInactive clears listView.
 */
package miravan.com.randremind.fragmentTabs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsIcon;
import com.miravan.appbaselibrary.UtilsRingtone;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.dialogRequests.VibratePatternRequest;
import com.miravan.appbaselibrary.fragmentHelpers.TabbedFragmentBaseTab;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

import unnamed.VibratePatternAdapter;
import unnamed.VibratePatternCreateListener;
import unnamed.VibratePatternItemClickListener;

/**
 * Tab to manage custom vibration patterns
 */
public final class TabCustomVibrate extends TabbedFragmentBaseTab {
    /** The list view */
    private ListView listView;
    /** The root view */
    private View rootView;
    /** The local context */
    private Context context;

    @Override
    @LayoutRes
    public final int getViewLayoutId() {
        return R.layout.tab_custom_vibrate;
    }

    @Override
    @StringRes
    public final int getTitleResId() {
        return R.string.vibrate_patterns;
    }

    @Override
    public final void fabClicked() {
        if (UtilsVersion.isPro()) {
            // Starts the new pattern with two values, 100 then 500, and an empty name, and hands
            // this tab to the create listener.
            long[] base = new long[2];
            base[0] = 100;
            base[1] = 500;
            Bus.postObject(new VibratePatternRequest("", base, new VibratePatternCreateListener(this)));
        } else {
            // Non-pro users get the upgrade popup and no pattern request is posted.
            UtilsVersion.showProPopup();
        }
    }

    @Override
    public final void viewVisible() {

    }

    @Override
    public final void viewInvisible() {
        // Cancels any vibration still running when the tab goes out of view.
        UtilsRingtone.vibrateCancel();
    }

    @Override
    public final void viewActive(@NonNull ViewGroup rootViewIn, @NonNull Context contextIn) {
        context = contextIn;
        rootView = rootViewIn;
        listView = rootView.findViewById(R.id.listView);
        // The emptyList view shows in place of the list when there are no patterns.
        listView.setEmptyView(rootView.findViewById(R.id.emptyList));
        populateList();
    }

    @Override
    public final void viewInactive() {
        rootView = null;
        // From here until the next viewActive, updateList must not run, since populateList calls
        // listView.
        listView = null;
    }

    @Override
    public final boolean fabEnable() {
        return true;
    }

    @Override
    @DrawableRes
    public final int fabIconRes() {
        return UtilsIcon.getIconAuto(UtilsIcon.Icon.ADD);
    }

    @Override
    public final boolean requiresPro() {
        return true;
    }

    @Override
    public final void saveState(@NonNull Bundle fragSave) {

    }

    @Override
    public final void restoreState(@NonNull Bundle fragSave) {

    }

    /**
     * Grab data from reminder list and populate our own list
     */
    private void populateList() {
        ArrayList<ItemVibratePattern> list = ReminderList.getInstance().getVibratePatterns();
        listView.setAdapter(new VibratePatternAdapter(this, context, R.layout.tab_custom_vibrate_item, list));
        // The adapter and the click listener get the same list, so clicked positions line up with
        // the rows shown.
        listView.setOnItemClickListener(new VibratePatternItemClickListener(this, list));
    }

    /**
     * Updates a list
     *
     * @param tabCustomVibrate The tab custom vibrate object
     */
    public static void updateList(TabCustomVibrate tabCustomVibrate) {
        tabCustomVibrate.populateList();
    }
}
