/*
 * Runs the app by hand instead of as part of the suite. main starts a StubServer and points the
 * admodule.base_url system property at it. It then runs the nested Launch test through JUnitCore,
 * prints any failure traces, and exits with 0 on success or 1 otherwise. Launch opens the splash
 * screen under Robolectric at a fixed 360x640dp xhdpi size. It waits until SData holds the
 * server's settings, then shows the splash and the screen the splash starts next. show idles
 * briefly, prints the screen's texts and, when the window has a size, saves a PNG drawing of it.
 */
package com.talterel.wallpaperswala;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.talterel.wallpaperswala.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import stubserver.StubServer;

/**
 * Starts the app as its users do: the stubs server on this machine (port: -Dstub.port, 8080 by
 * default), then the launcher activity under Robolectric, which plays the device. Prints each
 * screen reached with its texts and saves a screenshot of it in target/screens/.
 */
public class StartApp {

    public static void main(String[] args) {
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 8080));
        // The property is set before any test runs, so code that reads admodule.base_url during
        // the launch finds the local server.
        System.setProperty("admodule.base_url", "http://127.0.0.1:" + server.port() + "/");
        System.out.println("stub server on http://127.0.0.1:" + server.port() + "/");
        // runClasses reports failures in the Result instead of throwing, so the failure traces are
        // printed below.
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The server is stopped first, because System.exit ends the JVM and does not return.
        server.stop();
        // The exit status lets a script tell a passing launch (0) from a failing one (1).
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics make root.draw paint real pixels, so the saved screenshots show the screen's
     * content.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {

        @Test
        public void launch() throws IOException {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(splash);
            SData sData = new SData(splash);
            // DATES stays empty until the splash has saved the server's settings, so a non-empty
            // value means the response has been handled.
            AppTestBase.await("the server's settings", () -> !sData.getString("DATES").isEmpty());
            System.out.println("settings from the server: date " + sData.getString("DATES")
                    + ", version " + sData.getInt("APP_VERSION"));
            // Two more seconds of looper time let the splash start its next screen, which
            // next(splash) then picks up.
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            show(AppTestBase.next(splash));
        }

        private static void show(Activity activity) throws IOException {
            // A 100 ms idle lets pending layout and posted work finish before the texts and sizes
            // are read.
            ShadowLooper.idleMainLooper(Duration.ofMillis(100).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
            View root = activity.getWindow().getDecorView();
            System.out.println("== screen: " + activity.getClass().getSimpleName());
            System.out.print(AppTestBase.texts(root));
            // A window that has not been laid out has zero width or height, and createBitmap
            // rejects those, so only the texts are printed then.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // Files are named by the activity's simple name, so each run overwrites the
                // previous screenshot of the same screen.
                File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
                file.getParentFile().mkdirs();
                // try-with-resources closes the stream even if compress throws.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("(screenshot: " + file + ")");
            }
        }
    }
}
