/*
 * Drives HomeActivity's dashboard against a StandInServer seeded through Host.post before sign-in,
 * and against a plain HttpServer that answers every request with an error body. The first test
 * checks the counts, the two inquiry tabs in the ViewPager2 and their pull-to-refresh against what
 * the server holds. Failing replies must leave every count at zero, both on first load and after
 * navigating away and back, without the crash screen. The settings test checks that flags fetched
 * into Preferences decide which optional fields NewInquiryFragment shows. The @After hook stops
 * whichever servers a test started.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._ui.DashboardFragment;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryFollowUpFragment;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryListFragment;
import com.syretor.globalstafftrackingapp._ui.inquiry.NewInquiryFragment;
import com.syretor.globalstafftrackingapp.activity.HomeActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/** The dashboard shows what the server counts and lists for the stored inquiries, and keeps its settings. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Ids of every count view on the dashboard; the error test expects each of them to read 0.
     */
    private static final int[] COUNTS = {R.id.inquiriesCount, R.id.followupCount, R.id.total_calls, R.id.connected_calls,
            R.id.not_connected_calls, R.id.found_ringing, R.id.found_not_reachable, R.id.found_not_interested};
    private StandInServer server;
    /**
     * Set only by the error test and nulled there once stopped, so stopServers does not stop it a
     * second time.
     */
    private HttpServer other;

    @After
    public void stopServers() {
        if (server != null) server.stop();
        if (other != null) other.stop(0);
    }

    /**
     * Adds an inquiry and reads its tele_id from the reply's data object. With a phoneOption it
     * also records one follow-up, which the ringing and follow-up counts below depend on. A null
     * phoneOption leaves the inquiry with no history.
     */
    private String addInquiry(String name, String phoneOption, String followUpDate) {
        String reply = Host.post(server, Map.of("action", "inquiry-add", "name", name, "mobile_no", "98000", "staff_id", "1"));
        String teleId = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("tele_id").getAsString();
        if (phoneOption != null) {
            Host.post(server, Map.of("action", "follow-up-history", "tele_id", teleId, "staff_id", "1",
                    "phone_option", phoneOption, "followup_date", followUpDate));
        }
        return teleId;
    }

    private static HomeActivity openHome() {
        return Host.open(Host.launchAndRoute());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts the rows in the tab's list. Returns -1 when that tab is not attached or has no view
     * yet, so a wait on a row count keeps polling instead of failing.
     */
    private static int rows(Fragment dashboard, Class<? extends Fragment> tab) {
        for (Fragment f : dashboard.getChildFragmentManager().getFragments()) {
            if (f.getClass() == tab && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                return list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    /** Pulls the tab's list down as a finger does; whether its spinner still turns a second later. */
    private static boolean stillRefreshingAfterPull(Fragment dashboard, Class<? extends Fragment> tab) throws Exception {
        for (Fragment f : dashboard.getChildFragmentManager().getFragments()) {
            if (f.getClass() == tab && f.getView() != null) {
                SwipeRefreshLayout swipe = f.getView().findViewById(R.id.swipe_refresh);
                swipe.setRefreshing(true);
                // SwipeRefreshLayout keeps its listener in a private field, so reflection is used
                // to reach the app's own onRefresh.
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
                // One second of main-looper time lets the refresh's work and its reply finish; a
                // spinner still showing means the fragment never cleared it.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                return swipe.isRefreshing();
            }
        }
        // Thrown when the tab is absent, so a missing fragment is not read as a stopped spinner.
        throw new AssertionError("no " + tab.getSimpleName());
    }

    @Test
    public void showsTheServersCountsAndListsAndViewMoreOpensTheInquiryList() throws Exception {
        server = Host.server();
        addInquiry("Asha Traders", "Follow up", "2030-01-10");
        addInquiry("Ravi Stores", "Ringing", "");
        addInquiry("Kenya Textiles", null, null);
        Host.signIn(server);
        HomeActivity home = openHome();
        Fragment dashboard = HomeTest.shown(home);
        View view = dashboard.getView();
        // Three inquiries were added, one of them with a Ringing follow-up. Waiting on both counts
        // ensures the dashboard reply has been applied before the other counts are read.
        Host.await(() -> text(view, R.id.inquiriesCount).equals("3") && text(view, R.id.found_ringing).equals("1"));
        assertEquals("1", text(view, R.id.followupCount));
        assertEquals("0", text(view, R.id.total_calls));
        Host.await(() -> rows(dashboard, InquiryListFragment.class) == 3);
        assertFalse(stillRefreshingAfterPull(dashboard, InquiryListFragment.class));
        ((ViewPager2) view.findViewById(R.id.pager)).setCurrentItem(1, false);
        Host.await(() -> rows(dashboard, InquiryFollowUpFragment.class) == 1);
        assertFalse(stillRefreshingAfterPull(dashboard, InquiryFollowUpFragment.class));

        view.findViewById(R.id.view_more_inquiry_action).performClick();
        Host.await(() -> HomeTest.shown(home) instanceof InquiryListFragment);
        // View more must open the full list rather than the dashboard's embedded variant, so
        // DASHBOARD_VIEW is false in its arguments.
        assertFalse(HomeTest.shown(home).requireArguments().getBoolean(InquiryListFragment.DASHBOARD_VIEW));
    }

    @Test
    public void failedOrErrorRepliesShowZeroCounts() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        // Every request gets the same error reply with null data, and each request body is
        // recorded.
        other = DomainSettingsTest.answering("{\"error\":true,\"message\":\"Not allowed\",\"data\":null,\"page\":0}", requests);
        server = Host.server();
        Host.signIn(server);
        // Saved after signIn, so the stored address is the error server's; the requests awaited
        // below show that the app uses it.
        new Preferences(Host.app()).save("DOMAIN_API_URL", DomainSettingsTest.url(other));
        HomeActivity home = openHome();
        // Waits until the dashboard, call summary, settings and inquiry list actions have all
        // reached the error server, matching on the form-encoded action field.
        Host.await(() -> Stream.of("dashboard-data", "get-call-summary", "get-settings", "inquiry-list")
                .allMatch(action -> requests.stream().anyMatch(r -> r.contains("action=" + action))));
        // A further half second gives late replies time to be handled, so a count set after the
        // wait would still be caught.
        long end = System.currentTimeMillis() + 500;
        Host.await(() -> System.currentTimeMillis() > end);
        for (int id : COUNTS) assertEquals("0", text(HomeTest.shown(home).getView(), id));

        // With the error server gone, the second visit gets no reply at all, which checks the
        // connection-failure path rather than the error-reply path.
        other.stop(0);
        other = null;
        ((NavigationView) home.findViewById(R.id.home_navigation)).getMenu().performIdentifierAction(R.id.list_inquiry, 0);
        ((NavigationView) home.findViewById(R.id.home_navigation)).getMenu().performIdentifierAction(R.id.dashboard, 0);
        // The shimmer turning GONE marks the reloaded dashboard as done loading. The view and
        // shimmer null checks cover the time while the fragment is still being built.
        Host.await(() -> HomeTest.shown(home) instanceof DashboardFragment && HomeTest.shown(home).getView() != null
                && HomeTest.shown(home).getView().findViewById(R.id.shimmerLayout) != null
                && HomeTest.shown(home).getView().findViewById(R.id.shimmerLayout).getVisibility() == View.GONE);
        long later = System.currentTimeMillis() + 500;
        Host.await(() -> System.currentTimeMillis() > later);
        for (int id : COUNTS) assertEquals("0", text(HomeTest.shown(home).getView(), id));
        HomeTest.assertNoCrashScreen();
    }

    @Test
    public void settingsFromTheServerTurnTheirNewInquiryFieldsOn() {
        server = Host.server();
        Host.signIn(server);
        HomeActivity home = openHome();
        Preferences preferences = new Preferences(Host.app());
        // alternate_number appears in Preferences only once the settings reply has been stored;
        // this server's settings leave alternate_land_number false.
        Host.await(() -> preferences.checkIfExist("alternate_number"));
        assertFalse(preferences.getBoolean("alternate_land_number"));
        home.openFragment(R.id.new_inquiry, null);
        Host.await(() -> HomeTest.shown(home) instanceof NewInquiryFragment && HomeTest.shown(home).getView() != null);
        List<String> titles = new ArrayList<>();
        ViewGroup stepOne = HomeTest.shown(home).getView().findViewById(R.id.step_one_container);
        collectTitles(stepOne, titles);
        assertTrue(titles.toString(), titles.contains("Alternate Number") && titles.contains("Land Line Number"));
        assertFalse(titles.toString(), titles.contains("Alternate Land Line Number"));
    }

    /**
     * Walks the view tree depth first and records the hint of each TextInputLayout, which is the
     * field's title.
     */
    private static void collectTitles(View view, List<String> titles) {
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            titles.add(((TextInputLayout) view).getHint().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTitles(((ViewGroup) view).getChildAt(i), titles);
        }
    }
}
