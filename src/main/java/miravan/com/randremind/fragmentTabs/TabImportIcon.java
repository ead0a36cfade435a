/*
 * Runs the pro-only tab that lists custom notification icons and lets the user import more from
 * image files. viewActive binds the list, subscribes to the Bus once and fills the list from
 * ReminderList's custom icons. viewInactive unsubscribes and drops the list view. An import
 * started from the fab ends in an ADD_CUSTOM_ICON_PASS event, which saves the reminder list and
 * rebuilds the rows. refreshIcons rebuilds them after a delete.
 */
package miravan.com.randremind.fragmentTabs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ListView;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsIcon;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;
import com.miravan.appbaselibrary.fragmentHelpers.TabbedFragmentBaseTab;
import com.squareup.otto.Subscribe;

import miravan.com.randremind.R;
import miravan.com.randremind.reminder.ReminderList;

import unnamed.IconImportBrowserListener;
import unnamed.IconListAdapter;

/**
 * Tab to manage custom notification icons
 */
public final class TabImportIcon extends TabbedFragmentBaseTab {
    /** The list view */
    private ListView listView;
    /** The local context */
    private Context context;
    /** True while subscribed on the Bus */
    private boolean registered = false;

    @Override
    public final int getViewLayoutId() {
        // The export tab's list with its "no items" text serves.
        return R.layout.tab_export;
    }

    @Override
    public final int getTitleResId() {
        return R.string.custom_icons;
    }

    @Override
    public final void fabClicked() {
        // Although requiresPro returns true, the fab still checks the pro state at click time. A
        // non-pro user gets the pro popup instead of the file browser.
        if (UtilsVersion.isPro()) {
            // One or several images; each is scaled and stored by the browser listener.
            new FileBrowserRequest(FileBrowserRequest.DirType.FILE, false, true, ".png,.jpeg,.jpg",
                    new IconImportBrowserListener(this)).show();
        } else {
            UtilsVersion.showProPopup();
        }
    }

    @Override
    public final void viewActive(@NonNull ViewGroup rootView, @NonNull Context contextIn) {
        context = contextIn;
        listView = rootView.findViewById(R.id.listView);
        listView.setEmptyView(rootView.findViewById(android.R.id.empty));
        // The flag keeps registration and unregistration paired, so a second viewActive without a
        // viewInactive between them does not register the tab twice.
        if (!registered) {
            Bus.register(this);
            registered = true;
        }
        populateList();
    }

    @Override
    public final void viewInactive() {
        if (registered) {
            Bus.unregister(this);
            registered = false;
        }
        // With the view null, populateList does nothing until the next viewActive, so a late
        // refresh cannot draw into a detached list.
        listView = null;
    }

    @Override
    public final boolean fabEnable() {
        return true;
    }

    @Override
    public final int fabIconRes() {
        return UtilsIcon.getIconAuto(UtilsIcon.Icon.ADD);
    }

    @Override
    public final boolean requiresPro() {
        return true;
    }

    /**
     * An imported icon is written and added: save the list and show it
     *
     * @param event The list event
     */
    @Subscribe
    public void onReminderListEvent(@NonNull ReminderList.ReminderListEvent event) {
        // Other list events are ignored. The list is saved first and then redrawn from the same
        // in-memory icons.
        if (event == ReminderList.ReminderListEvent.ADD_CUSTOM_ICON_PASS) {
            ReminderList.getInstance().saveReminderListAsync();
            populateList();
        }
    }

    /**
     * Lists the custom icons
     */
    private void populateList() {
        if (listView != null) {
            listView.setAdapter(new IconListAdapter(this, context, R.layout.tab_import_icon_item, ReminderList.getInstance().getCustomIcons()));
        }
    }

    /**
     * Rebuilds the list after a delete
     *
     * @param tab The tab
     */
    public static void refreshIcons(TabImportIcon tab) {
        // Static, so code outside the class can redraw through the tab's private populateList. It
        // does nothing while the tab is inactive.
        tab.populateList();
    }
}
