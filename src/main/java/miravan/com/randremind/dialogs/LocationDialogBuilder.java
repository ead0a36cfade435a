/*
 * Builds an AlertDialog for editing an ItemLocation through a form (name, latitude, longitude,
 * radius, linger time, enter or exit) and an osmdroid map, both held in one FrameLayout with only
 * the form visible at first. Callers chain with, setTitle, setItemLocation and setListener, then
 * build, then show. build reads itemLocation, and show uses the dialog that build creates, so
 * skipping either step ends in a null dereference. Edits from the text watchers, spinners, radio
 * buttons and map gestures go to separate listener classes, which reach the builder's private
 * state through the static accessors at the bottom. Those edits change the caller's ItemLocation
 * object in place.
 */
package miravan.com.randremind.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.miravan.appbaselibrary.app.AppBase;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemLocation;

import java.util.ArrayList;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.ResourceProxyImpl;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedOverlayWithFocus;
import org.osmdroid.views.overlay.OverlayItem;

import unnamed.LocationDialogClickListener;
import unnamed.LocationDialogItemSelectedListener;
import unnamed.ProximityEnterRadioListener;
import unnamed.ProximityExitRadioListener;
import unnamed.MapLongPressOverlay;
import unnamed.OverlayItemGestureListener;
import unnamed.LocationDialogCancelListener;
import unnamed.LocationDialogSaveListener;
import unnamed.LocationDialogCloseListener;
import unnamed.LocationDialogToggleListener;
import unnamed.LocationNameWatcher;
import unnamed.LocationLatitudeWatcher;
import unnamed.LocationLongitudeWatcher;
import unnamed.LocationRadiusSelectionListener;

public class LocationDialogBuilder {
    private AlertDialog.Builder dialogBuilder;

    private LinearLayout formLayout;
    private LinearLayout mapLayout;
    /**
     * Root of the inflated layout; build finds every form widget under it, and it also holds the
     * form pane and the map pane.
     */
    private FrameLayout contentView;

    private MapView mapView;
    /**
     * Shared by the MapView and by every marker overlay that applyLocation creates.
     */
    private ResourceProxyImpl resourceProxy;
    private onLocationDialogListener listener;
    /**
     * Null until build runs; show and getDialog depend on it.
     */
    private AlertDialog dialog;
    /**
     * Must be set before build, which dereferences it at once. applyLocation writes coordinates
     * straight into this object, so the caller's instance sees any move of the map marker.
     */
    private ItemLocation itemLocation = null;

    /**
     * Kept as fields, unlike the other widgets, because applyLocation rewrites these two whenever
     * the marker moves.
     */
    private EditText latitudeText;
    private EditText longitudeText;

    /**
     * Creates the MapView in code and adds it to the map pane, so the map already exists when
     * build centers it.
     */
    private LocationDialogBuilder(@NonNull final Context context, int themeResId) {
        dialogBuilder = new AlertDialog.Builder(context, themeResId);
        LayoutInflater inflater = LayoutInflater.from(context);

        contentView = (FrameLayout) inflater.inflate(R.layout.dialog_location, null);
        formLayout = contentView.findViewById(R.id.formLayout);
        mapLayout = contentView.findViewById(R.id.mapLayout);

        resourceProxy = new ResourceProxyImpl(inflater.getContext().getApplicationContext());
        mapView = new MapView(inflater.getContext(), resourceProxy);
        mapView.setTileSource(TileSourceFactory.MAPNIK);
        mapView.setBuiltInZoomControls(true);
        mapView.setMultiTouchControls(true);
        mapLayout.addView(mapView);

        dialogBuilder.setView(contentView);
    }

    @NonNull
    public static LocationDialogBuilder with(@NonNull final Context context, int themeResId) {
        return new LocationDialogBuilder(context, themeResId);
    }

    @NonNull
    public final LocationDialogBuilder setTitle(@NonNull final String title) {
        dialogBuilder.setTitle(title);
        return this;
    }

    @NonNull
    public final LocationDialogBuilder setItemLocation(@NonNull final ItemLocation itemLocation) {
        this.itemLocation = itemLocation;
        return this;
    }

    @NonNull
    public final LocationDialogBuilder setListener(@NonNull final onLocationDialogListener listener) {
        this.listener = listener;
        // create in build attaches these DialogInterface handlers, so this call has to come before
        // build. show later puts other click handlers on the same two buttons.
        dialogBuilder.setPositiveButton(R.string.ok, new LocationDialogClickListener(this));
        dialogBuilder.setNegativeButton(R.string.cancel, new LocationDialogCancelListener(this));
        return this;
    }

