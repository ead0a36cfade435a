/*
 * Carries the title, the list of texts and two listeners for the list-editing dialog, which
 * DialogBuildManager shows as a fragment. onPositive is an EditTextListDialog listener, while
 * onNegative is a plain view click listener.
 */
package com.miravan.appbaselibrary.dialogRequests;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.dialogs.EditTextListDialog;

import java.util.ArrayList;

/**
 * App Base Library
 * Request a dialog to edit a list of texts
 */
public final class EditTextListRequest extends AbstractDialogRequest {
    public final String title;
    /**
     * The caller's list is passed to the dialog as is.
     */
    public final ArrayList<String> items;
    public final EditTextListDialog.EditTextListListener onPositive;
    public final View.OnClickListener onNegative;

    public EditTextListRequest(@NonNull String title, @NonNull ArrayList<String> items, @NonNull EditTextListDialog.EditTextListListener onPositive, @NonNull View.OnClickListener onNegative) {
        this.title = title;
        this.items = items;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
    }
}
