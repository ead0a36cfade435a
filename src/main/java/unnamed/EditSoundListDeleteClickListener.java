/*
 * Delete button of one sound row. It removes its own item through the adapter, which updates the
 * backing list and refreshes the rows. ArrayAdapter.remove drops the first equal entry, so
 * duplicates go one per tap.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.items.SoundItem;

/**
 * Removes its sound from the list being edited.
 */
class EditSoundListDeleteClickListener implements View.OnClickListener {
    final EditSoundListAdapter adapter;
    final SoundItem item;

    EditSoundListDeleteClickListener(EditSoundListAdapter adapter, SoundItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.remove(item);
    }
}
