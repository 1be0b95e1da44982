package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._ui.FormFieldInputItem;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryDetailActivity;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryListFragment;
import com.syretor.globalstafftrackingapp._ui.inquiry.NewInquiryFragment;
import com.syretor.globalstafftrackingapp.activity.HomeActivity;
import com.syretor.globalstafftrackingapp.model.Inquiry;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/** The three-step new / edit inquiry form hosted by HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class NewInquiryTest {
    private StandInServer server;
    /**
     * Set only by record(), so most tests leave it null.
     */
    private HttpServer recorder;

    @Before
    public void setUp() {
        server = Host.server();
        Host.signIn(server);
    }

    @After
    public void tearDown() {
        if (recorder != null) recorder.stop(0);
        server.stop();
    }

    @Test
    public void newInquiryIsStoredAndListed() {
        HomeActivity home = home();
        View form = openForm(home);
        fillStepOne(form, "Meera Shah");
        fillRestAndSubmit(form);
        // The success dialog is kept so that its button can be pressed after the server's list has
        // been checked.
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // The names are quoted so they match whole JSON string values in the raw list reply.
        // "Surat" is the city that fillRestAndSend chooses.
        assertTrue(inquiryList().contains("\"Meera Shah\""));
        assertTrue(inquiryList().contains("\"Surat\""));

        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> current(home) instanceof InquiryListFragment);
        Host.await(() -> {
            // Each poll moves the main looper's clock forward 300 ms, so delayed UI work such as
            // the list refresh can run before the row text is checked.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return shows(current(home).getView(), "Meera Shah");
        });
    }

    @Test
    public void emptyRequiredFieldBlocksNext() {
        View form = openForm(home());
        // Only the mobile number is filled, so the required Name field stays empty.
        field(form, "Mobile Number").setValue("9876543210");
        form.findViewById(R.id.next_btn).performClick();
        assertTrue(field(form, "Name").getError());
        // The failed validation must keep step one visible and step two hidden.
        assertEquals(View.VISIBLE, form.findViewById(R.id.step_one_container_scrollview).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.step_two_container_scrollview).getVisibility());
    }

    @Test
    public void cascadesFollowTheChosenParentAlsoWhenRestored() {
        HomeActivity home = home();
        View form = openForm(home);
        // Choosing a parent value narrows the child's options: Country India gives two states,
        // State Maharashtra gives Mumbai and Pune, and Group Wholesale gives only Textiles. Group
        // and Interest Level keep their full lists.
        field(form, "Country").setValue("India");
        assertEquals(List.of("Gujarat", "Maharashtra"), options(field(form, "State")));
        field(form, "State").setValue("Maharashtra");
        assertEquals(List.of("Mumbai", "Pune"), options(field(form, "Choose City")));
        field(form, "Group").setValue("Wholesale");
        assertEquals(List.of("Textiles"), options(field(form, "Sub Group")));
        assertEquals(List.of("Retail", "Wholesale"), options(field(form, "Group")));
        assertEquals(List.of("Hot", "Warm", "Cold"), options(field(form, "Interest Level")));

        // Reopening the form must restore the chosen State together with the option lists that
        // match its parents, not only the value.
        View again = openForm(home);
        assertEquals("Maharashtra", field(again, "State").getValue());
        assertEquals(List.of("Gujarat", "Maharashtra"), options(field(again, "State")));
        assertEquals(List.of("Mumbai", "Pune"), options(field(again, "Choose City")));
    }

    @Test
    public void editSendsTeleIdAndHiddenFieldsAreLeftOut() throws IOException {
        List<String> bodies = record();
        View form = openForm(home());
        // The Tag field is absent from a new form, so find returns null instead of throwing.
        assertEquals(null, find(form, "Tag"));
        fillStepOne(form, "Kiran Rao");
        fillRestAndSubmit(form);
        String added = last(bodies, "inquiry-add");
        // A new inquiry's request must carry neither a tag nor a tele_id.
        assertFalse(added.contains("tag=") || added.contains("tele_id="));

        // Stores an inquiry with tag "vip" directly on the server and turns the reply's "data"
        // object into an Inquiry, so it has the server-assigned tele id.
        Inquiry stored = new Gson().fromJson(JsonParser.parseString(Host.post(server, Map.of("action", "inquiry-add",
                "name", "Old Name", "mobile_no", "111", "tag", "vip", "staff_id", "1"))).getAsJsonObject().get("data"), Inquiry.class);
        // The stored inquiry is passed as an extra. Pressing the edit button starts a
        // HomeActivity, which is opened from the next started intent.
        InquiryDetailActivity detail = Host.open(new Intent(Host.app(), InquiryDetailActivity.class)
                .putExtra(InquiryListFragment.SELECTED_INQUIRY, stored));
        Host.await(() -> detail.findViewById(R.id.fab_edit) != null);
        detail.findViewById(R.id.fab_edit).performClick();
        HomeActivity editing = Host.open(Host.nextStarted());
        View edit = awaitForm(editing);
        // In edit mode the Tag field is shown and holds the stored value.
        assertEquals("vip", field(edit, "Tag").getValue());
        field(edit, "Name").setValue("New Name");
        fillRestAndSubmit(edit);
        String sent = last(bodies, "inquiry-add");
        // An edit must resend the inquiry's tele_id and its tag, even though the user never
        // touched the tag.
        assertTrue(sent.contains("tele_id=" + stored.getTeleId()) && sent.contains("tag=vip"));
        String list = inquiryList();
        // The old name must be gone, so the edit replaced the record instead of adding a second
        // one.
        assertTrue(list.contains("\"New Name\"") && !list.contains("Old Name"));
    }

    @Test
    public void stoppedServerShowsTheErrorsWithoutTheCrashScreen() {
        HomeActivity home = home();
        View form = openForm(home);
        fillStepOne(form, "Meera Shah");
        // The server is stopped after step one, so only the submit request fails to connect.
        server.stop();
        fillRestAndSend(form);
        Host.await(() -> shows(home.findViewById(android.R.id.content), "Failed to connect"));
        HomeTest.assertNoCrashScreen();

        // Opening the form again now fails to fetch its metadata. That failure must show a dialog
        // offering Retry, without the crash screen.
        home.openFragment(R.id.new_inquiry, null);
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Retry"));
        HomeTest.assertNoCrashScreen();
    }

    // ---- helpers, also used by InquiryDetailTest -------------------------------------------------

    /** HomeActivity as a signed-in user opens it; its dashboard stores the form settings. */
    static HomeActivity home() {
        // setup() runs the activity through create, start and resume. The stored "website"
        // preference is the sign that the dashboard finished saving the settings.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.await(() -> new Preferences(Host.app()).checkIfExist("website"));
        return home;
    }

    private static View openForm(HomeActivity home) {
        home.openFragment(R.id.new_inquiry, null);
        return awaitForm(home);
    }

    /** The form once its metadata has filled the drop-downs. */
    private static View awaitForm(HomeActivity home) {
        // The drop-downs are filled after the fragment's view exists, so the wait also requires
        // the Interest Level and Country options to be non-empty.
        Host.await(() -> current(home) instanceof NewInquiryFragment && current(home).getView() != null
                && find(current(home).getView(), "Interest Level") != null
                && !options(field(current(home).getView(), "Interest Level")).isEmpty()
                && !options(field(current(home).getView(), "Country")).isEmpty());
        return current(home).getView();
    }

    static Fragment current(HomeActivity home) {
        // Returns whichever fragment currently sits in the home container, which changes as the
        // tests navigate.
        return home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
    }

    private static void fillStepOne(View form, String name) {
        field(form, "Name").setValue(name);
        field(form, "Mobile Number").setValue("9876543210");
    }

    /** Steps two and three (step one already filled), then waits for the success dialog. */
    private static void fillRestAndSubmit(View form) {
        // The dialog shown before the submit is kept, so that only a new AlertDialog ends the wait
        // and an earlier one cannot.
        Dialog before = ShadowDialog.getLatestDialog();
        fillRestAndSend(form);
        Host.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Steps two and three (step one already filled), then the submit tap. */
    private static void fillRestAndSend(View form) {
        // The first two next clicks advance from step one to two and from two to three. The third
        // one submits.
        form.findViewById(R.id.next_btn).performClick();
        // Values are set parent first, because a child's options exist only after its parent is
        // chosen. "Gujarat" is offered only once India is set.
        field(form, "Country").setValue("India");
        field(form, "State").setValue("Gujarat");
        field(form, "Choose City").setValue("Surat");
        form.findViewById(R.id.next_btn).performClick();
        field(form, "Group").setValue("Retail");
        field(form, "Sub Group").setValue("Grocery");
        field(form, "Interest Level").setValue("Hot");
        form.findViewById(R.id.next_btn).performClick();
    }

    private String inquiryList() {
        // Returns the raw reply text for page 1 with an empty search, for containment checks.
        return Host.post(server, Map.of("action", "inquiry-list", "page", "1", "search", ""));
    }

    static FormFieldInputItem field(View root, String title) {
        // Unlike find, field fails the test when no field has the given hint.
        FormFieldInputItem item = find(root, title);
        if (item == null) throw new AssertionError("no field " + title);
        return item;
    }

    static FormFieldInputItem find(View root, String title) {
        // A FormFieldInputItem is matched on its own hint and never searched inside. Otherwise the
        // search goes depth first and returns the first match.
        if (root instanceof FormFieldInputItem) {
            TextInputLayout layout = root.findViewById(R.id.text_input_layout);
            return title.contentEquals(layout.getHint()) ? (FormFieldInputItem) root : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                FormFieldInputItem item = find(((ViewGroup) root).getChildAt(i), title);
                if (item != null) return item;
            }
        }
        return null;
    }

    private static List<String> options(FormFieldInputItem item) {
        List<String> options = new ArrayList<>();
        ListAdapter adapter = dropDown(item).getAdapter();
        // A missing adapter gives an empty list. Items are turned into strings with
        // String.valueOf.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) options.add(String.valueOf(adapter.getItem(i)));
        return options;
    }

    private static AutoCompleteTextView dropDown(View root) {
        // Returns the first AutoCompleteTextView found depth first, or null if there is none.
        if (root instanceof AutoCompleteTextView) return (AutoCompleteTextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            AutoCompleteTextView found = dropDown(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Whether a shown text view under root contains text. */
    static boolean shows(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, because the recursion stops there.
        if (root == null || root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Points the app at a pass-through to the server that keeps each request body. */
    private List<String> record() throws IOException {
        // CopyOnWriteArrayList is used because the handler adds bodies on the HttpServer's thread
        // while the test reads them.
        List<String> bodies = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // The kept copy is URL-decoded so that checks such as "tele_id=" match plain text. The
            // raw bytes are what get forwarded.
            bodies.add(URLDecoder.decode(new String(body, StandardCharsets.UTF_8), StandardCharsets.UTF_8));
            HttpURLConnection c = (HttpURLConnection) new URL(server.url()).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            byte[] reply = c.getInputStream().readAllBytes();
            exchange.sendResponseHeaders(c.getResponseCode(), reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        recorder.start();
        // The "/" context catches every path, including the "/api/" suffix added to this URL.
        String url = "http://127.0.0.1:" + recorder.getAddress().getPort() + "/api/";
        // Both the stored address and Config.API_ADDRESS are replaced, so requests made from
        // either setting go through the recorder.
        new Preferences(Host.app()).save("DOMAIN_API_URL", url);
        Config.API_ADDRESS = url;
        return bodies;
    }

    private static String last(List<String> bodies, String action) {
        // Scans from newest to oldest, so an edit after an add returns the edit's body.
        for (int i = bodies.size() - 1; i >= 0; i--) if (bodies.get(i).contains("action=" + action)) return bodies.get(i);
        throw new AssertionError("no " + action + " request");
    }
}
