/*
 * Confirm button handler for the icon delete prompt. It removes the custom icon from the shared
 * ReminderList by its unique name, then asks the icon tab to refresh its list.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import miravan.com.randremind.fragmentTabs.TabImportIcon;
import miravan.com.randremind.reminder.ReminderList;

class IconDeleteConfirmListener implements DialogInterface.OnClickListener {
    final IconDeleteClickListener owner;

    IconDeleteConfirmListener(IconDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialogInterface, int i) {
        ReminderList.getInstance().deleteCustomIcon(owner.icon.uniqueName);
        TabImportIcon.refreshIcons(owner.adapter.tabIcon);
    }
}
