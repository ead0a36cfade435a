/*
 * Click handler that posts the translation help event and then opens the translation help link
 * read from string resources through the shared link helper.
 */
package unnamed;

import android.view.View;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogs.ReleaseNotesDialogBuilder;
import com.miravan.appbaselibrary.fragments.HelpFragment;

public class ReleaseNotesTranslateClickListener implements View.OnClickListener {

    final ReleaseNotesDialogBuilder builder;

    public ReleaseNotesTranslateClickListener(final ReleaseNotesDialogBuilder builder) {
        this.builder = builder;
    }

    /**
     * The link string is looked up through the application context at click time, not when the
     * listener is built.
     */
    @Override
    public void onClick(final View view) {
        HelpFragment.HelpEvent.GOTO_TRANSLATE.post();
        Utils.openLink(AppBase.getContext().getString(R.string.help_link_translate));
    }

}
