/*
 * Tests the call history screen end to end. DeviceCallLog is a content provider registered under
 * CallLog's authority that returns the rows in its static CALLS list; setUp fills that list with
 * three calls, starts a server and signs in. Each test opens Home, switches to the call history
 * fragment and reads the caller text of each laid-out row, using settle to run the main looper
 * until the list matches. The tests cover name search and opening a call, oldest-first order and
 * date search, and a pull-to-refresh that picks up a call added afterwards.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syretor.globalstafftrackingapp._ui.CallHistoryFragment;
import com.syretor.globalstafftrackingapp.activity.CallLogActivity;
import com.syretor.globalstafftrackingapp.activity.HomeActivity;
import com.syretor.globalstafftrackingapp.databinding.FragmentCallHistoryBinding;

import java.lang.reflect.Field;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/** The phone's call log listed from Room, searched, refreshed, and one call opened. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryTest {
    private StandInServer server;

    /** The phone's call log, which the device (here the host) holds: a provider for CallLog's authority. */
    public static class DeviceCallLog extends ContentProvider {
        /**
         * Static, so the test and the provider instance Robolectric creates share the same rows;
         * install clears the list so rows do not carry over between tests.
         */
        static final List<Object[]> CALLS = new ArrayList<>();

        static void install() {
            CALLS.clear();
            // Registers this provider for CallLog's authority, so the app's call-log queries reach
            // it.
            Robolectric.buildContentProvider(DeviceCallLog.class).create(CallLog.AUTHORITY);
        }

        static void add(String number, String name, String utc) {
            // Values follow the cursor's column order: an id counting from 1, the number, the
            // cached name, the time in epoch milliseconds, a 42-second duration and the outgoing
            // type. Instant.parse needs an ISO-8601 instant ending in Z.
            CALLS.add(new Object[]{CALLS.size() + 1, number, name, Instant.parse(utc).toEpochMilli(), 42, CallLog.Calls.OUTGOING_TYPE});
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and sort order are ignored, and every row comes back in the
            // order it was added, so any other order on screen comes from the app.
            MatrixCursor cursor = new MatrixCursor(new String[]{CallLog.Calls._ID, CallLog.Calls.NUMBER,
                    CallLog.Calls.CACHED_NAME, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE});
            for (Object[] call : CALLS) cursor.addRow(call);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports a successful load.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The log is read-only here: insert returns null, and delete and update change no rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        DeviceCallLog.install();
        DeviceCallLog.add("5550101", "Alice", "2024-03-05T12:00:00Z");
        // A call with no cached name; its row shows the number instead.
        DeviceCallLog.add("5550202", null, "2024-01-10T12:00:00Z");
        DeviceCallLog.add("5550303", "Bob", "2024-06-20T12:00:00Z");
        server = Host.server();
        Host.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void deviceCallsAreListedSearchedByNameAndOpened() {
        FragmentCallHistoryBinding view = openCallHistory();
        // All three calls from setUp are listed.
        settle(() -> rows(view.recyclerView).size() == 3);

        ((EditText) view.searchBar.getChildAt(0)).setText("Ali");
        // Only one cached name contains "Ali".
        settle(() -> rows(view.recyclerView).equals(List.of("Alice")));

        // The first row is now the only match; tapping it starts CallLogActivity, whose caller and
        // number fields must match that call.
        view.recyclerView.getChildAt(0).performClick();
        Intent detail = Host.nextStarted();
        assertEquals(CallLogActivity.class.getName(), detail.getComponent().getClassName());
        CallLogActivity call = Host.open(detail);
        assertEquals("Alice", ((TextView) call.findViewById(R.id.caller)).getText().toString());
        assertEquals("5550101", ((TextView) call.findViewById(R.id.call2)).getText().toString());
    }

    /** The DAO orders by device_timestamp ascending and matches the call date as MM/dd/yyyy (UTC). */
    @Test
    public void oldestFirstDateTextSearchAndPullToRefreshRereadsTheLog() throws Exception {
        FragmentCallHistoryBinding view = openCallHistory();
        // The provider returns the calls in the order added, but the list shows them by call time,
        // earliest first.
        settle(() -> rows(view.recyclerView).equals(List.of("5550202", "Alice", "Bob")));

        EditText search = (EditText) view.searchBar.getChildAt(0);
        // A MM/dd/yyyy date matches only the call placed on that day.
        search.setText("06/20/2024");
        settle(() -> rows(view.recyclerView).equals(List.of("Bob")));
        // Cleared so that the full list returns before the refresh.
        search.setText("");

        DeviceCallLog.add("5550404", "Carol", "2024-07-01T12:00:00Z");
        // SwipeRefreshLayout keeps its listener in the private field mListener; reflection fetches
        // the fragment's listener so the test can run a refresh as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view.swipeRefresh)).onRefresh();
        // The added call is the latest, so it appears last.
        settle(() -> rows(view.recyclerView).equals(List.of("5550202", "Alice", "Bob", "Carol")));
    }

    /** Signed in, the launcher routes to Home; the user picks Call history in its menu. */
    private static FragmentCallHistoryBinding openCallHistory() {
        HomeActivity home = Host.open(Host.launchAndRoute());
        home.openFragment(R.id.call_history, null);
        // Runs the fragment transaction now, so that findFragmentById finds the fragment.
        home.getSupportFragmentManager().executePendingTransactions();
        return ((CallHistoryFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container)).getBinding();
    }

    /** The caller shown on each row, top to bottom. */
    private static List<String> rows(RecyclerView list) {
        // Measured and laid out at a fixed 480 by 4000 pixels so the RecyclerView creates child
        // views for all the rows; only laid-out children are read.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        String[] names = new String[list.getChildCount()];
        for (int n = 0; n < names.length; n++) {
            // Each row's name view holds the caller's name, or the number when there is no name.
            names[n] = ((TextView) list.getChildAt(n).findViewById(R.id.name)).getText().toString();
        }
        return Arrays.asList(names);
    }

    /** Lets time pass on the main looper (the search waits 1 s for typing to stop) until the condition holds. */
    static void settle(BooleanSupplier condition) {
        // Gives up after 15 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 15 s");
            // Moves the main looper's clock forward by 100 ms and runs what falls due, so the 1 s
            // search delay passes after about ten passes.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                // A short real sleep lets work on background threads finish between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
