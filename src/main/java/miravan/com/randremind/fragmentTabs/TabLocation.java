/*
 * Runs the tab that lists saved locations and takes them through add, edit and delete. Both the
 * fab and a row tap first ask for the fine location permission. The permission listener then opens
 * the location dialog, and the dialog's listener commits the result. populateList redraws after
 * every change. The static methods give the listeners access to the private steps in the order
 * askPermission, edit, commit, with delete standing on its own. Non-pro users are capped at
 * FREE_LOCATIONS saved locations.
 */
package miravan.com.randremind.fragmentTabs;

import android.Manifest;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ListView;

import com.miravan.appbaselibrary.UtilsIcon;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.activityHandlers.PermissionRequest;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.fragmentHelpers.TabbedFragmentBaseTab;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.dialogRequests.LocationRequest;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

import unnamed.LocationEditListener;
import unnamed.LocationItemClickListener;
import unnamed.LocationListAdapter;
import unnamed.LocationPermissionListener;

/**
 * Tab to manage the saved locations
 */
public final class TabLocation extends TabbedFragmentBaseTab {
    /** Saved locations a non-pro user may have */
    public static final int FREE_LOCATIONS = 3;
    /** The list view */
    private ListView listView;
    /** The local context */
    private Context context;

    @Override
    public final int getViewLayoutId() {
        // The export tab's list with its "no items" text serves.
        return R.layout.tab_export;
    }

    @Override
    public final int getTitleResId() {
        return R.string.locations;
    }

    @Override
    public final void fabClicked() {
        // The cap counts saved locations. With 2 saved a free user may add a third; with 3 saved
        // the limited pro popup shows instead, so a free user ends with at most 3.
        if (!UtilsVersion.isPro() && ReminderList.getInstance().getLocations().size() >= FREE_LOCATIONS) {
            UtilsVersion.showProPopupLimited();
        } else {
            // Null marks a new location all the way through edit and commit.
            askPermission(null);
        }
    }

    /**
     * Asks for the location permission, then opens the dialog whatever the answer
     */
    private void askPermission(@Nullable ItemLocation target) {
        new PermissionRequest(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new LocationPermissionListener(this, target)).execute();
    }

    @Override
    public final void viewActive(@NonNull ViewGroup rootView, @NonNull Context contextIn) {
        context = contextIn;
        listView = rootView.findViewById(R.id.listView);
        listView.setEmptyView(rootView.findViewById(android.R.id.empty));
        populateList();
    }

    @Override
    public final void viewInactive() {
        // Dropping the view makes populateList a no-op while the tab is inactive. A commit or
        // delete then still changes the data but draws nothing.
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

    /**
     * Lists the saved locations; a row tap edits one
     */
    private void populateList() {
        if (listView == null) {
            return;
        }
        // The adapter and the click listener share one list instance, so a tapped position maps to
        // the same location the row shows.
        ArrayList<ItemLocation> list = ReminderList.getInstance().getLocations();
        listView.setAdapter(new LocationListAdapter(this, context, R.layout.tab_location_item, list));
        listView.setOnItemClickListener(new LocationItemClickListener(this, list));
    }

    /**
     * Opens the location dialog: a new location when null, else a copy, so a cancel leaves the
     * saved location as it was
     */
    private void edit(@Nullable ItemLocation location) {
        if (location == null) {
            // A new location starts at the last known position.
            new LocationRequest(AppBase.getContext().getString(R.string.location), new ItemLocation(true),
                    new LocationEditListener(this, null)).show();
            return;
        }
        // Every field, uniqueName included, is copied, so the dialog edits a detached object. Only
        // commit writes values back into the saved location.
        ItemLocation copy = new ItemLocation();
        copy.uniqueName = location.uniqueName;
        copy.name = location.name;
        copy.latitude = location.latitude;
        copy.longitude = location.longitude;
        copy.radius = location.radius;
        copy.type = location.type;
        copy.lingerTime = location.lingerTime;
        new LocationRequest(AppBase.getContext().getString(R.string.location), copy, new LocationEditListener(this, location)).show();
    }

    /**
     * Stores a committed location: adds it when target is null, else copies it into target and
     * re-registers its proximity. A blank name gets the default one; coordinates are kept in
     * range.
     */
    private void commit(@Nullable ItemLocation target, @NonNull ItemLocation edited) {
        if (edited.name == null || edited.name.trim().isEmpty()) {
            edited.name = AppBase.getContext().getString(R.string.location);
        }
        // Each coordinate is clamped to its valid range. A latitude of 95 becomes max(-90, min(90,
        // 95)) = 90, and a longitude of -200 becomes max(-180, min(180, -200)) = -180.
        edited.latitude = Math.max(-90, Math.min(90, edited.latitude));
        edited.longitude = Math.max(-180, Math.min(180, edited.longitude));
        if (target == null) {
            // Adding saves the list.
            ReminderList.getInstance().addLocation(edited);
        } else {
            // uniqueName is not copied onto the target, so the saved location keeps its identity
            // while its other fields take the edited values.
            target.name = edited.name;
            target.latitude = edited.latitude;
            target.longitude = edited.longitude;
            target.radius = edited.radius;
            target.type = edited.type;
            target.lingerTime = edited.lingerTime;
            // The proximity registration is refreshed after the fields change, so it uses the new
            // position, radius and type. The list is saved only after that.
            target.updateLocation();
            ReminderList.getInstance().saveReminderListAsync();
        }
        populateList();
    }

    /**
     * Removes the location, its proximity alert and every reminder's use of it
     */
    private void delete(@NonNull ItemLocation location) {
        // The location is disabled before it is removed from the list, and the list is then
        // redrawn without it.
        location.disable(true);
        ReminderList.getInstance().deleteLocation(location);
        populateList();
    }

    /**
     * Entry point for a row tap: asks for the permission before the dialog for the saved location
     * opens.
     */
    public static void editLocation(TabLocation tab, ItemLocation location) {
        tab.askPermission(location);
    }

    /**
     * Called once the permission request has answered; a null location opens the dialog for a new
     * one.
     */
    public static void showLocationDialog(TabLocation tab, ItemLocation location) {
        tab.edit(location);
    }

    /**
     * Called by the dialog listener with the location being replaced (or null) and the edited
     * values.
     */
    public static void commitLocation(TabLocation tab, ItemLocation target, ItemLocation edited) {
        tab.commit(target, edited);
    }

    public static void deleteLocation(TabLocation tab, ItemLocation location) {
        tab.delete(location);
    }
}
