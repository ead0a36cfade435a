/*
 * Row click handler that reports the row's position to the builder's click listener and then
 * dismisses the builder's dialog.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.dialogs.SingleChoiceIconDialogBuilder;

class SingleChoiceIconItemClickListener implements View.OnClickListener {

    final SingleChoiceIconAdapter adapter;
    final int position;

    SingleChoiceIconItemClickListener(final SingleChoiceIconAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Dismissal comes after the callback, so the listener runs while the dialog is still showing.
     */
    @Override
    public void onClick(View v) {
        SingleChoiceIconDialogBuilder.getClickListener(adapter.builder).onClick(position);
        SingleChoiceIconDialogBuilder.getDialog(adapter.builder).dismiss();
    }
}
