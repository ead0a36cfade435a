package com.miravan.appbaselibrary.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.miravan.appbaselibrary.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SingleChoiceRadioIconAdapter;
import unnamed.SingleChoiceRadioIconItem;

/**
 * Builder for a radio list of icons
 */
public final class SingleChoiceRadioIconDialogBuilder {
    private AlertDialog.Builder dialogBuilder;

    private SingleChoiceRadioIconDialogBuilder(@NonNull Context context, int themeId) {
        dialogBuilder = new AlertDialog.Builder(context, themeId);
    }

    @NonNull
    public static SingleChoiceRadioIconDialogBuilder with(@NonNull Context context, int themeId) {
        return new SingleChoiceRadioIconDialogBuilder(context, themeId);
    }

    @NonNull
    public SingleChoiceRadioIconDialogBuilder setTitle(@NonNull String title) {
        dialogBuilder.setTitle(title);
        return this;
    }

    /**
     * Icons as drawable resources; checkedIndex is marked first, listener gets each tapped index.
     */
    @NonNull
    public SingleChoiceRadioIconDialogBuilder setIcons(@NonNull int[] iconIds, int checkedIndex, @NonNull DialogInterface.OnClickListener listener) {
        List<SingleChoiceRadioIconItem> items = new ArrayList<>();
        for (int id : iconIds) {
            items.add(new SingleChoiceRadioIconItem(this, id));
        }
        dialogBuilder.setSingleChoiceItems(new SingleChoiceRadioIconAdapter(this, dialogBuilder.getContext(), R.layout.dialog_single_choice_radio_icon_item, items), checkedIndex, listener);
        return this;
    }

    @NonNull
    public AlertDialog build() {
        return dialogBuilder.create();
    }
}
