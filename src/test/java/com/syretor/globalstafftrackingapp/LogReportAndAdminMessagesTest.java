package com.syretor.globalstafftrackingapp;

import static com.syretor.globalstafftrackingapp.InquiryListsTest.add;
import static com.syretor.globalstafftrackingapp.InquiryListsTest.assertErrorLeavesListEmpty;
import static com.syretor.globalstafftrackingapp.InquiryListsTest.followUp;
import static com.syretor.globalstafftrackingapp.InquiryListsTest.home;
import static com.syretor.globalstafftrackingapp.InquiryListsTest.list;
import static com.syretor.globalstafftrackingapp.InquiryListsTest.names;
import static com.syretor.globalstafftrackingapp.InquiryListsTest.open;
import static com.syretor.globalstafftrackingapp.InquiryListsTest.post;
import static com.syretor.globalstafftrackingapp.InquiryListsTest.search;
import static com.syretor.globalstafftrackingapp.InquiryListsTest.tap;
import static com.syretor.globalstafftrackingapp.InquiryListsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sun.net.httpserver.HttpServer;
import com.syretor.globalstafftrackingapp.activity.HomeActivity;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** The log report (the follow-ups made) and the messages sent to the admin, in HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class LogReportAndAdminMessagesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and stop() ends
     * it afterwards.
     */
    private final StandInServer server = Host.server();
    /**
     * Stays null unless the error test starts it, which is why stop() checks it before stopping.
     */
    private HttpServer failing;

    @After
    public void stop() {
        server.stop();
        // A delay of 0 stops the HttpServer at once instead of waiting for exchanges that are
        // still open.
        if (failing != null) failing.stop(0);
    }

    @Test
    public void logReportListsTheFollowUpsAndATapShowsTheEntry() {
        // The status and date are posted here. "Asha Patel", "Warm" and "Follow up call" are not
        // sent by this test, so the sheet can only get them from the server's replies.
        followUp(server, add(server, "Kiran Desai"), "Follow up", "2030-03-04");
        RecyclerView list = list(home(server, R.id.log_report));
        // The list loads asynchronously, so the test polls until it holds exactly the one seeded
        // name.
        waitFor(() -> names(list).equals(List.of("Kiran Desai")));
        tap(list, 0);
        String sheet = sheetText();
        // Every TextView in the sheet, labels included, is joined with newlines, so each value is
        // checked for containment and not for equality.
        for (String shown : new String[]{"Kiran Desai", "Asha Patel", "Warm", "Follow up", "2030-03-04", "Follow up call"}) {
            assertTrue(shown + " in " + sheet, sheet.contains(shown));
        }
    }

    @Test
    public void adminMessagesListTheMessagesSentAndATapShowsTheMessage() {
        message(add(server, "Leela Iyer"), "Customer wants a discount");
        RecyclerView list = list(home(server, R.id.admin_messages));
        waitFor(() -> names(list).equals(List.of("Leela Iyer")));
        tap(list, 0);
        String sheet = sheetText();
        assertTrue(sheet, sheet.contains("Leela Iyer") && sheet.contains("Customer wants a discount") && sheet.contains("Asha Patel"));
    }

    @Test
    public void searchNarrowsBothLists() {
        String mohan = add(server, "Mohan Das");
        String nisha = add(server, "Nisha Roy");
        // Both follow-ups are sent with an empty date.
        followUp(server, mohan, "Ringing", "");
        followUp(server, nisha, "Not Reachable", "");
        message(mohan, "Wrong number");
        message(nisha, "Asked for a brochure");
        HomeActivity home = home(server, R.id.log_report);
        waitFor(() -> names(list(home)).size() == 2);
        // The query is lowercase while the name is "Mohan Das", so matching has to ignore case to
        // leave that row.
        search(home, "mohan");
        waitFor(() -> names(list(home)).equals(List.of("Mohan Das")));
        // After the switch the admin list must show both rows again, so the earlier search must
        // not narrow the newly opened list.
        open(home, R.id.admin_messages);
        waitFor(() -> names(list(home)).size() == 2);
        // "brochure" appears only in Nisha's message text and not in any name, so this checks that
        // the search also covers message bodies.
        search(home, "brochure");
        waitFor(() -> names(list(home)).equals(List.of("Nisha Roy")));
    }

    @Test
    public void anErrorReplyLeavesBothListsEmpty() throws IOException {
        // The error list checks run on a home screen opened on the dashboard and pointed at the
        // failing server's URL.
        failing = InquiryListsTest.failingServer();
        HomeActivity home = home(server, InquiryListsTest.url(failing), R.id.dashboard);
        assertErrorLeavesListEmpty(home, R.id.log_report);
        assertErrorLeavesListEmpty(home, R.id.admin_messages);
    }

    private void message(String teleId, String message) {
        // Sends the message as staff 1 through the server's send-inquiry-message action.
        post(server, "action", "send-inquiry-message", "tele_id", teleId, "message", message, "staff_id", "1");
    }

    /** The text of the bottom sheet now showing. */
    private static String sheetText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is a BottomSheetDialog that is still showing, so an old
        // or closed dialog is never read.
        assertTrue(dialog instanceof BottomSheetDialog && dialog.isShowing());
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    /**
     * Walks the view tree depth first and adds each TextView's text followed by a newline. Given a
     * header label and a value, the result is "Name\nKiran Desai\n".
     */
    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) collect(((ViewGroup) view).getChildAt(n), text);
        }
    }
}
