/*
 * Stores an image read from a chosen file as the current reminder's image. The bitmap is resized,
 * any existing file under the reminder's image name is deleted, and the new one is written by a
 * WriteImageAsync task whose completion goes to ReminderImageWriteListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.UtilsBitmap;
import com.miravan.appbaselibrary.filewriting.FileWriter;
import com.miravan.appbaselibrary.filewriting.ReadImageAsync;
import com.miravan.appbaselibrary.filewriting.WriteImageAsync;

import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class ReminderImageReadListener implements ReadImageAsync.ImageReadListener {
    final ImageFileBrowserListener owner;

    ReminderImageReadListener(ImageFileBrowserListener owner) {
        this.owner = owner;
    }

    @Override
    public final void readComplete(@Nullable Bitmap bitmap) {
        // A null bitmap means the read gave nothing, so the old image file is kept untouched.
        if(bitmap != null) {
            ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
            // The resized bitmap, not the original, is what gets written.
            Bitmap resizedBitmap = UtilsBitmap.resizeBitmap(bitmap, 1024, false);
            // Deleting first makes the new file replace the old one under the same "image_" plus
            // unique-name key that ImageSourceSelectListener removes.
            FileWriter.deleteFile("image_" + reminder.getUniqueName(), FileWriter.FileLocation.INTERNAL);
            new WriteImageAsync("image_" + reminder.getUniqueName(), resizedBitmap, FileWriter.FileLocation.INTERNAL, new ReminderImageWriteListener(this)).execute();
        }
    }
}
