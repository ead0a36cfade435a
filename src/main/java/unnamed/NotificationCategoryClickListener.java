/*
 * Lets a pro user choose the current reminder's notification category from a single-choice dialog;
 * non-pro users get the pro popup instead. The dialog request is posted on the Bus.
 * NotificationCategoryOptionListener receives both this listener and the same categories array, so
 * it can turn the chosen index back into a category.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.notification.NotificationContent;

import miravan.com.randremind.R;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;

public class NotificationCategoryClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public NotificationCategoryClickListener(EditReminderFragmentHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        if (!UtilsVersion.isPro()) {
            UtilsVersion.showProPopup();
        } else {
            String title = AppBase.getContext().getString(R.string.category);
            // Only these five categories are offered, in this order. Because names[i] is built
            // from categories[i], index 2, for example, means MESSAGE.
            NotificationContent.NotificationCategory[] categories = new NotificationContent.NotificationCategory[]{NotificationContent.NotificationCategory.ALARM, NotificationContent.NotificationCategory.EVENT, NotificationContent.NotificationCategory.MESSAGE, NotificationContent.NotificationCategory.RECOMMENDATION, NotificationContent.NotificationCategory.REMINDER};
            String[] names = new String[categories.length];
            for (int i = 0; i < categories.length; ++i) {
                names[i] = categories[i].getName();
            }
            Bus.postObject(new SingleChoiceRequest(title, names, true, new NotificationCategoryOptionListener(this, categories), null));
        }

    }
}
