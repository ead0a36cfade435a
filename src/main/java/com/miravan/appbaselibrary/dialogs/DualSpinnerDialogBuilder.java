/*
 * Builds an AlertDialog with two linked spinners whose contents can depend on each other through
 * optional index maps. Row i of a map holds a {start, end} range, end exclusive, into the other
 * spinner's items, so item i in one spinner limits the other to that slice. build() and
 * updateSpinners() both go through populateSpinners. That method rebuilds both adapters, sets both
 * selections and attaches fresh selection listeners that carry this builder. The OK and Cancel
 * listeners also get the builder and reach the spinners and callback through the static accessors.
 */
package com.miravan.appbaselibrary.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.miravan.appbaselibrary.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DualSpinnerNegativeListener;
import unnamed.DualSpinnerPositiveListener;
import unnamed.FirstSpinnerSelectionListener;
import unnamed.SecondSpinnerSelectionListener;

/**
 * Builder for the two spinner dialog
 */
public final class DualSpinnerDialogBuilder {
    private AlertDialog.Builder dialogBuilder;
    private AppCompatSpinner firstSpinner;
    private AppCompatSpinner secondSpinner;
    private List<String> firstItems;
    private List<String> secondItems;
    /**
     * These are the initial positions. build() passes each one both as position and as group, so
     * no group shift is applied on first display.
     */
    private int firstSelection;
    private int secondSelection;
    /**
     * Either map may be null. A null firstMap makes the second spinner always show all of
     * secondItems, and a null secondMap does the same for the first spinner.
     */
    private int[][] firstMap;
    private int[][] secondMap;
    private DualSpinnerListener listener = null;

    /**
     * Accessors used by the button and selection listeners
     */
    public static DualSpinnerListener getListener(DualSpinnerDialogBuilder builder) {
        return builder.listener;
    }

    /**
     * Rebuilds both spinners for a new pair of positions and groups; it is the outside route into
     * the private populateSpinners.
     */
    public static void updateSpinners(DualSpinnerDialogBuilder builder, int firstPos, int firstGroup, int secondPos, int secondGroup) {
        builder.populateSpinners(firstPos, firstGroup, secondPos, secondGroup);
    }

    public static AppCompatSpinner getFirstSpinner(DualSpinnerDialogBuilder builder) {
        return builder.firstSpinner;
    }

    public static AppCompatSpinner getSecondSpinner(DualSpinnerDialogBuilder builder) {
        return builder.secondSpinner;
    }

    private DualSpinnerDialogBuilder(@NonNull Context context, int themeId) {
        dialogBuilder = new AlertDialog.Builder(context, themeId);
        // The layout must contain both spinner ids. The references are kept because
        // populateSpinners replaces their adapters on every call.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_dual_spinner_layout, null);
        firstSpinner = layout.findViewById(R.id.firstSpinner);
        secondSpinner = layout.findViewById(R.id.secondSpinner);
        dialogBuilder.setView(layout);
    }

    @NonNull
    public static DualSpinnerDialogBuilder with(@NonNull Context context, int themeId) {
        return new DualSpinnerDialogBuilder(context, themeId);
    }

    @NonNull
    public final DualSpinnerDialogBuilder setTitle(@NonNull String title) {
        dialogBuilder.setTitle(title);
        return this;
    }

    @NonNull
    public final DualSpinnerDialogBuilder setFirst(@NonNull List<String> items, int selection, @Nullable int[][] map) {
        firstItems = items;
        firstSelection = selection;
        firstMap = map;
        return this;
    }

    @NonNull
    public final DualSpinnerDialogBuilder setSecond(@NonNull List<String> items, int selection, @Nullable int[][] map) {
        secondItems = items;
        secondSelection = selection;
        secondMap = map;
        return this;
    }

