/*
 * Cancel button of the image source choice. Its empty handler means picking it reports nothing to
 * the owning ImageSourceClickListener.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing when clicked.
 */
class ImageSourceCancelListener implements DialogInterface.OnClickListener {
    final ImageSourceClickListener owner;

    ImageSourceCancelListener(ImageSourceClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
