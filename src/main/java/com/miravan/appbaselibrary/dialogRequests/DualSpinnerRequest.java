/*
 * Holds two string lists with their starting selections, a map tying each item of the second list
 * to a range of the first, and the listener. DialogBuildManager hands the first list to the
 * builder without the map and the second list with it.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.DualSpinnerDialogBuilder;

import java.util.List;

/**
 * App Base Library
 * Request a dialog of two linked spinners (e.g. count and period)
 */
public final class DualSpinnerRequest extends AbstractDialogRequest {
    public final String title;
    public final List<String> first;
    public final int firstSelection;
    public final List<String> second;
    public final int secondSelection;
    /**
     * One row per item of the second list: {start, endExclusive} into the first list.
     */
    public final int[][] map;
    public final DualSpinnerDialogBuilder.DualSpinnerListener listener;

    public DualSpinnerRequest(@NonNull String title, @NonNull List<String> first, int firstSelection, @NonNull List<String> second, int secondSelection, @NonNull int[][] map, @NonNull DualSpinnerDialogBuilder.DualSpinnerListener listener) {
        this.title = title;
        this.first = first;
        this.firstSelection = firstSelection;
        this.second = second;
        this.secondSelection = secondSelection;
        this.map = map;
        this.listener = listener;
    }
}
