/*
 * The launched screen gets about two seconds of main-looper time in 10 ms steps, each followed by
 * a real 10 ms sleep, so work off the main thread can post back before the screen is read. Native
 * graphics mode makes drawing produce real pixels, and the qualifiers fix the screen at 360x720 dp
 * with xhdpi density.
 */
package com.belroren.aspk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stub.Backend;

/**
 * The README's start command, not a test: starts the backend stand-in and the manifest's launcher
 * activity, lets it run, prints what the first screen shows and writes its picture to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Backend.start(Integer.getInteger("backend.port"), System.getProperty("backend.data"));
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the manifest instead of naming a class, so whichever
        // activity is declared as launcher is the one started.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> screen = Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), launcher).setup().get();
        // 200 rounds of 10 ms looper time plus 10 ms of real sleep, about 2 s of each.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + screen.getSimpleName() + " shows:");
        print(root);
        // The bitmap takes the decor view's laid-out size in pixels; xhdpi means a density of 2,
        // so each dp is two pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // images fade in from their first draw on
        root.draw(new Canvas(picture));
        // Advancing the clock 500 ms lets the fades run, and drawing again over the same bitmap
        // captures the images after that time.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        root.draw(new Canvas(picture));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Prints each visible TextView with text, including subclasses such as buttons and edit
        // fields, indented two spaces, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
