/*
 * Checks that a signed-in launch lands on HomeActivity showing DashboardFragment. Every navigation
 * menu entry must then replace the fragment in home_fragment_container and set the action bar
 * title to the entry's title. shown and assertNoCrashScreen are shared with the other tests. shown
 * reads the fragment on screen. assertNoCrashScreen drains the started-activity queue and fails if
 * BugTrackerActivity was started.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.syretor.globalstafftrackingapp._ui.AdminMessagesFragment;
import com.syretor.globalstafftrackingapp._ui.CallHistoryFragment;
import com.syretor.globalstafftrackingapp._ui.DashboardFragment;
import com.syretor.globalstafftrackingapp._ui.LogReportFragment;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryFollowUpFragment;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryListFragment;
import com.syretor.globalstafftrackingapp._ui.inquiry.NewInquiryFragment;
import com.syretor.globalstafftrackingapp._ui.inquiry.NotInterestedInquiryListFragment;
import com.syretor.globalstafftrackingapp.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** A signed-in launch opens the home screen on the dashboard; its menu opens every screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StandInServer server;

    /**
     * Runs after each test and needs server to have been set by it.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    static Fragment shown(HomeActivity home) {
        // Null until the first fragment is committed, which is why the waits check for null first.
        return home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
    }

    /** A crash in a coroutine goes to the app's crash handler, which opens the crash screen instead of failing. */
    static void assertNoCrashScreen() {
        try {
            Thread.sleep(300); // a coroutine's crash reaches the handler just after the reply it posted
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Drains every pending start, not just the latest, so an earlier crash screen is not
        // missed.
        for (Intent started = Host.nextStarted(); started != null; started = Host.nextStarted()) {
            assertNotEquals(BugTrackerActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        server = Host.server();
        Host.signIn(server);
        HomeActivity home = Host.open(Host.launchAndRoute());
        assertEquals(DashboardFragment.class, shown(home).getClass());

        NavigationView menu = home.findViewById(R.id.home_navigation);
        // Each row pairs a menu item id with the fragment it must show; the dashboard comes last,
        // so the loop also checks returning home.
        Object[][] entries = {
                {R.id.list_inquiry, InquiryListFragment.class}, {R.id.followup_inquiry, InquiryFollowUpFragment.class},
                {R.id.not_interested, NotInterestedInquiryListFragment.class}, {R.id.new_inquiry, NewInquiryFragment.class},
                {R.id.call_history, CallHistoryFragment.class}, {R.id.log_report, LogReportFragment.class},
                {R.id.admin_messages, AdminMessagesFragment.class}, {R.id.dashboard, DashboardFragment.class}};
        for (Object[] entry : entries) {
            menu.getMenu().performIdentifierAction((Integer) entry[0], 0);
            // Waiting for the fragment to be resumed, not only added, gives the screen time to
            // update the action bar before its title is compared.
            Host.await(() -> shown(home) != null && shown(home).getClass() == entry[1] && shown(home).isResumed());
            assertEquals(menu.getMenu().findItem((Integer) entry[0]).getTitle(), home.getSupportActionBar().getTitle());
        }
        assertNoCrashScreen();
    }
}
