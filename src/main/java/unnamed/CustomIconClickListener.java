/*
 * Lets a pro user pick a custom notification icon for the current reminder; non-pro users only see
 * the pro popup. The stored custom icons are turned into a Uri array in list order and posted on
 * the Bus as a SingleChoiceIconRequest tinted with the reminder's accent color. A pick goes to
 * CustomIconOptionListener, which gets the same list so positions match. The neutral action goes
 * to ClearCustomIconClickListener.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceIconRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.fragmentsHelper.EditReminderFragmentHelper;
import miravan.com.randremind.reminder.ReminderList;

import java.util.ArrayList;

public class CustomIconClickListener implements View.OnClickListener {
    final EditReminderFragmentHelper helper;

    public CustomIconClickListener(EditReminderFragmentHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void onClick(@NonNull View view) {
        if (!UtilsVersion.isPro()) {
            UtilsVersion.showProPopup();
        } else {
            String title = AppBase.getContext().getString(R.string.custom_icon);
            ArrayList<ItemCustomIcon> iconList = ReminderList.getInstance().getCustomIcons();
            Uri[] uris = new Uri[iconList.size()];
            int i = 0;

            // Fills uris with one entry per icon, index i matching list index i. Once i reaches
            // the length, it builds and posts the request and leaves the loop. With an empty icon
            // list, the request is posted at once with no icons.
            while (true) {
                if (i >= uris.length) {
                    int currentBackgroundColor = ReminderList.getInstance().getCurrentReminder().getNotificationAccentColor();
                    SingleChoiceIconRequest request = new SingleChoiceIconRequest(title, uris, new CustomIconOptionListener(this, iconList));
                    request.addNeutralAction(AppBase.getContext().getString(R.string.disable), new ClearCustomIconClickListener(this));
                    request.setBackgroundColor(currentBackgroundColor);
                    Bus.postObject(request);
                    break;
                }

                uris[i] = Uri.parse(iconList.get(i).getPath());
                ++i;
            }
        }

    }
}
