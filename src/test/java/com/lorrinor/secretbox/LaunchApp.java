/*
 * Drives the app from its manifest launcher through the splash to MainActivity under Robolectric,
 * saving a PNG of each screen it reaches. launch grants runtime permissions first, starts
 * whichever activity the launch intent names, waits for the splash to start its successor, and
 * builds MainActivity from that very intent, so the chain follows what the splash actually sends.
 * shoot draws a view into a bitmap, and the static shots counter numbers the files in the order
 * taken, so the file names sort in screen order.
 */
package com.lorrinor.secretbox;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README: mvn -q test -Dtest=LaunchApp; the plain test run leaves it out): the
 * backend replacement runs in-process, the launcher activity of the manifest starts, the splash
 * goes on to MainActivity, and each screen shown is written to target/screens/ as a PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppHarness {

    /**
     * Count of saved screens. shoot pre-increments it, so the first file starts with 1, and it is
     * static so numbering runs across all shoot calls.
     */
    private static int shots;

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application before any activity is built, so every screen started
        // below finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Backend replacement at " + server.baseUrl());
        System.out.println("Launcher activity from the manifest: " + launcher.getComponent().getClassName());
        // The class is loaded by the name the manifest gives, so the test follows whatever
        // launcher is declared; this unchecked cast is why the method suppresses warnings.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(type, launcher).setup().get();
        shoot(splash.getWindow().getDecorView(), "splash");

        // A one-element array lets the lambda below keep the intent it found, since a lambda
        // cannot assign a local variable.
        final Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait, so it can be
        // logged and reused below.
        idleUntil(() -> (next[0] = nextStarted()) != null);
        System.out.println("The splash started " + next[0].getComponent().getClassName());
        // Built from the intent the splash started rather than a fresh one, so any extras the
        // splash added reach MainActivity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        // setup stops at making the activity visible, so window focus is reported separately for
        // anything in MainActivity that reacts to it.
        controller.windowFocusChanged(true);
        MainActivity main = controller.get();
        shoot(main.getWindow().getDecorView(), "main-home-tab");
        PopupWindow agreement = popup();
        // The agreement popup is optional: when it is null or hidden, nothing is clicked and the
        // test goes on.
        if (agreement != null && agreement.isShowing()) {
            shoot(agreement.getContentView(), "agreement-popup");
            agreement.getContentView().findViewById(R.id.optionText3).performClick();
            System.out.println("Agreed to the service agreement and privacy policy");
        }
        // Waits until MainActivity has created its update dialog, then lets 1.1 s of wall-clock
        // time pass and idles once more before the screenshot.
        idleUntil(() -> main.updateDialog != null);
        Thread.sleep(1100);
        idleUntil(() -> true);
        shoot(main.updateDialog.getContentView(), "update-dialog");
        main.updateDialog.getContentView().findViewById(R.id.update_cancel_button).performClick();

        // Child 1 of the bottom bar is the second tab, the one the next log line calls 个人.
        main.bottomBar.getChildAt(1).performClick();
        System.out.println("Tapped the 个人 tab");
        shoot(main.getWindow().getDecorView(), "main-user-tab");
        System.out.println(shots + " screenshots in target/screens/");
    }

    private static void shoot(View view, String name) throws Exception {
        // Pending main-thread work is run first, so the drawing reflects the latest state of the
        // view.
        idleUntil(() -> true);
        // A view that was never laid out has zero size, so it falls back to 1080×1920. For
        // example, a popup content view of width 0 gets a 1080×1920 bitmap.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        // Only a zero width triggers the forced measure and layout. A view with a width but no
        // height keeps its layout and still gets a 1920-pixel-tall bitmap.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The counter prefix keeps the files in order; the third shot, named update-dialog,
        // becomes 3-update-dialog.png.
        File file = new File(dir, ++shots + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen shown: " + name + " -> " + file.getPath());
    }
}
