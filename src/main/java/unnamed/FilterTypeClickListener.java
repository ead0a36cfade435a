/*
 * Shows a single-choice dialog with two filter types: normal at position 0 and manual at position
 * 1, which is the order FilterTypeSelectListener maps back. Pro users see plain labels; other
 * users see icon items with the pro icon on the manual entry.
 */
package unnamed;

import android.content.DialogInterface.OnClickListener;
import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.items.IconItem;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

//Shows the filter type choice dialog, marking the manual option as pro when not pro
public class FilterTypeClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public FilterTypeClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View v) {
        String title = AppBase.getContext().getString(R.string.filter_type);
        OnClickListener onSelectListener = new FilterTypeSelectListener(this);
        // Both branches build the entries in the same order, so the select listener's positions
        // mean the same thing either way.
        if (UtilsVersion.isPro()) {
            String[] entries = new String[2];
            entries[0] = AppBase.getContext().getString(R.string.normal);
            entries[1] = AppBase.getContext().getString(R.string.manual);
            Bus.postObject(new SingleChoiceRequest(title, entries, true, onSelectListener, null));
        } else {
            // Manual stays listed and selectable here; FilterTypeSelectListener shows the pro
            // popup instead of applying it.
            IconItem[] entries = new IconItem[2];
            entries[0] = new IconItem(AppBase.getContext().getString(R.string.normal), 0);
            entries[1] = new IconItem(AppBase.getContext().getString(R.string.manual), UtilsVersion.getProIcon());
            Bus.postObject(new SingleChoiceRequest(title, entries, true, onSelectListener, null));
        }
    }
}
