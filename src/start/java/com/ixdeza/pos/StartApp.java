/*
 * Runs one Robolectric test from a plain main method so the launch can be started outside a test
 * suite. main hands the class to JUnitCore, which applies the runner, the landscape tablet
 * qualifiers and native graphics; the test starts PosServer, builds LoginActivity from a launcher
 * intent and lets the main looper settle. It then walks the decor view recursively to print
 * visible texts and hints, and draws the same view into a bitmap that is saved as a PNG.
 */
package com.ixdeza.pos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdeza.pos.activity.LoginActivity;

import org.junit.Test;
import posserver.PosServer;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the server stand-in on 127.0.0.1, launches the launcher
 * activity under Robolectric as a landscape tablet, prints the texts shown and writes a PNG of the
 * screen to target/start-screen.png. Run by exec:exec@start, by no test suite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        // JUnitCore is used instead of calling start() directly, so that RobolectricTestRunner and
        // the @Config and @GraphicsMode settings take effect.
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // The exit code is 0 only when the run had no failures; any failure's trace has already
        // gone to stderr.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The server is started before the activity exists, so anything the screen requests during
        // setup has something to answer it.
        PosServer.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // Runs main-looper work posted during setup, so the printed texts and the drawing reflect
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(root);
        // The bitmap takes the decor view's laid-out width and height, so a view that had not been
        // laid out would give a zero size and createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory; if target does not exist there,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk. A view that is not VISIBLE returns at once, so its whole subtree is
     * skipped. A TextInputLayout with a hint prints that hint in brackets and its children are
     * still visited, so the inner field's text also prints if it is non-empty. TextViews with
     * empty text print nothing.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextInputLayout && ((TextInputLayout) v).getHint() != null) {
            System.out.println("  [" + ((TextInputLayout) v).getHint() + "]");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
