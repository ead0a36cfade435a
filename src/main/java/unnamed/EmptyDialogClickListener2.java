package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing when clicked.
 */
class EmptyDialogClickListener2 implements DialogInterface.OnClickListener {
    final ImageSourceClickListener parent;

    EmptyDialogClickListener2(ImageSourceClickListener listener) {
        parent = listener;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
