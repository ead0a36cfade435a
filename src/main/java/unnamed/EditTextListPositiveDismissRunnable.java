/*
 * Runnable posted by the positive click handler so that handler's dialog is dismissed once the
 * click has finished.
 */
package unnamed;

class EditTextListPositiveDismissRunnable implements Runnable {

    final EditTextListPositiveClickListener clickListener;

    EditTextListPositiveDismissRunnable(final EditTextListPositiveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.dialog.dismiss();
    }
}
