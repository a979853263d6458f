package com.ixdeza.pos.view;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A short message shown at the bottom of the screen that holds the given view: red for errors,
 * green for success. The "2" forms are the ones fragments call; they look the same.
 */
public class Alert {
    private static final int RED = Color.parseColor("#C62828");
    private static final int GREEN = Color.parseColor("#2E7D32");
    /**
     * The last message. A message waiting for the one before it to leave is held by Snackbar's
     * manager only weakly, so without this it can be collected and never show.
     */
    private static Snackbar last;

    public static void danger(View view, String msg) {
        show(view, msg, RED);
    }

    public static void danger2(View view, String msg) {
        show(view, msg, RED);
    }

    public static void success(View view, String msg) {
        show(view, msg, GREEN);
    }

    public static void success2(View view, String msg) {
        show(view, msg, GREEN);
    }

    private static void show(View view, String msg, int color) {
        Snackbar bar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        bar.getView().setBackgroundColor(color);
        bar.setTextColor(Color.WHITE);
        last = bar;
        bar.show();
    }
}
