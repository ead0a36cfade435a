/*
 * Receives the result of an asynchronous image write. Only when the write produced a Uri does it
 * record the custom icon in the list's data, and either way it posts a pass or fail event so
 * listeners learn the outcome.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.filewriting.WriteImageAsync;

import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.reminder.ReminderList.ReminderListEvent;

/**
 * File Write listener
 */
public class CustomIconWriteListener implements WriteImageAsync.ImageWriteListener {

    final ReminderList list;
    final ItemCustomIcon icon;

    /**
     * Constructor
     * @param list List to save to
     * @param icon Icon to add once written
     */
    public CustomIconWriteListener(final ReminderList list, final ItemCustomIcon icon) {
        this.list = list;
        this.icon = icon;
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    public void writeComplete(@Nullable Uri result) {
        // A null Uri means the write produced no file, so the icon is never added to the list's
        // custom icons.
        if (result != null) {
            ReminderList.getListData(list).customIcons.add(icon);
            ReminderListEvent.ADD_CUSTOM_ICON_PASS.post();
        } else {
            ReminderListEvent.ADD_CUSTOM_ICON_FAIL.post();
        }
    }

}
