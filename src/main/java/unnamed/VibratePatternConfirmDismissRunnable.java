/*
 * Runnable posted by the confirm click handler so that handler's dialog is dismissed once the
 * click has finished.
 */
package unnamed;

class VibratePatternConfirmDismissRunnable implements Runnable {

    final VibratePatternConfirmClickListener clickListener;

    VibratePatternConfirmDismissRunnable(final VibratePatternConfirmClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.dialog.dismiss();
    }

}
