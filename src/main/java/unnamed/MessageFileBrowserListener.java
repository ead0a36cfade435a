/*
 * Receives the file chosen through a FileBrowserRequest and reads it through the content resolver
 * as UTF-8 text, line by line. It then hands the whole text to EditReminderFragment.showTextList
 * for the owner's fragment. A null Uri returns before anything is read. Multi-selection and cancel
 * have empty handlers, so they change nothing.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.FileBrowserRequest;

import miravan.com.randremind.fragments.EditReminderFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads the picked text file and hands its text to the list editor; a failed read gives "".
 */
class MessageFileBrowserListener implements FileBrowserRequest.OnFileBrowserRequestListener {

    final ImportMessagesSourceListener owner;

    MessageFileBrowserListener(ImportMessagesSourceListener owner) {
        this.owner = owner;
    }

    @Override
    public final void itemSelected(@Nullable Uri uri) {
        if (uri == null) {
            return;
        }
        // readLine drops each line ending, including \r\n, and a '\n' is appended after every
        // line. A file with lines "a" and "b" therefore gives "a\nb\n".
        StringBuilder text = new StringBuilder();
        // try-with-resources closes the reader, and with it the resolver's stream, both on a
        // normal end and when an IOException is thrown.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AppBase.getContext().getContentResolver().openInputStream(uri), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            text.setLength(0);
        }
        EditReminderFragment.showTextList(owner.fragment, text.toString());
    }

    @Override
    public void multiItemSelected(@Nullable ArrayList<Uri> data) {
        // Do nothing
    }

    @Override
    public final void canceled() {
        // Do nothing
    }
}