    @NonNull
    public final DualSpinnerDialogBuilder setListener(@NonNull DualSpinnerListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    public final AlertDialog build() {
        // Position and group get the same value, so both group offsets in populateSpinners come
        // out as zero.
        populateSpinners(firstSelection, firstSelection, secondSelection, secondSelection);
        dialogBuilder.setPositiveButton(R.string.okay, new DualSpinnerPositiveListener(this));
        dialogBuilder.setNegativeButton(R.string.cancel, new DualSpinnerNegativeListener(this));
        return dialogBuilder.create();
    }

    /**
     * Populate the spinner on load and on selection change
     * @param firstPos selection item position
     * @param firstGroup group the first item is in (usually the same as firstPos)
     * @param secondPos secondary spinner position. See above
     * @param secondGroup See above
     */
    private void populateSpinners(int firstPos, int firstGroup, int secondPos, int secondGroup) {
        //Disable listeners
        firstSpinner.setOnItemSelectedListener(null);
        // Listeners are removed first so the adapter and selection changes below are not reported
        // back to them. New ones are attached at the end.
        secondSpinner.setOnItemSelectedListener(null);

        List<String> sList;
        int sPos;
        // With a map, the second spinner shows only the slice that firstPos points to. When
        // firstGroup differs from firstPos, sPos is shifted by the difference between the two
        // groups' start indices.
        if (firstMap != null) {
            //Build list
            sList = new ArrayList<>();
            // Example: with firstMap {{0,3},{3,5}}, firstPos 1 shows secondItems 3 and 4. With
            // firstPos 0, firstGroup 1 and secondPos 1, sPos is 3 - 0 + 1 = 4.
            for (int i = firstMap[firstPos][0]; i < firstMap[firstPos][1]; i++) {
                sList.add(secondItems.get(i));
            }
            //Set selection position. First secondary group, then secondary selection
            sPos = firstMap[firstGroup][0] != firstMap[firstPos][0] ? firstMap[firstGroup][0] - firstMap[firstPos][0] + secondPos : secondPos;
        } else {
            //Item2 is the entire set so use it directly
            sList = secondItems;
            sPos = secondPos;
        }

        List<String> fList;
        int fPos;
        if (secondMap != null) {
            //Build list
            fList = new ArrayList<>();
            // This mirrors the block above: the secondMap row chosen by secondPos slices
            // firstItems. fPos is shifted by the start difference between secondGroup and
            // secondPos.
            for (int i = secondMap[secondPos][0]; i < secondMap[secondPos][1]; i++) {
                fList.add(firstItems.get(i));
            }
            //Set selection position. Secondary spinner changes we need to adjust slightly
            fPos = secondMap[secondGroup][0] != secondMap[secondPos][0] ? firstPos + (secondMap[secondGroup][0] - secondMap[secondPos][0]) : firstPos;
        } else {
            //Item1 is the entire set so use it directly
            fList = firstItems;
            fPos = firstPos;
        }
        // Clamps each position to the last index of its list. For example, an sPos of 4 on the
        // three-item slice {0,3} becomes 2.
        int finalFPos = Math.min(fPos, fList.size() - 1);
        int finalSPos = Math.min(sPos, sList.size() - 1);

        // Adapters are created anew on every call because either list can be a fresh slice that
        // depends on the other spinner's position.
        ArrayAdapter<String> firstAdapter = new ArrayAdapter<>(dialogBuilder.getContext(), R.layout.support_simple_spinner_dropdown_item, fList);
        firstAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        firstSpinner.setAdapter(firstAdapter);
        // Passing false for animate moves the selection without an animated scroll.
        firstSpinner.setSelection(finalFPos, false);

        ArrayAdapter<String> secondAdapter = new ArrayAdapter<>(dialogBuilder.getContext(), R.layout.support_simple_spinner_dropdown_item, sList);
        secondAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        secondSpinner.setAdapter(secondAdapter);
        secondSpinner.setSelection(finalSPos, false);

        //Set listeners
        firstSpinner.setOnItemSelectedListener(new FirstSpinnerSelectionListener(this, finalFPos));
        // Each new listener is built with the position just applied to its spinner, finalFPos or
        // finalSPos.
        secondSpinner.setOnItemSelectedListener(new SecondSpinnerSelectionListener(this, finalSPos));
    }

    /**
     * Callback
     */
    public interface DualSpinnerListener {
        void onSelection(int firstPosition, int secondPosition);
        void onCancel();
    }

}
