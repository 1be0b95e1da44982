/*
 * Static helpers that play the device, the user and the network around the app under Robolectric.
 * launchAndRoute and open start activities, with permissions granted and the Dexter prompt and
 * splash passed. signIn writes the preferences that set-up and login leave and points
 * Config.API_ADDRESS at a StandInServer. await pumps the main looper while polling, because server
 * replies arrive on other threads. post and holding let tests act as another client or as a slow
 * server, and every checked exception becomes an AssertionError.
 */
package com.syretor.globalstafftrackingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.karumi.dexter.DexterActivity;
import com.sun.net.httpserver.HttpServer;
import com.syretor.globalstafftrackingapp._db.Preferences;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/**
 * What the device and the outside world do around the app in tests: launching, answering permission
 * prompts, time passing, the stand-in server, and a user who has already set up and signed in.
 */
public final class Host {
    private Host() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity the launcher intent names, lets Dexter's prompt pass, waits out the splash. */
    @SuppressWarnings("unchecked")
    public static Intent launchAndRoute() {
        Application app = app();
        // Granting these up front lets permission checks during launch pass without a prompt.
        shadowOf(app).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_CALL_LOG,
                android.Manifest.permission.PROCESS_OUTGOING_CALLS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CALL_PHONE, android.Manifest.permission.SEND_SMS,
                android.Manifest.permission.WRITE_CONTACTS, android.Manifest.permission.READ_CONTACTS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            // The launcher class comes from the package's launch intent rather than being named
            // here, so the test follows whichever activity the app starts with.
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Robolectric.buildActivity(launcher, launch).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // getNextStartedActivity removes the start it returns from the queue, so each later call
        // sees a newer start.
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null && DexterActivity.class.getName().equals(started.getComponent().getClassName())) {
            // Setting up DexterActivity lets the library finish its check, after which the app's
            // own next start appears in the queue.
            Robolectric.buildActivity(DexterActivity.class, started).setup();
            started = shadowOf(app).getNextStartedActivity();
        }
        if (started == null) {
            // No start yet means a delayed route, such as a splash timer; three seconds of looper
            // time are run so that it fires.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    /** Starts the activity an intent names, as the system would for a startActivity call. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, post-create, resume and visible, so the returned activity
            // is on screen.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** A fresh stand-in server on a free port of this machine. */
    public static StandInServer server() {
        try {
            return StandInServer.start(0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A server on this machine that keeps each request waiting until release opens, then answers it; answered counts the replies. */
    public static HttpServer holding(CountDownLatch release, AtomicInteger answered, int status, String body) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            // A cached pool gives each held request its own thread, so one waiting handler does
            // not stop the next request from being read.
            http.setExecutor(Executors.newCachedThreadPool());
            http.createContext("/", exchange -> {
                // The body is read before waiting, so the client finishes sending and blocks only
                // on the reply.
                exchange.getRequestBody().readAllBytes();
                try {
                    // Each request waits here until release reaches zero; an interrupt ends the
                    // wait early, restores the flag and still answers.
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                byte[] reply = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
                // Counted only after the exchange is closed, so a test that sees the count knows
                // the reply was fully sent.
                answered.incrementAndGet();
            });
            http.start();
            return http;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores what set-up and login store, for the seed user staff. */
    public static void signIn(StandInServer server) {
        Preferences preferences = new Preferences(app());
        preferences.save("DOMAIN_API_URL", server.url());
        preferences.save("log_id", "101");
        preferences.save("user_id_fk", "1");
        preferences.save("login_name", "staff");
        preferences.save("user_type", "staff");
        // Config.API_ADDRESS is set as well as the preference, so code reading either one sees
        // this server.
        Config.API_ADDRESS = server.url();
    }

    /** Runs the main looper until the condition holds; network replies arrive from other threads. */
    public static void await(BooleanSupplier condition) {
        // The 15-second limit is wall-clock time, not looper time, since replies come from real
        // sockets.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round runs due main-looper tasks first, so callbacks posted by network threads
            // reach the UI before the condition is checked; the 20 ms sleep lets those threads
            // progress.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 15 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Sends a form request to the server directly, as another client would; returns the body. */
    public static String post(StandInServer server, Map<String, String> fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                // Fields are joined with & and each key and value is URL-encoded; a one-entry map
                // gives action=get-call-summary.
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Codes of 400 and above are read from the error stream, so an error reply's body is
            // still returned instead of getInputStream throwing.
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
