/*
 * Click listener that shows an image dialog request for the stored URI in its string form; the URI
 * must be non-null when clicked.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.miravan.appbaselibrary.dialogRequests.ImageRequest;

import miravan.com.randremind.listAdapters.SummaryViewHolder;

public class ImageClickListener implements View.OnClickListener {
    final SummaryViewHolder holder;
    final Uri uri;

    public ImageClickListener(SummaryViewHolder holder, Uri uri) {
        this.holder = holder;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        new ImageRequest(uri.toString()).show();
    }
}
