/*
 * Builds an AlertDialog holding a four-column GridView of icons, given as drawable ids or uris,
 * with a Cancel button and an optional neutral button. Setters collect state on the builder, and
 * build creates the grid and adapter and stores the created dialog. The adapter receives this
 * builder and reads the listener, dialog and background colour back through the static accessors.
 * getDialog returns null until build has run.
 */
package com.miravan.appbaselibrary.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;

import com.miravan.appbaselibrary.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SingleChoiceIconAdapter;
import unnamed.SingleChoiceIconItem;

/**
 * Builder for a dialog with a grid of icons; a tap reports the icon's position and closes it
 */
public final class SingleChoiceIconDialogBuilder {
    private static final int COLUMNS = 4;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    private OptionPickerListener clickListener;
    private int iconBackgroundColor = -1;
    /**
     * Both setIcons overloads append to this list in call order. Calling both, or one of them
     * twice, adds to the list, so positions count across all calls.
     */
    private final List<SingleChoiceIconItem> items = new ArrayList<>();

    /**
     * Accessors used by the adapter and its row listener
     */
    public static OptionPickerListener getClickListener(SingleChoiceIconDialogBuilder builder) {
        return builder.clickListener;
    }

    public static Dialog getDialog(SingleChoiceIconDialogBuilder builder) {
        return builder.dialog;
    }

    public static int getIconBackgroundColor(SingleChoiceIconDialogBuilder builder) {
        return builder.iconBackgroundColor;
    }

    private SingleChoiceIconDialogBuilder(@NonNull Context context, int themeId) {
        dialogBuilder = new AlertDialog.Builder(context, themeId);
        // A null listener means the Cancel button only does the dialog's default dismissal.
        dialogBuilder.setNegativeButton(R.string.cancel, null);
    }

    @NonNull
    public static SingleChoiceIconDialogBuilder with(@NonNull Context context, int themeId) {
        return new SingleChoiceIconDialogBuilder(context, themeId);
    }

    @NonNull
    public SingleChoiceIconDialogBuilder setTitle(@NonNull String title) {
        dialogBuilder.setTitle(title);
        return this;
    }

    /**
     * Icons as drawable resources, in the order reported.
     */
    @NonNull
    public SingleChoiceIconDialogBuilder setIcons(@NonNull int[] iconIds) {
        for (int id : iconIds) {
            // Each item is given this builder along with its id.
            items.add(new SingleChoiceIconItem(this, id));
        }
        return this;
    }

    /**
     * Icons as image uris, in the order reported.
     */
    @NonNull
    public SingleChoiceIconDialogBuilder setIcons(@NonNull Uri[] iconUris) {
        for (Uri uri : iconUris) {
            items.add(new SingleChoiceIconItem(this, uri));
        }
        return this;
    }

    /**
     * Colour of the circle behind each icon, -1 for none.
     */
    @NonNull
    public SingleChoiceIconDialogBuilder setBackgroundColor(int color) {
        iconBackgroundColor = color;
        return this;
    }

    @NonNull
    public SingleChoiceIconDialogBuilder setNeutralButton(@NonNull String text, @NonNull DialogInterface.OnClickListener listener) {
        dialogBuilder.setNeutralButton(text, listener);
        return this;
    }

    @NonNull
    public SingleChoiceIconDialogBuilder setListener(@NonNull OptionPickerListener listener) {
        clickListener = listener;
        return this;
    }

    @NonNull
    public AlertDialog build() {
        Context context = dialogBuilder.getContext();
        // A new grid and adapter are made on each build, from the items collected so far.
        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new SingleChoiceIconAdapter(this, context, R.layout.dialog_single_choice_icon_item, items));
        // Stored so the adapter side can reach the dialog through getDialog; a second build
        // replaces it.
        dialog = dialogBuilder.setView(grid).create();
        return dialog;
    }

    /**
     * Callback
     */
    public interface OptionPickerListener {
        /**
         * Positions count across setIcons calls in order: after setIcons of two ids and then one
         * uri, the uri is at position 2.
         */
        void onClick(int position);
    }
}
