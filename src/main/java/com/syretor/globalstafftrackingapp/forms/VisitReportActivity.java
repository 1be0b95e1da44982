/*
 * Collects a visit report for an inquiry read from preferences: up to four photos are uploaded one
 * by one, then the address, status and remark are saved through APIConnection. Photo inputs open a
 * square-cropping picker, and onActivityResult records each pick in photoUriList as a one-entry
 * map from the input's tag to the Uri, keeping at most one pending entry per input with
 * inputPhotos and setReset. Submit starts startUpload at the shared index; each successful
 * FileHandler upload increments index and continues, and when index reaches the list size
 * submitData sends the report. The address can be typed or filled from the device location through
 * LocationProvider and GeoLocator. Upload and save errors both go to the activity's OnError, which
 * unlocks the form.
 */
package com.syretor.globalstafftrackingapp.forms;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.syretor.globalstafftrackingapp.HelperMethods;
import com.syretor.globalstafftrackingapp.R;
import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp.activity.VisitReportListActivity;
import com.syretor.globalstafftrackingapp.api.APIConnection;
import com.syretor.globalstafftrackingapp.helper.FileHandler;
import com.syretor.globalstafftrackingapp.helper.GeoLocator;
import com.syretor.globalstafftrackingapp.helper.ProgressBarHandler;
import com.syretor.globalstafftrackingapp.helper.SecondaryHelperMethods;
import com.syretor.globalstafftrackingapp.interfaces.APIInterface;
import com.syretor.globalstafftrackingapp.model.Inquiry;
import com.syretor.globalstafftrackingapp.model.User;
import com.syretor.globalstafftrackingapp.session.Session;
import com.syretor.globalstafftrackingapp.utils.Tools;
import com.google.android.material.textfield.TextInputEditText;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import locationprovider.davidserrano.com.LocationProvider;

public class VisitReportActivity extends AppCompatActivity implements APIInterface {
    private TextInputEditText photo_before1;
    private TextInputEditText photo_before2;
    private TextInputEditText photo_before3;
    private TextInputEditText photo_before4;
    /**
     * The photo input whose tap opened the picker; onActivityResult uses its tag and sets its
     * text.
     */
    private TextInputEditText selected_input;

    private AppCompatButton submit;
    private EditText address_input;
    private EditText status;
    private EditText remark;
    private ProgressBar loader;

