/*
 * Handles a tap on an icon's delete button by posting a prompt dialog request on the app bus, with
 * localized title and body text. The deletion itself waits for the confirm listener.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.PromptDialogRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemCustomIcon;

class IconDeleteClickListener implements View.OnClickListener {
    final IconListAdapter adapter;
    final ItemCustomIcon icon;

    IconDeleteClickListener(IconListAdapter adapter, ItemCustomIcon icon) {
        this.adapter = adapter;
        this.icon = icon;
    }

    @Override
    public void onClick(@NonNull View view) {
        String title = AppBase.getContext().getString(R.string.delete_icon_title);
        String message = AppBase.getContext().getString(R.string.delete_icon_body);
        // Both dialog listeners receive this instance so they can reach the icon and its adapter
        // after the user answers.
        Bus.postObject(new PromptDialogRequest(title, message,
                new IconDeleteConfirmListener(this),
                new IconDeleteCancelListener(this)));
    }
}
