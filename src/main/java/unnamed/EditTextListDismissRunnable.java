/*
 * Runnable that dismisses the negative click handler's dialog; it is posted so dismissal happens
 * after the click returns.
 */
package unnamed;

class EditTextListDismissRunnable implements Runnable {

    final EditTextListNegativeClickListener clickListener;

    EditTextListDismissRunnable(final EditTextListNegativeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.dialog.dismiss();
    }

}
