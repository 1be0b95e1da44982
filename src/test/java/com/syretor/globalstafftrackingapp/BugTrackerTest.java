/*
 * Checks the crash-report flow against a server from Host.server, signed in before each test and
 * stopped after it. The first test crashes a worker thread, expects BugTrackerActivity to start,
 * sends the report, reads the stored reports back from the server and then restarts the app. The
 * second test opens the screen without a crash and expects the server's refusal to show as an
 * error, with the send button back and the loader hidden.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syretor.globalstafftrackingapp._ui.SplashActivity;

import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** A crash opens the crash report screen, which sends the stack trace or restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class BugTrackerTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        Host.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void crashOpensTheReportScreenWhoseSendStoresTheTraceAndRestartOpensTheApp() throws Exception {
        // Crashing a separate thread reaches the app's uncaught-exception handling without failing
        // the test thread; join makes sure that thread has run before the check.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom in a worker thread");
        });
        crashing.start();
        crashing.join();

        Intent shown = Host.nextStarted();
        assertEquals(BugTrackerActivity.class.getName(), shown.getComponent().getClassName());
        BugTrackerActivity screen = Host.open(shown);
        assertEquals("Bug report submitted", send(screen).getContentText());
        // Asks the server for its stored bug reports to confirm that the trace text arrived.
        String stored = Host.post(server, Map.of("action", "bug-reports"));
        assertTrue(stored, stored.contains("boom in a worker thread"));

        screen.findViewById(R.id.restart_app).performClick();
        assertEquals(SplashActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void serverRefusalIsShownAndTheButtonsComeBack() {
        // Opened directly, with no crash behind it, the report is empty and the server refuses it.
        BugTrackerActivity screen = Host.open(new Intent(Host.app(), BugTrackerActivity.class));
        SweetAlertDialog alert = send(screen);
        assertEquals(SweetAlertDialog.ERROR_TYPE, alert.getAlertType());
        assertEquals("The bug report is empty", alert.getContentText());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.send_bug_report).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.loader).getVisibility());
    }

    private static SweetAlertDialog send(BugTrackerActivity screen) {
        screen.findViewById(R.id.send_bug_report).performClick();
        // Waits until the newest dialog is a SweetAlertDialog, which the send shows on both
        // success and failure.
        Host.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }
}
