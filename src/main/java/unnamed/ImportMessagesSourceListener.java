/*
 * Handles the item picked in the import messages dialog. Index 0 opens a file browser for .txt
 * files, and the chosen file goes to MessageFileBrowserListener. Any other index reads the
 * clipboard at once and passes its text straight to the fragment's showTextList.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;

import miravan.com.randremind.fragments.EditReminderFragment;

/**
 * Import messages choice: 0 reads a text file, 1 the clipboard; the text goes to the list editor.
 */
public class ImportMessagesSourceListener implements DialogInterface.OnClickListener {

    final EditReminderFragment fragment;

    public ImportMessagesSourceListener(EditReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // show() only opens the browser and returns. The chosen file is handled later by
            // MessageFileBrowserListener, which holds this listener.
            new FileBrowserRequest(FileBrowserRequest.DirType.FILE, false, false, ".txt", new MessageFileBrowserListener(this)).show();
        } else {
            // An empty or non-text clipboard gives "", which the fragment reports as a failed import.
            Context context = AppBase.getContext();
            ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
            String text = "";
            if (clip != null && clip.getItemCount() > 0) {
                // Only the first clip item is read, even when the clip holds several.
                text = clip.getItemAt(0).coerceToText(context).toString();
            }
            EditReminderFragment.showTextList(fragment, text);
        }
    }
}
