/*
 * Maps a reminder's stored icon number to one of a fixed set of drawable resources, clamping the
 * number to the list.
 */
package miravan.com.randremind.util;

import android.support.annotation.DrawableRes;

import com.miravan.appbaselibrary.math.UtilsMath;

import miravan.com.randremind.R;

/**
 * Built-in notification icons. A reminder stores an index into iconList.
 */
public final class UtilsIcon {

    /**
     * Reminders keep positions in this array, so reordering or removing entries changes the icon
     * of saved reminders.
     */
    public static final int[] iconList = {
            R.drawable.reminder_icon_1,
            R.drawable.reminder_icon_2,
            R.drawable.reminder_icon_3,
            R.drawable.reminder_icon_4
    };

    private UtilsIcon() {
    }

    /**
     * Drawable of the icon at the index; an index out of range is bounded to the list.
     */
    @DrawableRes
    public static int getIconRes(int index) {
        return iconList[UtilsMath.inBoundsInt(0, iconList.length - 1, index)];
    }
}