    public final void show() {
        dialog.show();
        // getButton returns null until the dialog is shown, so the handlers can only be swapped
        // after show. Setting a View click handler directly replaces the default one, which
        // dismisses the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new LocationDialogSaveListener(this));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new LocationDialogCloseListener(this));
    }

    @NonNull
    public final LocationDialogBuilder build() {
        EditText nameText = contentView.findViewById(R.id.ev_name);
        latitudeText = contentView.findViewById(R.id.ev_latitude);
        longitudeText = contentView.findViewById(R.id.ev_longitude);
        AppCompatSpinner radiusSpinner = contentView.findViewById(R.id.spin_radius);
        RadioButton enterRadio = contentView.findViewById(R.id.rb_enter);
        RadioButton exitRadio = contentView.findViewById(R.id.rb_exit);
        AppCompatSpinner lingerSpinner = contentView.findViewById(R.id.spin_linger);
        ImageView toggleButton = contentView.findViewById(R.id.toggleMap);


        // Must run after latitudeText and longitudeText are found, because applyLocation writes
        // into them. It also runs before any text watcher is attached.
        updateMap();

        // The dialog opens on the form, and the map pane stays gone until the toggle button is
        // used.
        formLayout.setVisibility(View.VISIBLE);
        mapLayout.setVisibility(View.GONE);

        toggleButton.setOnClickListener(new LocationDialogToggleListener(this));

        //Set locations name
        nameText.setText(itemLocation.name);

        //Set latitude
        latitudeText.setText(Double.toString(itemLocation.latitude));

        //Set longitude
        longitudeText.setText(Double.toString(itemLocation.longitude));

        //Radius
        ArrayAdapter<String> adapter = new ArrayAdapter<>(dialogBuilder.getContext(),
                R.layout.custom_spinner_item, radiusLabels());
        // Radius entries run from 5 to 125 m in steps of 5. A stored radius of 50 gives index
        // 50/5-1 = 9, labelled "50 meters", and 52 also maps to 9 because the division drops the
        // remainder.
        adapter.setDropDownViewResource(R.layout.custom_spinner_item);
        radiusSpinner.setAdapter(adapter);
        radiusSpinner.setSelection(radiusIndexFromValue(itemLocation.radius), false);

        //Linger Time
        adapter = new ArrayAdapter<>(dialogBuilder.getContext(),
                R.layout.custom_spinner_item, lingerLabels());
        // Linger entries are whole minutes from 0 to 60. A linger time of 300000 ms selects index
        // 5, labelled "5 minutes".
        adapter.setDropDownViewResource(R.layout.custom_spinner_item);
        lingerSpinner.setAdapter(adapter);
        lingerSpinner.setSelection(lingerIndexFromTime(itemLocation.lingerTime), false);

        //Notification type
        if (itemLocation.type == ItemLocation.ProximityType.ENTER) {
            enterRadio.setChecked(true);
            exitRadio.setChecked(false);
        } else {
            enterRadio.setChecked(false);
            exitRadio.setChecked(true);
        }

        //Name
        nameText.addTextChangedListener(new LocationNameWatcher(this));

        //Latitude
        latitudeText.addTextChangedListener(new LocationLatitudeWatcher(this));

        //longitude
        longitudeText.addTextChangedListener(new LocationLongitudeWatcher(this));

        //Radius
        radiusSpinner.setOnItemSelectedListener(new LocationRadiusSelectionListener(this));

        //Linger Time
        lingerSpinner.setOnItemSelectedListener(new LocationDialogItemSelectedListener(this));

        //Enter Exit type
        enterRadio.setOnClickListener(new ProximityEnterRadioListener(this, enterRadio));
        exitRadio.setOnClickListener(new ProximityExitRadioListener(this, exitRadio));

        // create copies whatever the AlertDialog.Builder holds at this moment, so setTitle or
        // setListener called after build does not change this dialog.
        dialog = dialogBuilder.create();

        return this;
    }

    /**
     * Centers the map on itemLocation at zoom 14, removes every overlay, and then rebuilds them in
     * a fixed order. The marker overlay goes at index 0 and the long-press overlay is appended
     * after it. applyLocation with remove=true depends on the marker staying at index 0.
     */
    private void updateMap() {
        IMapController mapController = mapView.getController();
        mapController.setZoom(14);
        mapController.setCenter(new GeoPoint(itemLocation.latitude, itemLocation.longitude));

        while (mapView.getOverlays().size() > 0) {
            mapView.getOverlays().remove(0);
        }

        // The overlay list was just emptied, so there is nothing to remove.
        applyLocation(itemLocation.latitude, itemLocation.longitude, false);

        MapLongPressOverlay longPressOverlay = new MapLongPressOverlay(this, dialogBuilder.getContext());
        mapView.getOverlays().add(longPressOverlay);
    }

