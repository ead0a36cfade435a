/*
 * Dialog button listener that posts UPGRADE_TO_PRO on BaseActivity.AppBaseEvent, whichever button
 * was clicked.
 */
package unnamed;

import android.content.DialogInterface;

import com.miravan.appbaselibrary.activities.BaseActivity;

public final class UpgradeProClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseActivity.AppBaseEvent.UPGRADE_TO_PRO.post();
    }
}
