/*
 * Click listener that ignores every click; the MessageEditorClickListener it holds is never read.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final MessageEditorClickListener host;

    EmptyClickListener(MessageEditorClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(@NonNull View view) {
        //Do nothing
    }
}
