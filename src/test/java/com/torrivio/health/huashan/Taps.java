package com.torrivio.health.huashan;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A user's taps on what a screen shows, found by their text. */
final class Taps {
    private Taps() {
    }

    /** The shown text views under a view whose text is exactly the given one, in layout order. */
    static List<TextView> find(View view, String text) {
        List<TextView> found = new ArrayList<TextView>();
        collect(view, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Taps the n-th view showing the text under a view, then lets the app run. */
    static Activity tap(PhoneHost host, View view, String text, int n) {
        find(view, text).get(n).performClick();
        return host.settle();
    }

    /** Taps the n-th view showing the text on the current screen, then lets the app run. */
    static Activity tap(PhoneHost host, String text, int n) {
        return tap(host, host.current().getWindow().getDecorView(), text, n);
    }

    /** Taps the dialog's button with the text (the last view showing it), then lets the app run. */
    static Activity tapDialog(PhoneHost host, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> found = find(dialog.getWindow().getDecorView(), text);
        found.get(found.size() - 1).performClick();
        return host.settle();
    }

    /** Taps a row of a list, then lets the app run. */
    static Activity tapRow(PhoneHost host, ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return host.settle();
    }

    static List<String> texts(Activity activity) {
        return PhoneHost.texts(activity.getWindow().getDecorView());
    }

    static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }
}
