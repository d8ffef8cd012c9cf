package com.vellevan.store.activity.assistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

/** What the customer-screen tests share: running the queued work, tapping list rows, popups. */
final class Screens {
    private Screens() {
    }

    /** Runs what the main thread has queued (the requests run at once: io is trampolined). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view, then lets the queued work run (a debounced click blocks the next till then). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps the view with the id in the list's row at position, scrolling the row in first. */
    static void tapRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** The shown popup that holds the view with this id. */
    static Dialog popupWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }
}
