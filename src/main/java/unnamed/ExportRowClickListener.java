/*
 * Forwards a tap anywhere on an export row to its checkbox, whose performClick toggles it and runs
 * its own listener.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

class ExportRowClickListener implements View.OnClickListener {
    final ExportItemAdapter adapter;
    final CheckBox checkBox;

    ExportRowClickListener(ExportItemAdapter adapter, CheckBox checkBox) {
        this.adapter = adapter;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        checkBox.performClick();
    }
}
