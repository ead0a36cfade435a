/*
 * Turns the result of a file browser activity into calls on the request's listener. One Uri goes
 * to itemSelected, several go to multiItemSelected as a list, and a failed result goes to
 * canceled. The path taken depends on request.allowMultiSelect and, for multi-select, on the
 * platform version.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.miravan.appbaselibrary.activityHandlers.DialogBuildManager;
import com.miravan.appbaselibrary.activityHandlers.StartActivityForResultRequest;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;

import java.util.ArrayList;

public class FileBrowserResultHandler implements StartActivityForResultRequest.OnStartActivityForResultListener {
    final DialogBuildManager manager;
    final FileBrowserRequest request;

    public FileBrowserResultHandler(DialogBuildManager manager, FileBrowserRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void resultOk(Intent data) {
        if (request.allowMultiSelect) {
            // From JELLY_BEAN on, multiple picks arrive as ClipData. When there is no ClipData, the
            // one pick arrives as getData().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    ArrayList<Uri> uris = new ArrayList<>();
                    for (int i=0; i < clipData.getItemCount(); i++) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                    request.onFileBrowserRequestListener.multiItemSelected(uris);
                } else if (data.getData() != null) {
                    request.onFileBrowserRequestListener.itemSelected(data.getData());
                }
            } else {
                // Below JELLY_BEAN, the picks are read as path strings from this extra and parsed
                // into Uris. If the extra is missing, no callback fires.
                ArrayList<String> paths = data.getStringArrayListExtra("nononsense.intent.PATHS");
                if (paths != null) {
                    ArrayList<Uri> uris = new ArrayList<>();
                    for (String path : paths) {
                        uris.add(Uri.parse(path));
                    }
                    request.onFileBrowserRequestListener.multiItemSelected(uris);
                }
            }
        } else {
            // With single select, getData() is passed on directly, even when it is null.
            request.onFileBrowserRequestListener.itemSelected(data.getData());
        }
    }

    @Override
    public void resultFailed() {
        // A failed or cancelled activity result always reaches the listener as canceled().
        request.onFileBrowserRequestListener.canceled();
    }
}
