/*
 * One icon entry for the radio icon dialog, holding either a drawable resource id or an image URI.
 * The resource constructor leaves iconUri null, and the URI constructor sets iconResId to -1. The
 * adapter checks iconUri first to choose between them.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogs.SingleChoiceRadioIconDialogBuilder;

public class SingleChoiceRadioIconItem {

    final SingleChoiceRadioIconDialogBuilder builder;
    @DrawableRes
    public final int iconResId;
    public final Uri iconUri;

    public SingleChoiceRadioIconItem(final SingleChoiceRadioIconDialogBuilder builder, final int iconId) {
        this.builder = builder;
        this.iconResId = iconId;
        this.iconUri = null;
    }

    public SingleChoiceRadioIconItem(final SingleChoiceRadioIconDialogBuilder builder, @NonNull final Uri iconUri) {
        this.builder = builder;
        this.iconResId = -1;
        this.iconUri = iconUri;
    }
}
