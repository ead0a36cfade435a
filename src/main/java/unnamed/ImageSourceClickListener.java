/*
 * Shows a two-item choice dialog for the reminder image when its view is clicked, with the title
 * and labels read from string resources. The select and cancel callbacks receive this listener so
 * they can reach the EditReminderFragmentHelper.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class ImageSourceClickListener implements View.OnClickListener {

    final EditReminderFragmentHelper helper;

    public ImageSourceClickListener(EditReminderFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        String title = AppBase.getContext().getString(R.string.image);
        // Item order matters: ImageSourceSelectListener treats index 0 as set and every other
        // index as remove.
        String[] items = {AppBase.getContext().getString(R.string.set), AppBase.getContext().getString(R.string.remove)};
        // This request is shown directly, while the color, LED pattern and vibration pickers are
        // posted on the Bus.
        new SingleChoiceRequest(title, items, true, new ImageSourceSelectListener(this), new ImageSourceCancelListener(this)).show();
    }

}
