package unnamed;

import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

/**
 * Updates the snackbar animation
 */
public class SnackbarAnimationListener extends ViewPropertyAnimatorListenerAdapter {

    /**
     * Both callbacks ignore the view they are given and act only on this snackbar.
     */
    final Snackbar snackbar;

    /**
     * Constructor
     * @param snackbar Snackbar
     */
    public SnackbarAnimationListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAnimationStart(View view) {
        //Forward the animation start with timings 70 and 180 to the snackbar's view
        Snackbar.b(snackbar).a(70, 180);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAnimationEnd(View view) {
        Snackbar.e(snackbar);
    }

}
