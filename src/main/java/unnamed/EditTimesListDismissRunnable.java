/*
 * Runnable posted by the negative click handler so that handler's dialog is dismissed after the
 * click has returned.
 */
package unnamed;

class EditTimesListDismissRunnable implements Runnable {

    final EditTimesListNegativeClickListener clickListener;

    EditTimesListDismissRunnable(final EditTimesListNegativeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.dialog.dismiss();
    }

}
