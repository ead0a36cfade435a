/*
 * Opens a two-option dialog for how a reminder ends, either an end date or forever, by posting a
 * SingleChoiceRequest on the Bus. The answer goes to an EndDateChoiceListener built with this
 * object. That listener, and the date listener it creates, later reach the helper through their
 * owner fields.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.items.IconItem;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class EndDateChoiceClickListener implements View.OnClickListener {

    /**
     * Read by EndDateChoiceListener and EndDateSelectionListener through their owner chains when
     * they refresh criteria.
     */
    final EditReminderFragmentHelper helper;

    public EndDateChoiceClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {

        String title = AppBase.getContext().getString(R.string.end_type);
        EndDateChoiceListener listener = new EndDateChoiceListener(this);

        // Both branches post the same two options in the same order, so index 0 is always the end
        // date and index 1 is forever, which EndDateChoiceListener relies on.
        if(UtilsVersion.isPro()) {
            String[] choices = {
                    AppBase.getContext().getString(R.string.end_date),
                    AppBase.getContext().getString(R.string.forever)
            };
            Bus.postObject(new SingleChoiceRequest(title,choices,true,listener,null));
        } else {
            // The date choice is marked as a pro feature
            IconItem[] choices = {
                    new IconItem(AppBase.getContext().getString(R.string.end_date), UtilsVersion.getProIcon()),
                    new IconItem(AppBase.getContext().getString(R.string.forever), 0)
            };
            Bus.postObject(new SingleChoiceRequest(title,choices,true,listener,null));
        }
    }
}
