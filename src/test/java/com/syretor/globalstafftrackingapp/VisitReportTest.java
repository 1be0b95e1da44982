/*
 * Drives the visit report form end to end against a local server: each test signs in, seeds an
 * inquiry through the server's API, and opens the form from the inquiry detail screen. Photos are
 * fed through the image picker activity by answering its chooser, and the test then reads back
 * what the server stored through its list action. The only shared state is the server field, which
 * setUp creates and tearDown stops for every test. A photo pick has a fixed order: tap the field,
 * open the started picker, answer its chooser, then hand the picker's result back to the form.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryDetailActivity;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryListFragment;
import com.syretor.globalstafftrackingapp.activity.VisitReportListActivity;
import com.syretor.globalstafftrackingapp.forms.VisitReportActivity;
import com.syretor.globalstafftrackingapp.model.Inquiry;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

import cn.pedant.SweetAlert.SweetAlertDialog;
import stubs.server.StandInServer;

/** The visit report form opened for an inquiry, its photos, the save and the report list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisitReportTest {
    /** A 4x2 PNG, the picked photo (not square, so the picker's crop shows). */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAAFUlEQVR42mM4IScnt8AGhGxOMCBzAGk4CDW9bkPpAAAAAElFTkSuQmCC");
    /**
     * One server per test, so each test's list queries go to its own instance.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        Host.signIn(server);
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when an assertion failed, so the server is always stopped.
        server.stop();
    }

    static Inquiry seedInquiry(StandInServer server) throws Exception {
        // Creates the inquiry through the inquiry-add action and turns the reply's data object
        // into an Inquiry with Gson. The test then holds the record as the server stored it,
        // including the tele id that later report lookups use.
        String reply = Host.post(server, Map.of("action", "inquiry-add", "name", "Asha Traders", "mobile_no", "9800011122",
                "address", "4 Mill Road"));
        return new Gson().fromJson(new JSONObject(reply).getJSONObject("data").toString(), Inquiry.class);
    }

    /** Opens the inquiry's details tab as the inquiry list does and taps the report button there. */
    static <T extends Activity> T openForm(Inquiry inquiry, int button) {
        Activity detail = Host.open(new Intent(Host.app(), InquiryDetailActivity.class)
                .putExtra(InquiryListFragment.SELECTED_INQUIRY, inquiry));
        // The click must wait until the button exists, because the detail screen may add it after
        // setup; clicking earlier would throw a NullPointerException.
        Host.await(() -> detail.findViewById(button) != null);
        detail.findViewById(button).performClick();
        // Under Robolectric the click only records the started intent, so the form is created here
        // by opening that intent. The caller's variable type fixes T, and a button that starts a
        // different activity fails with a ClassCastException at that assignment.
        return Host.open(Host.nextStarted());
    }

    static Uri imageFile(String name, byte[] bytes) throws Exception {
        // The picker names a square-cropped copy after the Uri's last path segment, so the name
        // chosen here is the name the form shows and the server stores (for example "shop.png").
        File file = new File(Host.app().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return Uri.fromFile(file);
    }

    /**
     * Taps the photo field, opens the picker activity it starts, answers the picker's image chooser with
     * the image and hands the picker's result back to the form; returns the Uri the form got.
     */
    static Uri pick(Activity form, int field, Uri image) {
        form.findViewById(field).performClick();
        // The intent is kept so that the form's result can later be delivered against this same
        // request.
        Intent started = Host.nextStarted();
        Activity picker = Host.open(started);
        // Opening the picker makes it start the image chooser at once, so the chooser is the next
        // started intent.
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Answering the chooser runs the picker's onActivityResult, which may crop, sets the
        // result and finishes; the result is then read back from the picker.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        Intent result = shadowOf(picker).getResultIntent();
        // The result code is passed through unchanged. A cancelled or unreadable pick therefore
        // reaches the form as RESULT_CANCELED with no data, and this helper returns null.
        shadowOf(form).receiveResult(started, shadowOf(picker).getResultCode(), result);
        return result == null ? null : result.getData();
    }

    static JSONArray reports(StandInServer server, String action, String customer) throws Exception {
        // Posts a list action for one customer id and returns its data array; an empty id is used
        // where no inquiry exists.
        return new JSONObject(Host.post(server, Map.of("action", action, "customer_id", customer))).getJSONArray("data");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger tap, which a disabled view ignores (performClick would not). */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down then up at the view's centre, with one shared timestamp, forms a click only if the
        // view accepts the touch.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        // On touch-up the view posts its click rather than running it, so the main looper must be
        // idled for the click to happen before the helper returns.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the close icon beside a photo field. */
    static void close(Activity form, int field) {
        ((ViewGroup) form.findViewById(field).getParent()).getChildAt(2).performClick();
    }

    /** Waits for the save to open the list and a while for any later upload; returns the saved photos' names. */
    static String savedPhotos(StandInServer server, String action, Inquiry inquiry) throws Exception {
        // The form starts the list activity once the report is saved, so a started intent marks
        // the save as done.
        Host.await(() -> shadowOf(Host.app()).peekNextStartedActivity() != null);
        // About a second more of looper runs and 40 ms sleeps (25 rounds) gives any late or
        // repeated upload time to reach the server, so an extra photo would show up in the names.
        for (int n = 0; n < 25; n++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(40);
        }
        // Only the first report is read; the tests here save one report per inquiry.
        JSONArray photos = reports(server, action, inquiry.getTeleId()).getJSONObject(0).getJSONArray("photos");
        StringBuilder names = new StringBuilder();
        // Names are joined with ", " in the server's order, for example "first.png, shop.png"; a
        // report with no photos gives "".
        for (int n = 0; n < photos.length(); n++) names.append(n == 0 ? "" : ", ").append(photos.getJSONObject(n).getString("file_name"));
        return names.toString();
    }

    @Test
    public void reportWithTwoPhotosAndCurrentLocationIsSavedAndListed() throws Exception {
        Inquiry inquiry = seedInquiry(server);
        VisitReportActivity form = openForm(inquiry, R.id.visit_report);
        // The inquiry's name on the form shows that the extra set by the detail screen reached it.
        assertEquals("Asha Traders", text(form, R.id.name));

        pick(form, R.id.photo_before1, imageFile("shop.png", PNG));
        // This content Uri has no file behind it; the shadow content resolver serves the PNG bytes
        // for it, so the picker can still decode and crop it.
        Uri gallery = Uri.parse("content://media.test/images/7");
        shadowOf(Host.app().getContentResolver()).registerInputStreamSupplier(gallery, () -> new ByteArrayInputStream(PNG));
        pick(form, R.id.photo_before2, gallery);
        assertEquals("shop.png", text(form, R.id.photo_before1));
        // Each field shows the last path segment of the picked image: the cache file's name for
        // the first field and "7" for the content Uri.
        assertEquals("7", text(form, R.id.photo_before2));

        // Permission, an enabled GPS provider and a simulated fix are all set before the button is
        // tapped. The form can then fill the address with latitude and longitude, here "12.5,
        // 77.25".
        shadowOf(Host.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = Host.app().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(77.25);
        shadowOf(locations).simulateLocation(fix);
        form.findViewById(R.id.use_current_location).performClick();
        assertEquals("12.5, 77.25", text(form, R.id.address_input));
        ((EditText) form.findViewById(R.id.remark)).setText("Met the owner");

        form.findViewById(R.id.submit).performClick();
        // Submit uploads in the background, so the test waits until the list activity has been
        // started.
        Host.await(() -> shadowOf(Host.app()).peekNextStartedActivity() != null);
        Intent next = Host.nextStarted();
        assertEquals(VisitReportListActivity.class.getName(), next.getComponent().getClassName());
        // The progress bar ends at 100 once the save has finished.
        assertEquals(100f, ((CircularProgressBar) form.findViewById(R.id.circularProgressBar)).getProgress(), 0f);
        JSONObject report = reports(server, "visit-report-list", inquiry.getTeleId()).getJSONObject(0);
        assertEquals("12.5, 77.25 / staff / Met the owner", report.getString("address") + " / "
                + report.getString("staff_name") + " / " + report.getString("remark"));
        JSONArray photos = report.getJSONArray("photos");
        assertEquals(2, photos.length());
        assertEquals("shop.png", photos.getJSONObject(0).getString("file_name"));
        // The second photo came from the 4x2 image cropped square. The side is min(4, 2) = 2, cut
        // from x = (4 - 2) / 2 = 1 and y = 0, so the server holds a 2x2 image.
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(photos.getJSONObject(1).getString("data"))));
        assertEquals("2x2", stored.getWidth() + "x" + stored.getHeight());

        VisitReportListActivity list = Host.open(next);
        RecyclerView rows = list.findViewById(R.id.report_list);
        // The list fills its rows asynchronously, so the test waits for the adapter and exactly
        // one row, which also shows that one report was listed.
        Host.await(() -> rows.getAdapter() != null && rows.getChildCount() == 1);
        assertEquals("Asha Traders", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aPickedAgainPhotoReplacesTheOldOneAndTheCloseIconDropsIt() throws Exception {
        Inquiry inquiry = seedInquiry(server);
        VisitReportActivity form = openForm(inquiry, R.id.visit_report);
        pick(form, R.id.photo_before1, imageFile("first.png", PNG));
        // Picking the same field again replaces first.png, so only shop.png may reach the server
        // from this field.
        pick(form, R.id.photo_before1, imageFile("shop.png", PNG));
        pick(form, R.id.photo_before2, imageFile("gate.png", PNG));
        // The close icon is the photo field's third sibling; tapping it empties the second field,
        // so gate.png must not be uploaded.
        close(form, R.id.photo_before2);
        assertEquals("", text(form, R.id.photo_before2));
        form.findViewById(R.id.submit).performClick();
        assertEquals("shop.png", savedPhotos(server, "visit-report-list", inquiry));
    }

    @Test
    public void aSecondTapOnSubmitWhileUploadingSendsNoPhotoTwice() throws Exception {
        Inquiry inquiry = seedInquiry(server);
        VisitReportActivity form = openForm(inquiry, R.id.visit_report);
        pick(form, R.id.photo_before1, imageFile("first.png", PNG));
        pick(form, R.id.photo_before2, imageFile("shop.png", PNG));
        // Both are real touches, and the second comes while the first upload is under way. The
        // expected names, each exactly once, show that the repeated tap sent nothing again.
        tap(form.findViewById(R.id.submit));
        tap(form.findViewById(R.id.submit));
        assertEquals("first.png, shop.png", savedPhotos(server, "visit-report-list", inquiry));
    }

    @Test
    public void withoutAStoredInquiryNothingIsSent() throws Exception {
        // The form is built directly with no inquiry extra, so there is no inquiry to report on.
        VisitReportActivity form = Robolectric.buildActivity(VisitReportActivity.class).setup().get();
        form.findViewById(R.id.submit).performClick();
        // The toast text must match exactly, including its trailing comma and space.
        assertEquals("OOps Something went wrong, ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, reports(server, "visit-report-list", "").length());
        assertNull(Host.nextStarted());
    }

    @Test
    public void aFailedUploadIsShownAndStopsTheChainUntilSubmittedAgain() throws Exception {
        Inquiry inquiry = seedInquiry(server);
        VisitReportActivity form = openForm(inquiry, R.id.visit_report);
        // The returned Uri is the file the form holds for this field, so emptying it next changes
        // what the form will upload.
        Uri first = pick(form, R.id.photo_before1, imageFile("first.png", PNG));
        pick(form, R.id.photo_before2, imageFile("shop.png", PNG));
        Files.write(new File(first.getPath()).toPath(), new byte[0]); // emptied before the upload: the server refuses it
        form.findViewById(R.id.submit).performClick();
        // The test waits for the failure message, logged once the upload of the emptied file is
        // refused.
        Host.await(() -> ShadowLog.getLogs().stream().anyMatch(log -> "No file received".equals(log.msg)));
        for (int n = 0; n < 25; n++) { // time for a wrongly continued chain to reach the server
            ShadowLooper.idleMainLooper();
            Thread.sleep(40);
        }
        // No stored report and no started list show that the failed upload stopped the rest of the
        // save.
        assertEquals(0, reports(server, "visit-report-list", "").length());
        assertNull(Host.nextStarted());
        // The error appears in the dialog and the loader is hidden again, which leaves the form
        // ready for another submit.
        assertEquals("No file received", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertEquals(View.GONE, form.findViewById(R.id.loader).getVisibility());

        // Re-picking the first field replaces the emptied file, and a real tap resubmits. The
        // expected names show that first.png is not stored and that each remaining photo is stored
        // once.
        pick(form, R.id.photo_before1, imageFile("again.png", PNG));
        tap(form.findViewById(R.id.submit));
        assertEquals("shop.png, again.png", savedPhotos(server, "visit-report-list", inquiry));
    }
}
