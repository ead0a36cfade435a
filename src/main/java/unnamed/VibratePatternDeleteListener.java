/*
 * Handles a row's delete button by posting a confirmation prompt on the app bus. The confirm and
 * cancel handlers each hold this listener to reach its pattern and its adapter, and nothing is
 * removed until the confirm handler runs.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.PromptDialogRequest;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemVibratePattern;

/**
 * On delete button listener
 */
class VibratePatternDeleteListener implements View.OnClickListener {
    /**
     * The adapter gives the confirm handler its route to the tab that must be refreshed.
     */
    final VibratePatternAdapter adapter;
    final ItemVibratePattern pattern;

    VibratePatternDeleteListener(final VibratePatternAdapter adapter,
                                 final ItemVibratePattern pattern) {
        this.adapter = adapter;
        this.pattern = pattern;
    }

    @Override
    public void onClick(@NonNull final View view) {
        // Both prompt strings are read from resources at click time.
        final String title = AppBase.getContext().getString(R.string.delete_vibrate_pattern_prompt_title);
        final String message = AppBase.getContext().getString(R.string.delete_vibrate_pattern_prompt_content);
        Bus.postObject(new PromptDialogRequest(title, message,
                new VibratePatternDeleteConfirmListener(this),
                new VibratePatternDeleteCancelListener(this)));
    }
}
