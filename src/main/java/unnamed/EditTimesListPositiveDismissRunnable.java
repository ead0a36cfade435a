/*
 * Runnable posted by the positive click handler so that handler's dialog is dismissed once the
 * click has finished.
 */
package unnamed;

class EditTimesListPositiveDismissRunnable implements Runnable {

    final EditTimesListPositiveClickListener clickListener;

    EditTimesListPositiveDismissRunnable(final EditTimesListPositiveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.dialog.dismiss();
    }
}
