/*
 * Applies the filter-type choice to the current reminder, then always refreshes the helper's
 * criteria.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.UtilsVersion;

import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;

class FilterTypeSelectListener implements DialogInterface.OnClickListener {

    final FilterTypeClickListener owner;

    FilterTypeSelectListener(FilterTypeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog , int position) {
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        // Position 0 sets NORMAL. Any other position counts as manual, which is applied only for
        // pro users; other users get the pro popup and keep their current filter type.
        switch (position) {
            case 0:
                item.setFilterType(ReminderItemData.FilterType.NORMAL);
                break;
            default:
                if (UtilsVersion.isPro()) {
                    item.setFilterType(ReminderItemData.FilterType.MANUAL);
                } else {
                    UtilsVersion.showProPopup();
                }
                break;
        }
        // Runs after either branch, including when the popup was shown and nothing changed.
        EditReminderFragmentHelper.invokeUpdateCriteria(owner.helper);
    }
}
