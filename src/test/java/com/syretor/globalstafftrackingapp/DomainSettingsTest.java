/*
 * Checks the first-launch address screen: a typed server address is validated with a request
 * before it is saved. Only after validation is it written to Preferences and Config.API_ADDRESS
 * and LoginActivity opened. typeAddress fills the field and presses save. The tests then watch the
 * screen's finishing state, the started intent, the error dialog and the stored preference. The
 * answering helper, also used by DashboardTest, builds a loopback HttpServer that returns one
 * fixed body and records the request bodies.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sun.net.httpserver.HttpServer;
import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._models.ApiResponse;
import com.syretor.globalstafftrackingapp._models.LoadingState;
import com.syretor.globalstafftrackingapp._ui.LoginActivity;
import com.syretor.globalstafftrackingapp._viewmodels.AuthViewModel;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** The address typed on the first launch is checked against the server before it is kept. */
@RunWith(RobolectricTestRunner.class)
public class DomainSettingsTest {
    private StandInServer server;
    private HttpServer other;

    @After
    public void stopServers() {
        if (server != null) server.stop();
        if (other != null) other.stop(0);
    }

    /** A server at some address that answers every request with the same body; keeps the bodies it got. */
    static HttpServer answering(String reply, List<String> requests) throws IOException {
        // Port 0 lets the system choose a free port, which url reads back; with no executor set,
        // handlers run one at a time on the server's own thread.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            // The body is recorded before the reply is sent, so the request is already in the list
            // by the time the app has its answer.
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the body's byte count, not its character count.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        return http;
    }

    static String url(HttpServer http) {
        // The /api.php path is appended; the answering server handles any path under its root
        // context.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api.php";
    }

    private static Activity typeAddress(Activity screen, String url) {
        ((EditText) screen.findViewById(R.id.domain_url_input)).setText(url);
        screen.findViewById(R.id.save_domain_address).performClick();
        return screen;
    }

    @Test
    public void validServerAddressIsSavedAndLoginOpens() {
        server = Host.server();
        Activity screen = typeAddress(Host.open(Host.launchAndRoute()), server.url());
        Host.await(() -> screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertEquals(server.url(), new Preferences(Host.app()).get("DOMAIN_API_URL"));
        assertEquals(server.url(), Config.API_ADDRESS);

        // Gets the screen's AuthViewModel and logs in as the seed user; the wait below checks that
        // the login reaches SUCCESS after the address was saved.
        AuthViewModel sameViewModel = new ViewModelProvider((ComponentActivity) screen).get(AuthViewModel.class);
        sameViewModel.login("staff", "staff123", false);
        Host.await(() -> {
            ApiResponse login = sameViewModel.getLoginResponseLiveData().getValue();
            return login != null && login.getState() == LoadingState.SUCCESS;
        });
    }

    @Test
    public void emptyUnreachableOrForeignAddressShowsAnErrorAndSavesNothing() throws IOException {
        // Blank input fails before any request is made: the field shows an error and no dialog
        // appears.
        Activity screen = typeAddress(Host.open(Host.launchAndRoute()), "  ");
        assertNotNull(((EditText) screen.findViewById(R.id.domain_url_input)).getError());
        assertNull(ShadowDialog.getLatestDialog());

        List<String> requests = new CopyOnWriteArrayList<>();
        // A reply that is not marked as an error, yet the test expects the app to reject the
        // address it came from.
        other = answering("{\"error\":false,\"message\":\"ok\",\"data\":\"some-other-server\",\"page\":-1}", requests);
        server = Host.server();
        // The url is taken before stopping, so the address is well formed but has nothing
        // listening on it.
        String unreachable = server.url();
        server.stop();
        for (String url : new String[]{unreachable, url(other)}) {
            typeAddress(screen, url);
            Host.await(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.content_text) != null
                        && ((TextView) dialog.findViewById(R.id.content_text)).getText().toString().contains("not a valid");
            });
            // Dismissing the dialog means the next wait's isShowing check passes only once a new
            // dialog opens.
            ShadowDialog.getLatestDialog().dismiss();
            HomeTest.assertNoCrashScreen();
            assertFalse(screen.isFinishing());
            assertFalse(new Preferences(Host.app()).checkIfExist("DOMAIN_API_URL"));
        }
        // Only the answering server can record a request, and it must get exactly one, the
        // validate-server check.
        assertEquals(1, requests.size());
        assertEquals(true, requests.get(0).contains("action=validate-server"));
    }
}
