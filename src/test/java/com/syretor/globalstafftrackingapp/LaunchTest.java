/*
 * Robolectric tests of launch routing through SplashActivity. With nothing stored the next screen
 * is DomainSettings, a stored address leads to LoginActivity, and a stored signed-in user leads to
 * HomeActivity with the address and user restored. Host.launchAndRoute returns the intent the
 * splash started after its delay. The exit test confirms the splash's back dialog and checks that
 * the EXIT restart closes the stack.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._ui.DomainSettings;
import com.syretor.globalstafftrackingapp._ui.LoginActivity;
import com.syretor.globalstafftrackingapp._ui.SplashActivity;
import com.syretor.globalstafftrackingapp.activity.HomeActivity;
import com.syretor.globalstafftrackingapp.session.Session;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/** The launcher intent starts the splash screen, which routes after its delay. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private StandInServer server;

    @After
    public void stopServer() {
        // Only the tests that create a server have one to stop.
        if (server != null) server.stop();
    }

    @Test
    public void launcherWithNothingStoredOpensDomainSettings() {
        Intent next = Host.launchAndRoute();
        assertEquals(DomainSettings.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedAddressRoutesToLoginAndStoredUserToHome() {
        server = Host.server();
        Preferences preferences = new Preferences(Host.app());
        preferences.save("DOMAIN_API_URL", server.url());
        assertEquals(LoginActivity.class.getName(), Host.launchAndRoute().getComponent().getClassName());

        Host.signIn(server);
        // The in-memory address and user are cleared after sign-in, so reaching home, with both
        // set again, proves the splash restored them from storage.
        Config.API_ADDRESS = null;
        Session.INSTANCE.setAuthenticated_user(null);
        assertEquals(HomeActivity.class.getName(), Host.launchAndRoute().getComponent().getClassName());
        assertEquals(server.url(), Config.API_ADDRESS);
        assertEquals("1", Session.INSTANCE.getAuthenticated_user().getUser_id_fk());
    }

    @Test
    public void confirmingExitClearsPreferencesAndClosesTheStack() {
        server = Host.server();
        Host.signIn(server);
        Host.launchAndRoute();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Confirming exit removes the stored address.
        assertFalse(new Preferences(Host.app()).checkIfExist("DOMAIN_API_URL"));
        Intent exit = Host.nextStarted();
        assertEquals(SplashActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("EXIT", false));
        assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        splash.pause().stop().destroy(); // CLEAR_TOP closes the splash the exit was confirmed on
        // Started with the EXIT extra, the splash finishes at once.
        assertTrue(Robolectric.buildActivity(SplashActivity.class, exit).setup().get().isFinishing());
        // Three seconds of looper time passes the splash delay, so no further start proves the
        // finishing splash did not route on.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(Host.nextStarted());
    }
}
