/*
 * Pairs a display name with a nullable sound uri for a sound list; toString gives the name, so an
 * ArrayAdapter can show it directly.
 */
package com.miravan.appbaselibrary.items;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * One sound of an edit sound list: shown name and uri
 */
public final class SoundItem {
    public final String name;
    @Nullable
    public final Uri uri;

    public SoundItem(@NonNull String name, @Nullable Uri uri) {
        this.name = name;
        this.uri = uri;
    }

    /**
     * The row text of the sound list.
     */
    @Override
    public String toString() {
        return name;
    }
}
