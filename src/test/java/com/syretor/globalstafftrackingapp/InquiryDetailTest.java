/*
 * Robolectric tests that add an inquiry through the local server, open InquiryDetailActivity with
 * it as the SELECTED_INQUIRY extra, and drive the details, follow-up and convert tabs through the
 * app's own code. Every test starts from setUp's signed-in session and stored inquiry, and
 * tearDown stops the server, so each test gets a fresh one. Tabs are reached through tab, which
 * pages the ViewPager2 and waits for the page fragment's view. Helpers such as pick, shown and
 * loader act on tab views as a user would and poll until network replies have landed. Results are
 * checked on screen and also by asking the server directly with Host.post.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryDetailActivity;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryListFragment;
import com.syretor.globalstafftrackingapp.forms.ServiceReportActivity;
import com.syretor.globalstafftrackingapp.forms.VisitReportActivity;
import com.syretor.globalstafftrackingapp.model.Inquiry;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** An inquiry on the server opened in InquiryDetailActivity as the lists open it, and its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class InquiryDetailTest {
    private StandInServer server;
    private Inquiry inquiry;
    private InquiryDetailActivity detail;

    @Before
    public void setUp() {
        // The server is created and signed into first, so the inquiry added next and the screen's
        // later requests all go to it.
        server = Host.server();
        Host.signIn(server);
        String added = Host.post(server, Map.of("action", "inquiry-add", "name", "Ravi Kumar", "mobile_no", "9812345678",
                "email", "ravi@example.com", "city", "Pune", "staff_id", "1"));
        // The reply's data object is mapped straight onto Inquiry, so the test holds the tele_id
        // the server assigned; the history queries further down search by it.
        inquiry = new Gson().fromJson(JsonParser.parseString(added).getAsJsonObject().get("data"), Inquiry.class);
        detail = Host.open(new Intent(Host.app(), InquiryDetailActivity.class)
                .putExtra(InquiryListFragment.SELECTED_INQUIRY, inquiry));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void detailsTabListsFieldsAndOpensTheReportForms() {
        // A HashMap is needed because Map.of is immutable and takes at most ten pairs, while this
        // request carries over twenty fields.
        Map<String, String> fields = new HashMap<>(Map.of("action", "inquiry-add", "staff_id", "1"));
        for (String field : new String[]{"comp_name", "address", "alternate_mobile", "landline_no", "alternate_landline",
                "country", "state", "city", "data_name", "data_source", "tag", "website", "group_name", "sub_group_name",
                "interest_level", "comment", "subject", "message"}) {
            // Each value is a fixed prefix plus the field's own name, so a text ending in
            // comp_name on screen can only have come from that field.
            fields.put(field, "Ravi's " + field);
        }
        fields.putAll(Map.of("name", "Ravi Kumar", "mobile_no", "9812345678", "email", "ravi@example.com"));
        // This fuller inquiry replaces the one from setUp and gets its own detail screen, so every
        // optional field has a value to show.
        inquiry = new Gson().fromJson(JsonParser.parseString(Host.post(server, fields)).getAsJsonObject().get("data"), Inquiry.class);
        detail = Host.open(new Intent(Host.app(), InquiryDetailActivity.class)
                .putExtra(InquiryListFragment.SELECTED_INQUIRY, inquiry));
        assertEquals("Ravi Kumar", String.valueOf(detail.getSupportActionBar().getTitle()));
        View details = tab(0).getView();
        // The details tab fills in after its view exists, so the test polls until both a basic
        // field and an optional one are on screen.
        Host.await(() -> shown(details, "ravi@example.com") && shown(details, "Ravi's comp_name"));

        View window = detail.getWindow().getDecorView();
        int[] fab = new int[2];
        details.findViewById(R.id.fab_edit).getLocationInWindow(fab);
        // Each report button must lie fully inside the window and start no higher than the edit
        // button's bottom edge, so the floating button cannot cover it.
        for (int button : new int[]{R.id.visit_report, R.id.service_report}) {
            View view = details.findViewById(button);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // A zero height or a top edge outside the window means the button was not laid out
            // where a user could tap it.
            assertTrue(view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight());
            assertTrue(fab[1] + details.findViewById(R.id.fab_edit).getHeight() <= at[1]);
        }

        details.findViewById(R.id.visit_report).performClick();
        assertEquals(VisitReportActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        // The click stores the inquiry in Preferences before the form starts; matching tele_id
        // shows the form will find the right inquiry.
        Inquiry stored = new Preferences(Host.app()).getObject("visit_report_inquiry_key", Inquiry.class);
        assertEquals(inquiry.getTeleId(), stored.getTeleId());
        details.findViewById(R.id.service_report).performClick();
        assertEquals(ServiceReportActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        stored = new Preferences(Host.app()).getObject(PrefKeys.SERVICE_REPORT_INQUIRY_KEY, Inquiry.class);
        assertEquals(inquiry.getTeleId(), stored.getTeleId());
    }

    @Test
    public void followUpIsSentAndTheHistoryReloads() {
        View view = followUpTab();
        // A new inquiry has no history yet, so the empty-history text must show before anything is
        // sent.
        assertTrue(NewInquiryTest.shows(view, "No follow-up history found"));
        pick(view, R.id.assign_staff, 0);
        // Position 1 reveals date, time and comment (see phoneOptionPositionsRevealTheirInputs);
        // only the comment is filled, yet the submit still goes through.
        pick(view, R.id.phone_call_options, 1);
        ((TextInputLayout) view.findViewById(R.id.comment)).getEditText().setText("Call back on Monday");
        view.findViewById(R.id.submit).performClick();
        // Success is judged by the comment appearing in the reloaded history list and the loader's
        // spinner being hidden again.
        Host.await(() -> shown(view, "Call back on Monday") && loader(view).getVisibility() == View.GONE);
        String history = Host.post(server, Map.of("action", "tele-comments", "search", "{\"tele_id\":\"" + inquiry.getTeleId() + "\"}"));
        assertTrue(history.contains("Call back on Monday") && history.contains("Follow up and Remark"));

        view.findViewById(R.id.call_customer).performClick();
        // The call button dials the inquiry's mobile number as a tel: URI.
        assertEquals("tel:9812345678", Host.nextStarted().getDataString());
    }

    @Test
    public void followUpSubmitWithAVisibleFieldEmptySendsNothing() {
        View view = followUpTab();
        pick(view, R.id.assign_staff, 0);
        // Position 2 shows only the comment field, which is left empty, so the form must refuse to
        // send.
        pick(view, R.id.phone_call_options, 2);
        view.findViewById(R.id.submit).performClick();
        assertEquals("Please enter all the required values before submitting.", ShadowToast.getTextOfLatestToast());
        // Running the looper lets any request that was queued anyway reach the server before the
        // history is checked.
        ShadowLooper.idleMainLooper();
        String history = Host.post(server, Map.of("action", "tele-comments", "search", "{\"tele_id\":\"" + inquiry.getTeleId() + "\"}"));
        // An empty data array proves that no follow-up was stored.
        assertTrue(history.contains("\"data\":[]"));
    }

    @Test
    public void phoneOptionPositionsRevealTheirInputs() {
        View view = followUpTab();
        // Visible inputs expected for each phone option position, written as the input names
        // joined by spaces in the order of inputs; position 2, for example, shows only the comment
        // box.
        String[] expected = {"date time remark", "date time comment", "comment", "date time", "date time comment", "date time"};
        int[] inputs = {R.id.next_followup_date, R.id.followup_time, R.id.default_remark, R.id.comment};
        String[] names = {"date", "time", "remark", "comment"};
        for (int position = 0; position < expected.length; position++) {
            pick(view, R.id.phone_call_options, position);
            StringBuilder shown = new StringBuilder();
            for (int i = 0; i < inputs.length; i++) {
                // Only VISIBLE counts, so INVISIBLE and GONE inputs are both left out; date and
                // time visible gives the string date time.
                if (view.findViewById(inputs[i]).getVisibility() == View.VISIBLE) shown.append(shown.length() > 0 ? " " : "").append(names[i]);
            }
            assertEquals("position " + position, expected[position], shown.toString());
        }
    }

    @Test
    public void pickersFillTheFollowUpDateAndTimeAndALaterFollowUpWithoutThemSendsNone() {
        View view = followUpTab();
        // Position 3 shows only date and time, so both pickers can be reached without a comment.
        pick(view, R.id.phone_call_options, 3);
        EditText date = ((TextInputLayout) view.findViewById(R.id.next_followup_date)).getEditText();
        // Focusing the date field opens the date picker; the looper must run before the dialog
        // fragment can be found by its tag.
        date.requestFocus();
        ShadowLooper.idleMainLooper();
        DatePickerDialog datePicker = (DatePickerDialog) detail.getSupportFragmentManager().findFragmentByTag("dpicker");
        // The picker's month is zero-based, so month 2 becomes March and the field reads
        // 2027-03-05.
        datePicker.onDayOfMonthSelected(2027, 2, 5);
        datePicker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2027-03-05", date.getText().toString());

        EditText time = ((TextInputLayout) view.findViewById(R.id.followup_time)).getEditText();
        time.requestFocus();
        ShadowLooper.idleMainLooper();
        // Unlike the date picker, the time picker lives in the follow-up tab fragment's child
        // manager, and that fragment is found under the ViewPager2 tag f1.
        TimePickerDialog timePicker = (TimePickerDialog) detail.getSupportFragmentManager().findFragmentByTag("f1")
                .getChildFragmentManager().findFragmentByTag("timepicker");
        // The listener is called directly, and 9, 5 and 7 are written zero-padded as 09:05:07.
        timePicker.getOnTimeSetListener().onTimeSet(timePicker, 9, 5, 7);
        assertEquals("09:05:07", time.getText().toString());

        pick(view, R.id.assign_staff, 0);
        view.findViewById(R.id.submit).performClick();
        // A successful send clears the date field, and the server's history then holds the picked
        // date.
        Host.await(() -> history().contains("2027-03-05") && date.getText().length() == 0 && loader(view).getVisibility() == View.GONE);
        // Position 2 has no date or time inputs, so this later follow-up must carry neither value.
        pick(view, R.id.phone_call_options, 2);
        ((TextInputLayout) view.findViewById(R.id.comment)).getEditText().setText("Bought elsewhere");
        view.findViewById(R.id.submit).performClick();
        Host.await(() -> shown(view, "Bought elsewhere") && loader(view).getVisibility() == View.GONE);
        // Element 0 of the history data is taken as the follow-up just sent.
        JsonObject newest = JsonParser.parseString(history()).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        // Joining both values and expecting an empty string checks that date and time were both
        // sent empty.
        assertEquals("", newest.get("followup_date").getAsString() + newest.get("followup_time").getAsString());
    }

    @Test
    public void convertAndMessageReachTheServer() {
        View view = convertTab();
        view.findViewById(R.id.convert_to_client).performClick();
        // The button is hidden while the request runs, so its return means the reply has been
        // handled.
        Host.await(() -> view.findViewById(R.id.convert_to_client).getVisibility() == View.VISIBLE);
        assertTrue(NewInquiryTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Converted"));
        // The server's own list must now show the inquiry with status Client.
        assertTrue(Host.post(server, Map.of("action", "inquiry-list", "page", "1")).contains("\"status\":\"Client\""));

        ((EditText) view.findViewById(R.id.inquiry_message)).setText("Please call this client");
        view.findViewById(R.id.send_inquiry_message).performClick();
        // The success text is looked for anywhere in the activity's content view.
        Host.await(() -> NewInquiryTest.shows(detail.findViewById(android.R.id.content), "Success"));
        assertTrue(Host.post(server, Map.of("action", "admin-messages", "page", "1")).contains("Please call this client"));
    }

    @Test
    public void convertErrorIsShownAndTheButtonComesBack() {
        // Converting the inquiry on the server first, under staff 2, makes the app's own convert
        // request get the already-a-client error.
        Host.post(server, Map.of("action", "convert-to-client", "tele_id", inquiry.getTeleId(), "staff_id", "2"));
        View view = convertTab();
        view.findViewById(R.id.convert_to_client).performClick();
        // The button hides at once on click and must come back after the error, with the loader
        // hidden, so the user can try again.
        assertEquals(View.GONE, view.findViewById(R.id.convert_to_client).getVisibility());
        Host.await(() -> view.findViewById(R.id.convert_to_client).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.findViewById(R.id.loader).getVisibility());
        assertTrue(NewInquiryTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "already a client"));
    }

    @Test
    public void messageToAStoppedServerShowsTheError() {
        View view = convertTab();
        // Stopping the server after the tab has loaded makes only the message request fail to
        // connect.
        server.stop();
        ((EditText) view.findViewById(R.id.inquiry_message)).setText("Please call this client");
        view.findViewById(R.id.send_inquiry_message).performClick();
        Host.await(() -> NewInquiryTest.shows(detail.findViewById(android.R.id.content), "Failed to connect"));
        // The connection error must show on screen instead of ending in the crash screen.
        HomeTest.assertNoCrashScreen();
    }

    @Test
    public void leavingBeforeTheConvertReplyOrErrorKeepsTheAppRunning() {
        // Runs once with a success status and once with 500, so both the reply path and the error
        // path run after the screen is gone.
        for (int status : new int[]{200, 500}) {
            // A controller is built here instead of Host.open so the test can drive the activity
            // through to destroyed.
            ActivityController<InquiryDetailActivity> screen = Robolectric.buildActivity(InquiryDetailActivity.class,
                    new Intent(Host.app(), InquiryDetailActivity.class).putExtra(InquiryListFragment.SELECTED_INQUIRY, inquiry)).setup();
            detail = screen.get();
            View view = convertTab();
            CountDownLatch release = new CountDownLatch(1);
            AtomicInteger answered = new AtomicInteger();
            HttpServer held = Host.holding(release, answered, status, "{\"error\":[],\"data\":{}}");
            // Pointing Config.API_ADDRESS at the held server after the tab has loaded sends the
            // convert request there.
            Config.API_ADDRESS = InquiryListsTest.url(held);
            view.findViewById(R.id.convert_to_client).performClick();
            // The activity is destroyed before release is counted down, so the held reply reaches
            // code whose screen no longer exists.
            screen.pause().stop().destroy();
            release.countDown();
            // answered counts the replies the held server sent; waiting for it ensures the late
            // reply went out before the crash check.
            Host.await(() -> answered.get() > 0);
            HomeTest.assertNoCrashScreen();
            held.stop(0);
        }
    }

    /**
     * Reads this inquiry's stored follow-up history straight from the server, searched by tele_id.
     */
    private String history() {
        return Host.post(server, Map.of("action", "tele-comments", "search", "{\"tele_id\":\"" + inquiry.getTeleId() + "\"}"));
    }

    /**
     * Jumping without smooth scrolling makes ViewPager2 create the page at once; its
     * FragmentStateAdapter tags each page f plus the item id, which is the position here.
     */
    private Fragment tab(int position) {
        ((ViewPager2) detail.findViewById(R.id.inquiry_detail_pager)).setCurrentItem(position, false);
        Host.await(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentByTag("f" + position);
            return f != null && f.getView() != null;
        });
        return detail.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** The follow-up tab once its input data and the history have arrived. */
    private View followUpTab() {
        View view = tab(1).getView();
        SmartMaterialSpinner<?> staff = view.findViewById(R.id.assign_staff);
        // The tab is ready only when the staff list has items, the loader is hidden and the
        // history recycler has an adapter; picking earlier would find an empty drop-down.
        Host.await(() -> !staff.getItem().isEmpty() && loader(view).getVisibility() == View.GONE
                && ((androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.tele_comment_recycler)).getAdapter() != null);
        return view;
    }

    /** The follow-up tab's spinner (the include's root carries the same id). */
    private static View loader(View view) {
        return ((ViewGroup) view.findViewById(R.id.loader)).getChildAt(0);
    }

    /** Lets a frame pass, so lists lay out their rows, then looks for the text. */
    private static boolean shown(View root, String text) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return NewInquiryTest.shows(root, text);
    }

    private View convertTab() {
        return tab(2).getView();
    }

    /** Opens a drop-down and taps the item at position, as the user would. */
    private static void pick(View root, int spinner, int position) {
        root.findViewById(spinner).performClick();
        // The spinner shows its choices as an AlertDialog; tapping an item must close it, so a
        // failed pick shows up here.
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(choices);
        shadowOf(choices).clickOnItem(position);
        assertFalse(choices.isShowing());
    }
}
