/*
 * Layout-change listener tied to one snackbar. On each layout change it passes null to a call on
 * the object from Snackbar.b, then calls Snackbar.d or Snackbar.e depending on the boolean from
 * Snackbar.c.
 */
package unnamed;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarCallback implements SnackbarLayoutChangeListener {
    final Snackbar snackbar;

    public SnackbarCallback(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom) {
        Snackbar.b(snackbar).a(null);
        if (Snackbar.c(snackbar)) {
            Snackbar.d(snackbar);
        } else {
            Snackbar.e(snackbar);
        }
    }
}
