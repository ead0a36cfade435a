/*
 * Helpers for Robolectric tests that drive the app's dialogs. post puts a request object on the
 * app's Bus, runs AppScreen.idle so the posted work can open its dialog, and then returns
 * Robolectric's latest dialog. press and click act on a dialog and idle afterwards, so the
 * caller's next assertion sees the result of that action. all walks a view tree, and withText uses
 * it to find a visible label.
 */
package miravan.com.randremind;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miravan.appbaselibrary.Bus;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts dialog requests in the running app and reads the dialog they open.
 */
final class DialogsTestSupport {
    private DialogsTestSupport() {
    }

    /**
     * Posts the request as the app's callers do and returns the dialog that opened.
     */
    static Dialog post(Object request) {
        Bus.postObject(request);
        AppScreen.idle();
        // getLatestDialog returns the most recently shown dialog. If the request opened nothing,
        // this is whatever dialog was shown before it.
        return ShadowDialog.getLatestDialog();
    }

    static List<String> texts(Dialog dialog) {
        // Reads from the window's decor view, which is the root of the whole dialog window, not
        // only its content area.
        return AppScreen.texts(dialog.getWindow().getDecorView());
    }

    /**
     * The dialog must be an AlertDialog or the cast throws. which is a DialogInterface.BUTTON_*
     * constant.
     */
    static void press(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        AppScreen.idle();
    }

    /** Presses the button of the latest dialog. */
    static void press(int which) {
        press(ShadowDialog.getLatestDialog(), which);
    }

    /** The latest dialog's texts. */
    static List<String> prompt() {
        return texts(ShadowDialog.getLatestDialog());
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppScreen.idle();
    }

    /**
     * Every view of the type under the view, in layout order.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) {
            // The cast cannot fail, because isInstance was checked just above.
            out.add((T) view);
        }
        // Each view is added before its children are searched, so the order is pre-order. For
        // example, with type View, a layout holding two TextViews yields [layout, first, second].
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /**
     * The shown view whose text is the given one.
     */
    static TextView withText(View view, String text) {
        for (TextView candidate : all(view, TextView.class)) {
            // Views that are not shown are skipped, and the comparison ignores case, so "ok" finds
            // a button labelled "OK". The first match in layout order wins.
            if (candidate.isShown() && text.equalsIgnoreCase(candidate.getText().toString())) {
                return candidate;
            }
        }
        // A missing label fails the test at once instead of returning null.
        throw new AssertionError("no view shows " + text);
    }
}
