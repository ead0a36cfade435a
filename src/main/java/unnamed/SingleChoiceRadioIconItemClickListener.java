/*
 * Row click handler holding the radio icon adapter; its onClick body is empty, so taps run no code
 * here.
 */
package unnamed;

import android.view.View;

class SingleChoiceRadioIconItemClickListener implements View.OnClickListener {

    final SingleChoiceRadioIconAdapter adapter;

    SingleChoiceRadioIconItemClickListener(final SingleChoiceRadioIconAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