    /**
     * Moves the single marker. It can drop the old marker at index 0, then stores the coordinates
     * in itemLocation and writes them to both text fields. A fresh one-item overlay is inserted
     * back at index 0, which keeps any overlay added later after it. invalidate makes the map
     * redraw.
     */
    private void applyLocation(double latitude, double longitude, boolean remove) {
        if (remove) {
            mapView.getOverlays().remove(0);
        }
        itemLocation.latitude = latitude;
        itemLocation.longitude = longitude;
        latitudeText.setText(Double.toString(itemLocation.latitude));
        longitudeText.setText(Double.toString(itemLocation.longitude));
        final ArrayList<OverlayItem> sites = new ArrayList<>();
        sites.add(new OverlayItem("", "", new GeoPoint(itemLocation.latitude, itemLocation.longitude)));
        ItemizedOverlayWithFocus<OverlayItem> itemizedIconOverlay = new ItemizedOverlayWithFocus<>(sites, new OverlayItemGestureListener(this), resourceProxy);
        mapView.getOverlays().add(0, itemizedIconOverlay);
        mapView.invalidate();
    }

    private ArrayList<String> radiusLabels() {
        ArrayList<String> labels = new ArrayList<>();
        // 25 entries: index 0 is 5 m and index 24 is 125 m.
        for (int i = 0; i < 25; i++) {
            labels.add(radiusLabel(radiusFromIndex(i)));
        }
        return labels;
    }

    private ArrayList<String> lingerLabels() {
        ArrayList<String> labels = new ArrayList<>();
        // 61 entries, from 0 to 60 minutes inclusive.
        for (int i = 0; i <= 60; i++) {
            labels.add(lingerLabel(i));
        }
        return labels;
    }

    private int lingerIndexFromTime(long time) {
        // Milliseconds to a minute index by integer division: 300000 gives 5, and 90000 gives 1.
        return (int) time / 60000;
    }

    private long lingerTimeFromIndex(int index) {
        // Index 5 gives 300000 ms.
        return 60000 * index;
    }

    private int radiusIndexFromValue(int value) {
        // Inverse of radiusFromIndex: 50 gives 9.
        return (value / 5) - 1;
    }

    private int radiusFromIndex(int index) {
        // Index 9 gives 5 * 10 = 50 meters.
        return (5 * (index + 1));
    }

    private String lingerLabel(long minutes) {
        // Only exactly 1 takes the singular, so 0 reads "0 minutes".
        if (minutes == 1) {
            return Long.toString(minutes) + " " + AppBase.getContext().getString(R.string.minute);
        } else {
            return Long.toString(minutes) + " " + AppBase.getContext().getString(R.string.minutes);
        }
    }

    private String radiusLabel(int radius) {
        if (radius == 1) {
            return Integer.toString(radius) + " " + AppBase.getContext().getString(R.string.meter);
        } else {
            return Integer.toString(radius) + " " + AppBase.getContext().getString(R.string.meters);
        }
    }

    /** Static forms of the private members, as the unnamed listeners call them. */
    public static LinearLayout getFormLayout(LocationDialogBuilder b) { return b.formLayout; }
    public static LinearLayout getMapLayout(LocationDialogBuilder b) { return b.mapLayout; }
    public static onLocationDialogListener getListener(LocationDialogBuilder b) { return b.listener; }
    public static AlertDialog getDialog(LocationDialogBuilder b) { return b.dialog; }
    public static ItemLocation getItemLocation(LocationDialogBuilder b) { return b.itemLocation; }
    /**
     * refreshMap rebuilds all overlays, while setLocation with remove=true replaces only the
     * marker at index 0.
     */
    public static void refreshMap(LocationDialogBuilder b) { b.updateMap(); }
    public static void setLocation(LocationDialogBuilder b, double latitude, double longitude, boolean remove) { b.applyLocation(latitude, longitude, remove); }
    public static int radiusFromIndex(LocationDialogBuilder b, int index) { return b.radiusFromIndex(index); }
    public static long lingerTimeFromIndex(LocationDialogBuilder b, int index) { return b.lingerTimeFromIndex(index); }

    public interface onLocationDialogListener {
        void onCancel();

        void onCommit(ItemLocation itemLocation);
    }

}
