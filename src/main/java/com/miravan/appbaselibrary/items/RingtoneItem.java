/*
 * Describes one entry of a ringtone picker list; type, name and uri are fixed at construction, and
 * selected is the one field that can change.
 */
package com.miravan.appbaselibrary.items;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.UtilsRingtone;

/**
 * One tone of a ringtone list: its type, shown name and uri (null for "none")
 */
public final class RingtoneItem {
    public final UtilsRingtone.RingtoneType type;
    public final String name;
    @Nullable
    public final Uri uri;
    /**
     * Set by the list dialog for the entry the user picked.
     */
    public boolean selected = false;

    /**
     * Passes a null uri on to the full constructor, for entries that play nothing.
     */
    public RingtoneItem(@NonNull UtilsRingtone.RingtoneType type, @NonNull String name) {
        this(type, name, null);
    }

    public RingtoneItem(@NonNull UtilsRingtone.RingtoneType type, @NonNull String name, @Nullable Uri uri) {
        this.type = type;
        this.name = name;
        this.uri = uri;
    }
}
