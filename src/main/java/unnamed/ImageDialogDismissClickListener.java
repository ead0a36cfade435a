/*
 * Click handler that dismisses the AlertDialog passed to its constructor; whichever view it is
 * attached to closes that dialog when tapped.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.miravan.appbaselibrary.dialogs.ImageDialogBuilder;

public class ImageDialogDismissClickListener implements View.OnClickListener {

    final ImageDialogBuilder builder;
    final AlertDialog dialog;

    public ImageDialogDismissClickListener(final ImageDialogBuilder builder, final AlertDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }

}
