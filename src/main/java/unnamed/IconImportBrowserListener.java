/*
 * Receives the result of a file browser request on the icon import tab and starts one asynchronous
 * image read for each chosen file. Each finished read goes to a listener that resizes the bitmap
 * and saves it as a custom icon.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;
import com.miravan.appbaselibrary.filewriting.FileWriter;
import com.miravan.appbaselibrary.filewriting.ReadImageAsync;

import miravan.com.randremind.fragmentTabs.TabImportIcon;

import java.util.ArrayList;

public class IconImportBrowserListener implements FileBrowserRequest.OnFileBrowserRequestListener {
    final TabImportIcon tabIcon;

    public IconImportBrowserListener(TabImportIcon tabIcon) {
        this.tabIcon = tabIcon;
    }

    @Override
    public final void canceled() {

    }

    @Override
    public void itemSelected(@Nullable Uri file) {
        // A null Uri is ignored, so nothing is read.
        if (file != null) {
            new ReadImageAsync(file, FileWriter.FileLocation.PATH, new IconImportReadListener(this)).execute();
        }
    }

    @Override
    public void multiItemSelected(@Nullable ArrayList<Uri> files) {
        if (files != null) {
            // Each Uri gets its own reader and listener; a null list does nothing.
            for (Uri uri : files) {
                new ReadImageAsync(uri, FileWriter.FileLocation.PATH, new IconImportMultiReadListener(this)).execute();
            }
        }
    }
}
