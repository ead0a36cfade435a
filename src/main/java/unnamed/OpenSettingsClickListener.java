/*
 * Click listener that hands every click to Utils.openSettingsPage().
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.Utils;

public final class OpenSettingsClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Utils.openSettingsPage();
    }

}
