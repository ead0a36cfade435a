/*
 * Picasso load callback for the image dialog: after a successful load it updates the builder's
 * photo attacher for the newly shown image, and load errors are ignored.
 */
package unnamed;

import com.miravan.appbaselibrary.dialogs.ImageDialogBuilder;
import com.squareup.picasso.Callback;

public class ImageDialogPicassoCallback implements Callback {

    final ImageDialogBuilder builder;

    public ImageDialogPicassoCallback(final ImageDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onSuccess() {
        ImageDialogBuilder.getPhotoAttacher(builder).update();
    }

    @Override
    public void onError() {
        //NOOP
    }

}
