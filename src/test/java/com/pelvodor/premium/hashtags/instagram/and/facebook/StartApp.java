/*
 * Launches the app as the manifest declares and prints what it shows, as a smoke run with no
 * assertions. It resolves the launch intent, builds that activity by reflection and polls for the
 * activity it starts. It then builds that one, prints its visible texts and saves a drawing of its
 * window. Native graphics mode makes the drawn bitmap hold real pixels, and the qualifiers fix the
 * screen size it is drawn at.
 */
package com.pelvodor.premium.hashtags.instagram.and.facebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as its host would, under Robolectric: the launcher activity of the manifest,
 * then the screen it opens. Prints that screen's texts and writes target/start.png.
 * Run: mvn -B test -Dtest=StartApp (left out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity of the merged manifest, so
        // the run follows whatever activity is declared there.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("started " + launcher.getClass().getSimpleName());

        Intent next = null;
        // Up to 500 rounds of a 10 ms sleep and idle, about 5 s, polling the launcher's own
        // started-activity queue. If nothing starts, next stays null and the build below throws.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launcher).getNextStartedActivity();
        }
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("opened " + screen.getClass().getSimpleName() + ", which shows:");

        // The decor view is the window's root, so the texts and pixels include the toolbar along
        // with the content.
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the laid-out size of the root, which follows from the screen
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the file goes to target under the working directory.
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // GONE and INVISIBLE views are skipped together with their whole subtree, so hidden texts
        // are not printed.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Empty TextViews print nothing. A non-empty one prints its text indented by two spaces,
        // and a ViewGroup's children are still walked.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
