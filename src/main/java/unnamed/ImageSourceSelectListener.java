/*
 * Acts on the image source choice: index 0 opens a file browser limited to .png, .jpeg and .jpg
 * files, and any other index removes the current reminder's image. Removal deletes the stored
 * file, hides the image view in the helper and clears the reminder's image reference.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;
import com.miravan.appbaselibrary.filewriting.FileWriter;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class ImageSourceSelectListener implements DialogInterface.OnClickListener {
    final ImageSourceClickListener owner;

    ImageSourceSelectListener(ImageSourceClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if(which == 0) {
            new FileBrowserRequest(FileBrowserRequest.DirType.FILE, false, false, ".png,.jpeg,.jpg", new ImageFileBrowserListener(this)).show();
        } else {
            ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
            // The file name is "image_" plus the reminder's unique name, the same name
            // ReminderImageReadListener deletes and writes, so set and remove act on one file.
            FileWriter.deleteFile("image_" + reminder.getUniqueName(), FileWriter.FileLocation.INTERNAL);
            // INVISIBLE hides the view but keeps its layout space, unlike GONE.
            EditReminderFragmentHelper.getImageView(this.owner.helper).setVisibility(View.INVISIBLE);
            reminder.setImage(null);
        }
    }
}
