/*
 * Completion callback for an image picked in a single-file import. A non-null bitmap is resized
 * with a target of 72 and passed, with a new ItemCustomIcon, to ReminderList for asynchronous
 * saving; a null result is only logged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.Log;

import com.miravan.appbaselibrary.UtilsBitmap;
import com.miravan.appbaselibrary.filewriting.ReadImageAsync;

import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.reminder.ReminderList;

class IconImportReadListener implements ReadImageAsync.ImageReadListener {
    final IconImportBrowserListener owner;

    IconImportReadListener(IconImportBrowserListener owner) {
        this.owner = owner;
    }

    @Override
    public void readComplete(@Nullable Bitmap bitmap) {
        if (bitmap != null) {
            bitmap = UtilsBitmap.resizeBitmap(bitmap, 72, true);
            ReminderList.getInstance().addCustomIconAsync(new ItemCustomIcon(), bitmap);
        } else {
            Log.v("IconImport", "Image is null");
        }
    }
}
