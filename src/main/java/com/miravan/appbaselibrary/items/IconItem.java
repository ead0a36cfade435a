/*
 * Holds an immutable label and an optional icon for list rows, and toString returns the label so a
 * plain ArrayAdapter shows it.
 */
package com.miravan.appbaselibrary.items;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

/**
 * A list entry with a label and an icon beside it (0 = no icon)
 */
public final class IconItem {
    public final String label;
    @DrawableRes
    public final int icon;

    public IconItem(@NonNull String label, @DrawableRes int icon) {
        this.label = label;
        this.icon = icon;
    }

    /**
     * The row text of an ArrayAdapter.
     */
    @Override
    public String toString() {
        return label;
    }
}
