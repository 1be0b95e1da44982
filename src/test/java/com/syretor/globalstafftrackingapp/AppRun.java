/*
 * Drives a full manual run. It starts StandInServer on a chosen port, opens the activity the
 * launcher routes to and saves a screenshot, then enters the server's URL and saves it. It waits
 * for the next activity, enters staff credentials and logs in, then saves the home screen. Each
 * waiting step goes through Host.await, and the server is stopped in a finally block even when a
 * step fails.
 */
package com.syretor.globalstafftrackingapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInServer;

/**
 * Starts the program as its host would: the stand-in backend on this machine, then the app's launcher under
 * Robolectric, walking the screens a new user reaches; each screen is saved as a PNG under target/screens.
 * Run with: mvn -B -q test -Dtest=AppRun (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppRun {
    /**
     * Counts saved screens so that file names sort in visit order.
     */
    private int shot;

    @Test
    public void run() throws IOException {
        // The port comes from the "port" system property, else from the STANDIN_PORT environment
        // variable, else "0".
        String port = System.getProperty("port", System.getenv().getOrDefault("STANDIN_PORT", "0"));
        // A value that is not a number ends the run with a NumberFormatException before anything
        // starts.
        StandInServer server = StandInServer.start(Integer.parseInt(port));
        System.out.println("Stand-in backend: " + server.url());
        try {
            Activity domain = Host.open(Host.launchAndRoute());
            save(domain);
            ((EditText) domain.findViewById(R.id.domain_url_input)).setText(server.url());
            domain.findViewById(R.id.save_domain_address).performClick();
            Activity login = next();
            // Allows two seconds for replies under way to arrive before the screen is captured.
            settle();
            save(login);
            ((EditText) login.findViewById(R.id.login_username)).setText("staff");
            ((EditText) login.findViewById(R.id.login_password)).setText("staff123");
            login.findViewById(R.id.login_button).performClick();
            Activity home = next();
            settle();
            save(home);
        } finally {
            server.stop();
        }
    }

    /** Lets the replies that are under way arrive and show. */
    private static void settle() {
        // Host.await polls until the condition holds; here the condition is only elapsed time, so
        // this waits about two seconds.
        long end = System.currentTimeMillis() + 2000;
        Host.await(() -> System.currentTimeMillis() > end);
    }

    private Activity next() {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; the wait ends at the
        // first non-null one.
        Host.await(() -> (started[0] = Host.nextStarted()) != null);
        return Host.open(started[0]);
    }

    private void save(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        // createBitmap rejects a zero size, which a view that has not been laid out reports, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory the test runs in.
        File dir = new File("app/target/screens");
        dir.mkdirs();
        // The third screen, shown by an activity class named X, is saved as 03-X.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " -> " + file.getAbsolutePath());
    }
}
