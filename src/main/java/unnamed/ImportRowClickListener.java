package unnamed;

import android.view.View;
import android.widget.CheckBox;

/**
 * Forwards a tap anywhere on an import row to its checkbox, whose performClick toggles it and runs
 * its own listener.
 */
class ImportRowClickListener implements View.OnClickListener {
    final ImportItemAdapter adapter;
    final CheckBox checkBox;

    ImportRowClickListener(ImportItemAdapter adapter, CheckBox checkBox) {
        this.adapter = adapter;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        checkBox.performClick();
    }
}
