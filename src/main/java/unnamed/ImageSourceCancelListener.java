package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing when clicked.
 */
class ImageSourceCancelListener implements DialogInterface.OnClickListener {
    final ImageSourceClickListener parent;

    ImageSourceCancelListener(ImageSourceClickListener listener) {
        parent = listener;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
