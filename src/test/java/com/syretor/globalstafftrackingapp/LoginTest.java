package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp.activity.HomeActivity;
import com.syretor.globalstafftrackingapp.session.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** With the server address stored, the launch opens the login screen, which signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;
    private Activity screen;

    @Before
    public void openLogin() {
        server = Host.server();
        // The address has to be saved before launchAndRoute so that the launch routes to the login
        // screen.
        new Preferences(Host.app()).save("DOMAIN_API_URL", server.url());
        screen = Host.open(Host.launchAndRoute());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void logIn(String username, String password, boolean rememberMe) {
        ((EditText) screen.findViewById(R.id.login_username)).setText(username);
        ((EditText) screen.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) screen.findViewById(R.id.login_remember_me)).setChecked(rememberMe);
        screen.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void rightPairStoresTheUserAndOpensHome() {
        logIn("staff", "staff123", true);
        // The login runs asynchronously, and the screen finishing is the sign that Home was
        // started.
        Host.await(() -> screen.isFinishing());
        assertEquals(HomeActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        Preferences preferences = new Preferences(Host.app());
        assertEquals("101", preferences.get("log_id"));
        assertEquals("1", preferences.get("user_id_fk"));
        assertEquals("staff", preferences.get("login_name"));
        assertEquals("staff", preferences.get("user_type"));
        assertEquals("15", preferences.get("track_interval"));
        assertEquals("100", preferences.get("track_range"));
        assertTrue(preferences.getBoolean("remember_me"));
        assertEquals("staff", Session.INSTANCE.getAuthenticated_user().getUsername());
        // The address saved in preferences at setup must be copied into Config.API_ADDRESS.
        assertEquals(server.url(), Config.API_ADDRESS);
    }

    @Test
    public void wrongPasswordOrStoppedServerShowsTheErrorAndStoresNothing() {
        logIn("staff", "wrong", true);
        awaitError("Invalid username or password");
        assertFalse(screen.isFinishing());
        // Once the server is stopped, the correct pair cannot connect either, so the second
        // attempt shows a connection error instead of the credentials error.
        server.stop();
        logIn("staff", "staff123", true);
        awaitError("Failed to connect");
        HomeTest.assertNoCrashScreen();
        assertFalse(screen.isFinishing());
        // Remember-me was checked on both attempts, but neither the user id nor that flag may be
        // stored after a failure.
        assertFalse(new Preferences(Host.app()).checkIfExist("user_id_fk"));
        assertFalse(new Preferences(Host.app()).checkIfExist("remember_me"));
    }

    private void awaitError(String message) {
        Host.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog is null before any dialog has opened. startsWith lets the message
            // carry extra detail after the expected prefix.
            TextView text = dialog == null ? null : dialog.findViewById(R.id.content_text);
            return text != null && dialog.isShowing() && text.getText().toString().startsWith(message);
        });
    }
}
