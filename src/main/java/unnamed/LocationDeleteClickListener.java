/*
 * Delete button of one location row. It opens a confirmation prompt and leaves the deletion to
 * LocationDeleteConfirmListener, with LocationDeleteCancelListener as the do-nothing choice. Both
 * button listeners keep this object, which is how the confirm reaches the adapter's tab and the
 * location.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.PromptDialogRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemLocation;

/**
 * Asks for confirmation before deleting a location.
 */
class LocationDeleteClickListener implements View.OnClickListener {
    final LocationListAdapter adapter;
    final ItemLocation location;

    LocationDeleteClickListener(LocationListAdapter adapter, ItemLocation location) {
        this.adapter = adapter;
        this.location = location;
    }

    @Override
    public void onClick(@NonNull View view) {
        // Title and content strings come from the application context, so the prompt text does not
        // depend on the row's view.
        new PromptDialogRequest(AppBase.getContext().getString(R.string.delete_location_prompt_title),
                AppBase.getContext().getString(R.string.delete_location_prompt_content),
                new LocationDeleteConfirmListener(this), new LocationDeleteCancelListener(this)).show();
    }
}
