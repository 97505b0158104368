package com.wellara.air;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServers;

/**
 * The program's start under Robolectric, its host here (not a test: surefire runs only *Test
 * classes): brings up the stand-in servers, launches the launcher activity the manifest names,
 * lets the app run for start.seconds (default 8) as the system would, starting each activity the
 * app starts, then prints which screen is up and saves a PNG of it as target/screen.png.
 * Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServers servers = StubServers.start();
        System.out.println("stand-in servers at " + servers.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = launch(launcher);
        long seconds = Long.getLong("start.seconds", 8);
        for (long t = 0; t < seconds * 10; t++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                top = launch(next);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogUp = dialog != null && dialog.isShowing();
        System.out.println("screen up: " + top.getClass().getName() + (dialogUp ? " with " + dialog.getClass().getName() : ""));
        Bitmap bitmap = draw(top.getWindow().getDecorView(), null);
        if (dialogUp) {
            draw(dialog.getWindow().getDecorView(), bitmap);
        }
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        System.out.println("started " + cls.getName());
        return controller.get();
    }

    /** Draws the view into the bitmap, centred, or into a new one of its size. */
    private static Bitmap draw(View view, Bitmap onto) {
        if (onto == null) {
            onto = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(onto);
        canvas.translate((onto.getWidth() - view.getWidth()) / 2f, (onto.getHeight() - view.getHeight()) / 2f);
        view.draw(canvas);
        return onto;
    }
}
