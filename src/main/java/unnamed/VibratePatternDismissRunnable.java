/*
 * Runnable posted by the cancel click handler so that handler's dialog is dismissed once the click
 * has finished.
 */
package unnamed;

class VibratePatternDismissRunnable implements Runnable {

    final VibratePatternCancelClickListener clickListener;

    VibratePatternDismissRunnable(final VibratePatternCancelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.dialog.dismiss();
    }

}
