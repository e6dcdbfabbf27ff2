/*
 * Finds the launcher activity through the package manager's launch intent instead of naming a
 * class, then starts it with Robolectric. It advances the paused main looper by four seconds of
 * fake time so delayed start-up work runs. It then walks the decor view tree, printing the visible
 * texts, and renders the decor view into a PNG. The fixed screen qualifier keeps the screenshot
 * size and density the same from run to run.
 */
package com.PrilaTra.photo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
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
import java.time.Duration;

/**
 * The app's start: `mvn -q test -Dtest=AppStartRun`. Starts the manifest's Application and launcher
 * activity, runs the main looper past the start-up delays, prints the visible texts and writes
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartRun {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry; its component holds the
        // activity class name.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name and narrowed to Activity so that buildActivity accepts it.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // decor view is measured and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // idleFor runs every task posted on the main looper up to four seconds ahead; anything
        // delayed longer stays queued and does not show in the output.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        View root = activity.getWindow().getDecorView();
        System.out.println("Application: " + app.getClass().getName() + ", launcher: " + launcher.getName());
        printTexts(root);

        // The bitmap takes the laid-out decor view's size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "app-start.png");
        // mkdirs creates the target directory when it is absent, so the stream can open the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with all its children, since isShown is false when the
        // view or any ancestor is not visible.
        if (!view.isShown())
            return;
        // TextViews with empty text are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
