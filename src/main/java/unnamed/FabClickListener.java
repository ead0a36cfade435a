/*
 * Click listener that posts a CLICKED event on BaseActivity.FabEvent; the stored activity is never
 * read.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.activities.BaseActivity;

/**
 * Click wrapper for fab view
 */
public class FabClickListener implements View.OnClickListener {
    final BaseActivity activity;

    public FabClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity.FabEvent.CLICKED.post();
    }
}
