package com.miravan.appbaselibrary.dialogRequests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.miravan.appbaselibrary.dialogs.EditSoundListDialog;
import com.miravan.appbaselibrary.items.SoundItem;

import java.util.ArrayList;

/**
 * App Base Library
 * Request to show an edit sound list dialog
 */
public class EditSoundListRequest extends AbstractDialogRequest {

    public final String title;
    public final ArrayList<SoundItem> items;
    public final EditSoundListDialog.EditSoundListListener onPositive;
    @Nullable
    public final View.OnClickListener onNeutral;
    /**
     * Stays -1 unless setFreeLimit is called.
     */
    public int freeLimit;

    /**
     * onNeutral may be null. The items list is kept by reference, not copied.
     */
    public EditSoundListRequest(@NonNull String title, @NonNull ArrayList<SoundItem> items, @NonNull EditSoundListDialog.EditSoundListListener onPositive, @Nullable View.OnClickListener onNeutral) {
        this.title = title;
        this.items = items;
        this.onPositive = onPositive;
        this.onNeutral = onNeutral;
        freeLimit = -1;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public final EditSoundListRequest setFreeLimit(int freeLimit) {
        this.freeLimit = freeLimit;
        return this;
    }
}
