/*
 * Tests the service report form with helpers from VisitReportTest. Each test signs in, seeds an
 * inquiry, opens the form and picks image files into photo slots, then submits. The saved reports
 * are read back through the server's service-report-list action. One test then opens the report
 * list and checks the photo dialog, and others cover replacing and removing photos, a double
 * submit and a refused upload. The class runs in Robolectric's native graphics mode, so the picked
 * PNG files go through real graphics code.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretor.globalstafftrackingapp.activity.ServiceReportListActivity;
import com.syretor.globalstafftrackingapp.forms.ServiceReportActivity;
import com.syretor.globalstafftrackingapp.model.Inquiry;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import cn.pedant.SweetAlert.SweetAlertDialog;
import stubs.server.StandInServer;

/** The service report form with before and after photos, the save and the report list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceReportTest {
    /**
     * JUnit creates a new instance for each test, so each test has its own server, which tearDown
     * stops.
     */
    private final StandInServer server = Host.server();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void beforeAndAfterPhotosAreSavedAndShownInTheirRows() throws Exception {
        Host.signIn(server);
        Inquiry inquiry = VisitReportTest.seedInquiry(server);
        ServiceReportActivity form = VisitReportTest.openForm(inquiry, R.id.service_report);
        // The mobile number comes from the seeded inquiry and the staff name from the signed-in
        // user.
        assertEquals("9800011122 staff", VisitReportTest.text(form, R.id.mobile) + " " + VisitReportTest.text(form, R.id.staff_detail));
        VisitReportTest.pick(form, R.id.photo_before1, VisitReportTest.imageFile("before.png", VisitReportTest.PNG));
        VisitReportTest.pick(form, R.id.photo_after1, VisitReportTest.imageFile("after.png", VisitReportTest.PNG));

        form.findViewById(R.id.submit).performClick();
        // The save runs asynchronously, and starting the next activity marks its end.
        Host.await(() -> shadowOf(Host.app()).peekNextStartedActivity() != null);
        Intent next = Host.nextStarted();
        assertEquals(ServiceReportListActivity.class.getName(), next.getComponent().getClassName());
        JSONObject report = VisitReportTest.reports(server, "service-report-list", inquiry.getTeleId()).getJSONObject(0);
        // The saved date_time must equal the one the form shows.
        assertEquals(VisitReportTest.text(form, R.id.date_time), report.getString("date_time"));
        JSONArray photos = report.getJSONArray("photos");
        // The photos come back with the before photo first and the after photo second, each with
        // its type and file name.
        assertEquals("before before.png, after after.png",
                photos.getJSONObject(0).getString("type") + " " + photos.getJSONObject(0).getString("file_name") + ", "
                        + photos.getJSONObject(1).getString("type") + " " + photos.getJSONObject(1).getString("file_name"));

        ServiceReportListActivity list = Host.open(next);
        RecyclerView rows = list.findViewById(R.id.report_list);
        Host.await(() -> rows.getAdapter() != null && rows.getChildCount() == 1);
        // Tapping a row's container opens a dialog with the photos. Only one after photo was
        // picked, so the second after image is GONE.
        rows.getChildAt(0).findViewById(R.id.container).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) shown.findViewById(R.id.img_after_1)).getDrawable());
        assertEquals(View.GONE, shown.findViewById(R.id.img_after_2).getVisibility());
        assertNotNull(((ImageView) shown.findViewById(R.id.img_before_1)).getDrawable());
    }

    @Test
    public void aPickedAgainPhotoReplacesTheOldOneAndTheCloseIconDropsIt() throws Exception {
        Host.signIn(server);
        Inquiry inquiry = VisitReportTest.seedInquiry(server);
        ServiceReportActivity form = VisitReportTest.openForm(inquiry, R.id.service_report);
        VisitReportTest.pick(form, R.id.photo_before1, VisitReportTest.imageFile("first.png", VisitReportTest.PNG));
        // Picking slot before1 again replaces first.png. Closing after1 below drops that photo, so
        // only before.png is saved.
        VisitReportTest.pick(form, R.id.photo_before1, VisitReportTest.imageFile("before.png", VisitReportTest.PNG));
        VisitReportTest.pick(form, R.id.photo_after1, VisitReportTest.imageFile("after.png", VisitReportTest.PNG));
        VisitReportTest.close(form, R.id.photo_after1);
        form.findViewById(R.id.submit).performClick();
        assertEquals("before.png", VisitReportTest.savedPhotos(server, "service-report-list", inquiry));
    }

    @Test
    public void aSecondTapOnSubmitWhileUploadingSendsNoPhotoTwice() throws Exception {
        Host.signIn(server);
        Inquiry inquiry = VisitReportTest.seedInquiry(server);
        ServiceReportActivity form = VisitReportTest.openForm(inquiry, R.id.service_report);
        VisitReportTest.pick(form, R.id.photo_before1, VisitReportTest.imageFile("before.png", VisitReportTest.PNG));
        VisitReportTest.pick(form, R.id.photo_after1, VisitReportTest.imageFile("after.png", VisitReportTest.PNG));
        // Two taps in a row while the first upload runs must still save each photo exactly once.
        VisitReportTest.tap(form.findViewById(R.id.submit));
        VisitReportTest.tap(form.findViewById(R.id.submit));
        assertEquals("before.png, after.png", VisitReportTest.savedPhotos(server, "service-report-list", inquiry));
    }

    @Test
    public void aFailedUploadIsShownAndTheFormUnlocked() throws Exception {
        Host.signIn(server);
        ServiceReportActivity form = VisitReportTest.openForm(VisitReportTest.seedInquiry(server), R.id.service_report);
        Uri photo = VisitReportTest.pick(form, R.id.photo_before1, VisitReportTest.imageFile("before.png", VisitReportTest.PNG));
        Files.write(new File(photo.getPath()).toPath(), new byte[0]); // emptied before the upload: the server refuses it
        form.findViewById(R.id.submit).performClick();
        Host.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        // The server's refusal text is shown, the loader is hidden again and no next activity is
        // started, so the user can resubmit.
        assertEquals("No file received", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertEquals(View.GONE, form.findViewById(R.id.loader).getVisibility());
        assertNull(Host.nextStarted());
    }
}
