/*
 * Button handler that appends a new TimeItem, built from the fixed values 9 and 0, to the dialog's
 * adapter, which shows it as a new row.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.EditTimesListDialog;
import com.miravan.appbaselibrary.time.TimeItem;

public class EditTimesListAddClickListener implements View.OnClickListener {

    final EditTimesListDialog dialog;

    public EditTimesListAddClickListener(final EditTimesListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EditTimesListDialog.getAdapter(dialog).add(new TimeItem(9, 0));
    }
}
