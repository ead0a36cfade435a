/*
 * Forwards a tap anywhere on an export log row to its checkbox, whose performClick toggles it and
 * runs its own listener.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

class ExportLogRowClickListener implements View.OnClickListener {
    final ExportLogAdapter adapter;
    final CheckBox checkBox;

    ExportLogRowClickListener(ExportLogAdapter adapter, CheckBox checkBox) {
        this.adapter = adapter;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        checkBox.performClick();
    }
}
