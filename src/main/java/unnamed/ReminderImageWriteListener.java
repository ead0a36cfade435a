/*
 * Finishes an image write for the current reminder. When the file location is not null, it makes
 * the helper's image view visible, marks the reminder as having an image and loads the written
 * file into that view with Picasso; a null location does nothing. The helper is reached by
 * following owner links up from the ReminderImageReadListener parent.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.filewriting.WriteImageAsync;
import com.squareup.picasso.Picasso;

import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class ReminderImageWriteListener implements WriteImageAsync.ImageWriteListener {
    final ReminderImageReadListener parent;

    ReminderImageWriteListener(ReminderImageReadListener listener) {
        parent = listener;
    }

    @Override
    public final void writeComplete(@Nullable Uri fileLocation) {
        if (fileLocation != null) {
            ReminderItem reminder = ReminderList.getInstance().getCurrentReminder();
            EditReminderFragmentHelper.getImageView(parent.owner.owner.owner.helper).setVisibility(View.VISIBLE);
            reminder.setImage("HASIMAGE");
            // Drop the cached copy so the newly written image is shown
            Picasso.with(AppBase.getContext()).invalidate(fileLocation);
            Picasso.with(AppBase.getContext()).load(fileLocation).into(EditReminderFragmentHelper.getImageView(parent.owner.owner.owner.helper));
        }
    }
}