    /**
     * Upload queue: entries before index have been uploaded, entries from index on are still
     * pending.
     */
    private ArrayList<Map<String,Uri>> photoUriList;
    // The entry each photo input has put into photoUriList.
    private final HashMap<EditText,Map<String,Uri>> inputPhotos = new HashMap<>();
    private APIConnection apiConnection;
    private Preferences preferences;
    private Inquiry inquiry;
    private User user;
    /**
     * Uploaded-photo count that survives failures, so a later submit continues at the photo that
     * failed instead of starting over.
     */
    private int index = 0;
    private CircularProgressBar circularProgressBar;
    /**
     * Generated once per screen, sent as each photo's fk_id and as the report id, so retries keep
     * them linked.
     */
    private long generatedId;
    private ImageButton use_current_location;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The session user is read before initComponent runs, and apiConnection reports the save
        // result to this activity's onSuccess/OnError.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_report);
        photoUriList = new ArrayList<>();
        apiConnection = new APIConnection(this);
        user = Session.getAuthenticatedUser(this);
        preferences = new Preferences(this);
        generatedId = HelperMethods.generateId();
        circularProgressBar = findViewById(R.id.circularProgressBar);
        initToolbar();
        initComponent();
        setInquiry();

    }
    /**
     * Uploads one photo, with submit locked. Only a successful upload advances index and continues
     * the chain; an error is shown, unlocks the form and stops before the report is saved.
     */
    private void uploadPhoto(Uri fileUri){
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(circularProgressBar);
        loader.setVisibility(View.VISIBLE);
        submit.setEnabled(false);
        // A dedicated listener per upload keeps upload results apart from the report save
        // callbacks of the activity.
        FileHandler fileHandler = new FileHandler(this,new APIInterface(){
            @Override
            public void onSuccess(Object object) {
                // Incremented before the next upload is posted to the UI thread; an error leaves
                // index unchanged.
                index = index + 1;
                runOnUiThread(()->{
                    startUpload(index);
                });
            }
            @Override
            public void OnError(String message) {
                HelperMethods.log(message);
                VisitReportActivity.this.OnError(message);
            }
            @Override
            public void getInitialData(Map<String, String[]> processResponse) {
            }
        });
        Map<String, String> req = new HashMap<>();
        req.put("action","upload_image");
        req.put("fk_id",String.valueOf(generatedId));
        // Every photo of this form is sent with the same fixed type, unlike the tag-based type of
        // the service report form.
        req.put("type","visit report");
        req.put("date_time",HelperMethods.getTimeStamp());
        fileHandler.setUri(fileUri);
        fileHandler.setData(req);
        fileHandler.setProgressBarHandler(progressBarHandler);
        fileHandler.uploadImage();
    }
    private void setInquiry(){
        // Stored under a string literal key; if nothing is found inquiry is null, the header stays
        // empty and submitData will not save.
        inquiry = preferences.getObject("visit_report_inquiry_key",Inquiry.class);
        showDetails();
    }
    private void showDetails(){
        if(inquiry == null)
            return;
        ((TextView)findViewById(R.id.name)).setText(inquiry.getName());
        ((TextView)findViewById(R.id.mobile)).setText(inquiry.getMobileNo());
        ((TextView)findViewById(R.id.address)).setText(inquiry.getAddress());
    }
    private void startUpload(int index){
        // With no photos picked this is true at once, and the report is saved directly.
        if(index >= photoUriList.size()){
            submitData();
            return;
        }
        Map<String,Uri> img = photoUriList.get(index);
        // Maps built in onActivityResult contain one entry, so only that Uri is uploaded; the tag
        // is not sent here.
        for (String tag : img.keySet()) {
            uploadPhoto(img.get(tag));
            break;
        }
    }
    private void submitData(){
        if( inquiry == null ){
            // Stops without sending the save request.
            Toast.makeText(getApplicationContext(), "OOps Something went wrong, ", Toast.LENGTH_LONG).show();
            return;
        }
        String address = address_input.getText().toString();
        String state = status.getText().toString();
        String remarkText = remark.getText().toString();

        Map<String, String> req = new HashMap<>();
        req.put("action","save-visit-report");
        req.put("customer_id", inquiry.getTeleId());
        // Matches the fk_id used for this screen's photo uploads.
        req.put("id", String.valueOf(generatedId));
        req.put("staff_name", user.getUsername());
        req.put("address", address);
        // Unlike the address, the time is taken when saving, not from a form field.
        req.put("date_time", HelperMethods.getTimeStamp());
        req.put("status", state);
        req.put("remark", remarkText);
        // Disables the form so the report cannot be sent twice while the request runs.
        toggleInput(false);
        apiConnection.connect(req);
    }
    /**
     * With false, the inputs and submit are locked, the loader is shown and the circular upload
     * progress is hidden. With true, they are unlocked and only the loader is hidden.
     */
    private void toggleInput(boolean state){
        address_input.setEnabled(state);
        status .setEnabled(state);
        remark .setEnabled(state);
        submit.setEnabled(state);
        if(state){
            loader.setVisibility(View.GONE);
        }else{
            loader.setVisibility(View.VISIBLE);
            circularProgressBar.setVisibility(View.GONE);
        }
    }
    private void initComponent() {
        submit = findViewById(R.id.submit);
        // The status field is filled from a fixed list dialog rather than free typing.
        findViewById(R.id.status).setOnClickListener(this::showStatusDialog);

        address_input = findViewById(R.id.address_input);
        status = findViewById(R.id.status);
        remark = findViewById(R.id.remark);
        loader = findViewById(R.id.loader);
        use_current_location = findViewById(R.id.use_current_location);
        // Fills the address field from the device location instead of typing it.
        use_current_location.setOnClickListener(view -> {
            getCurrentLocation();
        });

        photo_before1=findViewById(R.id.photo_before1);
        photo_before2=findViewById(R.id.photo_before2);
        photo_before3=findViewById(R.id.photo_before3);
        photo_before4=findViewById(R.id.photo_before4);


        setPhotoClickListener(
                photo_before1, photo_before2, photo_before3, photo_before4
        );

        // Starts at the current index, so photos already uploaded are skipped on a retry.
        submit.setOnClickListener(view -> startUpload(index));
    }
    private void getCurrentLocation() {
        // The loader stays visible until the GeoLocator callback fires with coordinates.
        loader.setVisibility(View.VISIBLE);
        LocationProvider locationProvider = new LocationProvider.Builder()
                .setContext(this)
                .setListener(new GeoLocator((lat,lon)->{
                    // The coordinates are turned into a place description by
                    // HelperMethods.getGeoLocation and overwrite whatever was typed.
                    address_input.setText(
                            HelperMethods.getGeoLocation(
                            this,lat,lon
                    ));
                    loader.setVisibility(View.GONE);
                }))
                .create();
        locationProvider.requestLocation();
    }
    private String getDateToday(){
        // Formats the current time with Tools.getFormattedDateSimple.
        Calendar calendar = Calendar.getInstance();
        return Tools.getFormattedDateSimple(calendar.getTimeInMillis());
    }
    private void setPhotoClickListener(TextInputEditText ...views){
        for (TextInputEditText input : views) {
            input.setOnClickListener(view->{
                selected_input = input;
                // Saves the input's text and photo before picking, so its close icon can undo the
                // pick.
                setReset(input,input.getText().toString());
                ImagePicker.Companion.with(this)
                        .cropSquare()
                        .start();

            });
        }
    }
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Visit Report");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items; returning true lets the options menu appear.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            // Non-home items only show their title before reaching the superclass.
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
    private void showStatusDialog(final View v){
        final String[] array = {"In Process", "Not Completed", "Done"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Status");
        // -1 leaves every option unselected at first; a tap copies the label into the field and
        // closes the dialog.
        builder.setSingleChoiceItems(array, -1, (dialogInterface, i) -> {
            ((EditText)v).setText(array[i]);
            dialogInterface.dismiss();
        });
        builder.show();
    }
    /**
     * Offers three options and writes the chosen one into the passed view.
     */
    private void showGenderDialog(final View v){
        final String[] array = {"Male", "Female", "Other"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Age");
        builder.setSingleChoiceItems(array, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ((EditText)v).setText(array[i]);
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }
    @Override
    public void onSuccess(Object object) {
        HelperMethods.log(object.toString());
        // The save response may arrive on another thread, so UI changes and navigation to the list
        // screen are posted to the UI thread.
        runOnUiThread(()->{
            toggleInput(true);
            SecondaryHelperMethods.startNextActivity(this, VisitReportListActivity.class);
        });
    }
    @Override
    public void OnError(String message) {
        // Shared by save errors and photo upload errors; the alert is shown and the form is
        // unlocked for another attempt.
        runOnUiThread(()->{
            SecondaryHelperMethods.sweetAlert(this,"ERROR","ERROR",message,null);
            toggleInput(true);
        });
    }
    @Override
    public void getInitialData(Map<String, String[]> processResponse) {
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is taken as an image for selected_input; the request code is not
        // checked.
        if (resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            HashMap<String,Uri> img = new HashMap<>();
            // Each photo input needs a tag in the layout, otherwise toString on the null tag
            // throws.
            img.put(selected_input.getTag().toString(),selectedImage);
            // Replaces the input's earlier photo, unless that one is already uploaded.
            photoUriList.subList(index, photoUriList.size()).remove(inputPhotos.put(selected_input, img));
            photoUriList.add(img);
            // Only the last path segment of the Uri string is shown as the file name.
            File file = new File(selectedImage.toString());
            selected_input.setText(file.getName());
        }
    }
    private void setReset(EditText input,String text){
        // Relies on the close icon being the third child of the input's parent LinearLayout.
        ImageView close = (ImageView) ((LinearLayout)input.getParent()).getChildAt(2);
        // The input's photo at that time, put back with the text.
        Map<String,Uri> photo = inputPhotos.get(input);
        // Puts back the saved text, removes the input's current pending photo and restores the
        // saved one, unless the list already holds it.
        close.setOnClickListener(view->{
            input.setText(text);
            photoUriList.subList(index, photoUriList.size()).remove(inputPhotos.put(input, photo));
            if (photo != null && !photoUriList.contains(photo)) photoUriList.add(photo);
        });
    }
}
