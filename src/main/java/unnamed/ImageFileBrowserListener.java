/*
 * Receives the result of the image file browser opened from the image source dialog. A single
 * selected Uri is read as a bitmap by a ReadImageAsync task, whose completion goes to
 * ReminderImageReadListener; multi-selection and cancel change nothing.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;
import com.miravan.appbaselibrary.filewriting.FileWriter;
import com.miravan.appbaselibrary.filewriting.ReadImageAsync;

import java.util.ArrayList;

class ImageFileBrowserListener implements FileBrowserRequest.OnFileBrowserRequestListener {
    final ImageSourceSelectListener owner;

    ImageFileBrowserListener(ImageSourceSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public final void itemSelected(@Nullable Uri uri) {
        // A null Uri means nothing usable was chosen, so no read starts and the current image
        // stays.
        if(uri == null) {
            return;
        }
        new ReadImageAsync(uri, FileWriter.FileLocation.PATH, new ReminderImageReadListener(this)).execute();
    }

    @Override
    public void multiItemSelected(@Nullable ArrayList<Uri> data) {
        // Do nothing
    }

    @Override
    public final void canceled() {
        // Do nothing
    }
}
