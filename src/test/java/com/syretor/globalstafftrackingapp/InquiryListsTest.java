/*
 * Robolectric tests of the three list screens in HomeActivity. Inquiries are seeded on the server
 * with add and followUp, and HomeActivity is opened and switched through its navigation menu with
 * home and open. Rows are read with names and tapped with tap. The static helpers are shared with
 * other list tests, and waitFor polls while advancing the main looper so debounced searches and
 * paging can run. Failure cases point the app at extra HttpServer instances, either failingServer
 * or one held by Host.holding, through the stored address or Config.API_ADDRESS, and stop shuts
 * down whichever servers a test started.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryDetailActivity;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryListFragment;
import com.syretor.globalstafftrackingapp._ui.inquiry.NotInterestedFragment;
import com.syretor.globalstafftrackingapp.activity.HomeActivity;
import com.syretor.globalstafftrackingapp.model.Inquiry;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/** The inquiry, follow-up and not-interested lists in HomeActivity, fed by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InquiryListsTest {
    /**
     * JUnit makes a new instance for each test, so this initialiser gives every test its own
     * server.
     */
    private final StandInServer server = Host.server();
    private HttpServer failing;

    @After
    public void stop() {
        server.stop();
        // failing is set only by the tests that need it.
        if (failing != null) failing.stop(0);
    }

    @Test
    public void inquiryListShowsStoredInquiriesAndATapOpensTheInquiry() {
        add(server, "Anil Mehta");
        add(server, "Bhavna Rao");
        HomeActivity home = home(server, R.id.list_inquiry);
        RecyclerView list = list(home);
        waitFor(() -> names(list).size() == 2);
        // Rows come newest first, so the inquiry added second is on top and the first one is at
        // position 1.
        assertEquals(List.of("Bhavna Rao", "Anil Mehta"), names(list));
        assertOpensDetailOf(list, 1, "Anil Mehta");
    }

    @Test
    public void followUpListShowsInquiriesWithANextFollowUpAndItsDate() {
        followUp(server, add(server, "Chetan Joshi"), "Follow up", "2030-01-05");
        // An inquiry with no follow-up must stay out of the follow-up list.
        add(server, "Dina Kapoor");
        RecyclerView list = list(home(server, R.id.followup_inquiry));
        waitFor(() -> names(list).size() == 1);
        assertEquals("Chetan Joshi", names(list).get(0));
        // The row shows the next follow-up date exactly as it was stored.
        assertEquals("2030-01-05", text(list.getChildAt(0), R.id.next_followup_date));
        assertOpensDetailOf(list, 0, "Chetan Joshi");
    }

    @Test
    public void notInterestedListShowsThemAndTheRefreshButtonReloads() {
        // Only the inquiry whose follow-up is Not Interested may be listed.
        followUp(server, add(server, "Esha Nair"), "Not Interested", "");
        add(server, "Farhan Ali");
        HomeActivity home = home(server, R.id.not_interested);
        RecyclerView list = list(home);
        waitFor(() -> names(list).equals(List.of("Esha Nair")));
        // This inquiry is added after the list loaded, so it shows only once the refresh button
        // reloads, and then at the top.
        followUp(server, add(server, "Gita Sen"), "Not Interested", "");
        home.findViewById(R.id.fab_refresh).performClick();
        waitFor(() -> names(list).equals(List.of("Gita Sen", "Esha Nair")));
        assertOpensDetailOf(list, 1, "Esha Nair");
    }

    @Test
    public void leavingTheNotInterestedListBeforeItsReplyOrErrorKeepsTheAppRunning() {
        // Starting on the dashboard means each round opens the not-interested screen afresh.
        HomeActivity home = home(server, R.id.dashboard);
        for (int status : new int[]{200, 500}) {
            CountDownLatch release = new CountDownLatch(1);
            AtomicInteger answered = new AtomicInteger();
            // The held server keeps its reply until release is counted down; the screen is
            // switched away before that, so the reply arrives after the not-interested fragment is
            // gone.
            failing = Host.holding(release, answered, status, "{\"error\":[],\"data\":[]}");
            Config.API_ADDRESS = url(failing);
            open(home, R.id.not_interested);
            waitFor(() -> HomeTest.shown(home) instanceof NotInterestedFragment);
            open(home, R.id.list_inquiry);
            waitFor(() -> HomeTest.shown(home) instanceof InquiryListFragment);
            release.countDown();
            // Exactly one answer is expected before checking that no crash screen came up.
            waitFor(() -> answered.get() == 1);
            HomeTest.assertNoCrashScreen();
            failing.stop(0);
        }
    }

    @Test
    public void searchSendsTheTermAndShowsOnlyMatches() {
        followUp(server, add(server, "Harish Patel"), "Follow up", "2030-02-01");
        followUp(server, add(server, "Irfan Khan"), "Follow up", "2030-02-02");
        add(server, "Harsha Vyas");
        HomeActivity home = home(server, R.id.list_inquiry);
        // search only sets the text; the looper time inside waitFor lets a debounced search fire.
        search(home, "hars");
        waitFor(() -> names(list(home)).equals(List.of("Harsha Vyas")));
        // The follow-up screen has its own search bar, so the second term narrows that list on its
        // own.
        open(home, R.id.followup_inquiry);
        search(home, "irfan");
        waitFor(() -> names(list(home)).equals(List.of("Irfan Khan")));
    }

    @Test
    public void aSecondPageLoads() {
        for (int n = 1; n <= 25; n++) add(server, "Customer " + n);
        RecyclerView list = list(home(server, R.id.list_inquiry));
        // Customer 1 was added first, so in newest-first order it is row 24; names reads only
        // laid-out rows, so the list is scrolled there before looking.
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        list.scrollToPosition(24);
        waitFor(() -> names(list).contains("Customer 1"));
    }

    @Test
    public void anErrorReplyLeavesTheListEmptyAndStopsTheRefreshIndicator() throws IOException {
        failing = failingServer();
        // The good server is used for sign-in, but the stored address points the lists at the
        // failing server.
        HomeActivity home = home(server, url(failing), R.id.dashboard);
        assertErrorLeavesListEmpty(home, R.id.list_inquiry);
        assertErrorLeavesListEmpty(home, R.id.followup_inquiry);
    }

    // ---- shared with the other list tests ----------------------------------------------------

    /** A signed-in HomeActivity switched, through its navigation menu, to the screen of item. */
    static HomeActivity home(StandInServer server, int item) {
        return home(server, server.url(), item);
    }

    /** The same with another server address stored. */
    static HomeActivity home(StandInServer server, String url, int item) {
        Host.signIn(server);
        // Overwriting DOMAIN_API_URL after sign-in decides which server the opened HomeActivity
        // talks to.
        new Preferences(Host.app()).save("DOMAIN_API_URL", url);
        HomeActivity home = Host.open(new Intent(Host.app(), HomeActivity.class));
        open(home, item);
        return home;
    }

    /** Page requests the failing server has had. */
    static final AtomicInteger PAGE_REQUESTS = new AtomicInteger();

    /** A server that answers every request with an error reply. */
    static HttpServer failingServer() throws IOException {
        // Port 0 lets the system pick a free loopback port, which url reads back.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            // Only requests whose form body carries a page parameter are counted, so other calls
            // the app makes cannot satisfy assertErrorLeavesListEmpty.
            if (new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).contains("page=")) {
                PAGE_REQUESTS.incrementAndGet();
            }
            // The status is 200; the failure is only in the body's error flag and null data, so
            // what is tested is how the app reads that body.
            byte[] body = "{\"error\":true,\"message\":\"Database offline\",\"data\":null,\"page\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        return http;
    }

    static String url(HttpServer http) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    static void open(HomeActivity home, int item) {
        NavigationView navigation = home.findViewById(R.id.home_navigation);
        // performIdentifierAction fires the menu item as if it were chosen, and the new fragment's
        // view is then awaited.
        navigation.getMenu().performIdentifierAction(item, 0);
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container).getView() != null);
    }

    static RecyclerView list(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container)
                .requireView().findViewById(R.id.recyclerView);
    }

    /** Types into the screen's search bar. */
    static void search(HomeActivity home, String term) {
        ViewGroup bar = home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container)
                .requireView().findViewById(R.id.searchBar);
        ((EditText) bar.getChildAt(0)).setText(term);
    }

    /** The names the list shows, top to bottom. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only laid-out children are read, so rows scrolled off screen are missing from the
        // result.
        for (int n = 0; n < list.getChildCount(); n++) names.add(text(list.getChildAt(n), R.id.name));
        return names;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A finger tap in the middle of the row. */
    static void tap(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and UP at the same instant and at the row's centre make a plain tap.
            row.dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        }
        // A second of looper time lets the click handler run and record the started intent.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Polls with the clock running, so debounced searches and UI frames go ahead. */
    static void waitFor(BooleanSupplier condition) {
        Host.await(() -> {
            // Each poll first advances the main looper by 100 ms.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Posts fields (name, value, name, value ...) to the server as another client; returns its data. */
    static String post(StandInServer server, String... fields) {
        Map<String, String> map = new HashMap<>();
        // fields must come in pairs: an odd count throws on the missing value, and a repeated name
        // keeps its last value.
        for (int n = 0; n < fields.length; n += 2) map.put(fields[n], fields[n + 1]);
        return Host.post(server, map);
    }

    /** Stores an inquiry of the signed-in staff user; returns its tele_id. */
    static String add(StandInServer server, String name) {
        // The mobile number depends only on the name's length, e.g. a ten-letter name gets
        // 9825010, so names of equal length share a number.
        String reply = post(server, "action", "inquiry-add", "name", name, "mobile_no", "98250" + name.length(),
                "group_name", "Retail", "staff_id", "1", "staff_name", "staff");
        // tele_id is read from the reply's data object; followUp and the detail screen key on it.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("tele_id").getAsString();
    }

    static void followUp(StandInServer server, String teleId, String phoneOption, String date) {
        // phone_option decides which list the inquiry lands in, and the comment is built from it,
        // e.g. Follow up call.
        post(server, "action", "follow-up-history", "tele_id", teleId, "phone_option", phoneOption,
                "followup_date", date, "interest_level", "Warm", "comment", phoneOption + " call", "staff_id", "101", "staff_name", "Asha Patel");
    }

    /** Opens the list screen of item; once it has asked for a page and the reply is in, the list must be empty and still. */
    static void assertErrorLeavesListEmpty(HomeActivity home, int item) {
        // PAGE_REQUESTS is static and shared across tests, so a snapshot taken before opening is
        // compared instead of an absolute count.
        int asked = PAGE_REQUESTS.get();
        open(home, item);
        waitFor(() -> PAGE_REQUESTS.get() > asked);
        try {
            // The sleep gives the reply real time to come back, and the looper advance after it
            // runs whatever the reply posted.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView list = list(home);
        // The list sits directly in a SwipeRefreshLayout, whose spinner must have stopped after
        // the error.
        assertFalse(((SwipeRefreshLayout) list.getParent()).isRefreshing());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static void assertOpensDetailOf(RecyclerView list, int position, String name) {
        tap(list, position);
        Intent started = Host.nextStarted();
        assertEquals(InquiryDetailActivity.class.getName(), started.getComponent().getClassName());
        // The row passes the whole Inquiry under SELECTED_INQUIRY; opening the started intent then
        // checks that the title is the inquiry's name.
        Inquiry inquiry = started.getParcelableExtra("SELECTED_INQUIRY");
        assertEquals(name, inquiry.getName());
        InquiryDetailActivity detail = Host.open(started);
        assertEquals(name, detail.getSupportActionBar().getTitle());
    }
}
