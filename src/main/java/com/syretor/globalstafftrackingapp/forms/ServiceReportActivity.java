/*
 * Collects a service report for an inquiry read from preferences, uploads the photos picked in
 * eight before/after inputs one after another, then saves the report text through APIConnection.
 * Each photo input opens a square-cropping image picker, and onActivityResult records each pick in
 * photoUriList as a one-entry map from the input's tag to the image Uri. inputPhotos and setReset
 * keep at most one not-yet-uploaded entry per input. Pressing submit runs startUpload, which
 * chains uploadPhoto calls through FileHandler callbacks, advancing the shared index, and calls
 * submitData once index reaches the list size. The photos and the report share generated_id, and
 * the activity's own onSuccess and OnError handle the save result as well as any upload error.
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
import com.syretor.globalstafftrackingapp.PrefKeys;
import com.syretor.globalstafftrackingapp.R;
import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp.activity.ServiceReportListActivity;
import com.syretor.globalstafftrackingapp.api.APIConnection;
import com.syretor.globalstafftrackingapp.helper.FileHandler;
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

public class ServiceReportActivity extends AppCompatActivity implements APIInterface {
    private TextInputEditText photo_before1;
    private TextInputEditText photo_before2;
    private TextInputEditText photo_before3;
    private TextInputEditText photo_before4;
    private TextInputEditText photo_after1;
    private TextInputEditText photo_after2;
    private TextInputEditText photo_after3;
    private TextInputEditText photo_after4;
    /**
     * The photo input whose click opened the picker; onActivityResult reads its tag and writes the
     * picked file name into it.
     */
    private TextInputEditText selected_input;

    private AppCompatButton submit;
    private EditText date_time;
    private EditText staff_detail;
    private EditText status;
    private EditText remark;
    private ProgressBar loader;

    /**
     * Photos in upload order; entries before index are already uploaded, the rest are pending.
     */
    private ArrayList<Map<String,Uri>> photoUriList;
    // The entry each photo input has put into photoUriList.
    private final HashMap<EditText,Map<String,Uri>> inputPhotos = new HashMap<>();
    private APIConnection apiConnection;
    private Preferences preferences;
    private Inquiry inquiry;
    private User user;
    /**
     * Count of photos uploaded so far. It is never reset, so after an error the next submit
     * resumes at the photo that failed; if the save itself failed, index already equals the list
     * size and submit goes straight to submitData.
     */
    private int index = 0;
    private CircularProgressBar circularProgressBar;
    /**
     * Created once per screen, so every retry reuses it, and each photo's fk_id matches the
     * report's id.
     */
    private long generated_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initComponent reads user's username, so the session user must be loaded first;
        // apiConnection takes this activity as its listener, which routes the save result to
        // onSuccess/OnError below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_report);
        photoUriList = new ArrayList<>();
        apiConnection = new APIConnection(this);
        user = Session.getAuthenticatedUser(this);
        preferences = new Preferences(this);
        generated_id = HelperMethods.generateId();
        circularProgressBar = findViewById(R.id.circularProgressBar);
        initToolbar();
        initComponent();
        setInquiry();
    }
    /**
     * Uploads one photo, with submit locked, and, only on success, advances index and starts the
     * next one. On error it is shown, the form is unlocked, the chain stops and the report is not
     * saved.
     */
    private void uploadPhoto(Uri fileUri, String type){
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(circularProgressBar);
        loader.setVisibility(View.VISIBLE);
        submit.setEnabled(false);
        // A separate listener per upload, so upload results drive the chain while the report save
        // result still reaches the activity's own callbacks.
        FileHandler fileHandler = new FileHandler(this,new APIInterface(){
            @Override
            public void onSuccess(Object object) {
                HelperMethods.log(object.toString());
                // Incremented before the next step is posted, so startUpload sees the new
                // position; on error index stays put.
                index = index + 1;
                runOnUiThread(()->{
                    startUpload(index);
                });
            }
            @Override
            public void OnError(String message) {
                HelperMethods.log(message);
                ServiceReportActivity.this.OnError(message);
            }
            @Override
            public void getInitialData(Map<String, String[]> processResponse) {
            }
        });
        // The input's tag is sent as the image type, which distinguishes before and after photos
        // on the same fk_id.
        Map<String, String> req = new HashMap<>();
        req.put("action","upload_image");
        req.put("fk_id",String.valueOf(generated_id));
        req.put("type",type);
        req.put("date_time",HelperMethods.getTimeStamp());
        fileHandler.setUri(fileUri);
        fileHandler.setData(req);
        fileHandler.setProgressBarHandler(progressBarHandler);
        fileHandler.uploadImage();
    }
    private void setInquiry(){
        // If nothing is stored, inquiry stays null, showDetails leaves the header empty, and
        // submitData later refuses to save.
        inquiry = preferences.getObject(PrefKeys.SERVICE_REPORT_INQUIRY_KEY,Inquiry.class);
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
        // Reached at once with no photos picked, so the report can be saved without images.
        if(index >= photoUriList.size()){
            submitData();
            return;
        }
        Map<String,Uri> img = photoUriList.get(index);
        // Each map holds exactly one entry, built in onActivityResult, so the loop only takes its
        // single tag and Uri; the break makes that explicit.
        for (String tag : img.keySet()) {
            uploadPhoto(img.get(tag), tag);
            break;
        }
    }
    private void submitData(){
        if( inquiry == null ){
            // Returns without toggleInput, so no save request is sent.
            Toast.makeText(getApplicationContext(), "OOps Something went wrong, ", Toast.LENGTH_LONG).show();
            return;
        }
        String dateTime = date_time.getText().toString();
        String state = status.getText().toString();
        String remarkText = remark.getText().toString();

        Map<String, String> req = new HashMap<>();
        req.put("action","save-service-report");
        // Same value as the fk_id of the uploaded photos.
        req.put("id", String.valueOf(generated_id));
        req.put("customer_id", inquiry.getTeleId());
        req.put("staff_name", user.getUsername());
        // Both charge fields are always sent as the fixed string "00000"; this form has no charge
        // inputs.
        req.put("service_charge", "00000");
        req.put("recieved_service_charge", "00000");
        // Taken from the editable field, prefilled with the time the screen opened, not the time
        // of saving.
        req.put("date_time", dateTime);
        req.put("status", state);
        req.put("remark", remarkText);
        // Locks the form before the request so it cannot be resubmitted while the save is in
        // flight.
        toggleInput(false);
        apiConnection.connect(req);
    }
    /**
     * With false, the inputs and submit are locked, the loader is shown and the per-file circular
     * progress is hidden. With true, they are unlocked and only the loader is hidden.
     */
    private void toggleInput(boolean state){
        date_time.setEnabled(state);
        staff_detail.setEnabled(state);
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
        // Tapping the status field opens a picker instead of accepting typed text.
        findViewById(R.id.status).setOnClickListener(this::showStatusDialog);

        date_time = findViewById(R.id.date_time);
        staff_detail = findViewById(R.id.staff_detail);
        status = findViewById(R.id.status);
        remark = findViewById(R.id.remark);
        loader = findViewById(R.id.loader);
        // Prefills staff name and the current timestamp; both fields can still be edited before
        // submit.
        staff_detail.setText(user.getUsername());
        date_time.setText(HelperMethods.getTimeStamp());

        photo_before1=findViewById(R.id.photo_before1);
        photo_before2=findViewById(R.id.photo_before2);
        photo_before3=findViewById(R.id.photo_before3);
        photo_before4=findViewById(R.id.photo_before4);

        photo_after1=findViewById(R.id.photo_after1);
        photo_after2=findViewById(R.id.photo_after2);
        photo_after3=findViewById(R.id.photo_after3);
        photo_after4=findViewById(R.id.photo_after4);

        setPhotoClickListener(
                photo_before1, photo_before2, photo_before3, photo_before4,
                photo_after1, photo_after2, photo_after3, photo_after4
        );


        // Passes the current index rather than 0, so only photos not yet uploaded are sent.
        submit.setOnClickListener(view -> startUpload(index));


    }
    /**
     * Formats the current time with Tools.getFormattedDateSimple.
     */
    private String getDateToday(){
        Calendar calendar = Calendar.getInstance();
        return Tools.getFormattedDateSimple(calendar.getTimeInMillis());
    }

    private void setPhotoClickListener(TextInputEditText ...views){
        for (TextInputEditText input : views) {
            input.setOnClickListener(view->{
                selected_input = input;
                // Captures the input's current text and photo before the picker opens, so the
                // close icon can restore them even if a new photo is picked.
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
            getSupportActionBar().setTitle("Service Report");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are added; returning true lets the options menu be shown.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            // Any other item only shows its title, then falls through to the superclass like home
            // does.
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
    private void showStatusDialog(final View v){
        final String[] array = {"In Process", "Not Completed", "Done"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Status");
        // Index -1 preselects no option; choosing one writes its label into the clicked field and
        // closes the dialog.
        builder.setSingleChoiceItems(array, -1, (dialogInterface, i) -> {
            ((EditText)v).setText(array[i]);
            dialogInterface.dismiss();
        });
        builder.show();
    }
    /**
     * Shows three options and writes the chosen one into the given view, as showStatusDialog does.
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
        // The save callback may come off the UI thread, so view changes and navigation are posted
        // to it.
        runOnUiThread(()->{
            toggleInput(true);
            SecondaryHelperMethods.startNextActivity(this, ServiceReportListActivity.class);
        });
    }
    @Override
    public void OnError(String message) {
        // Used both for report save failures and, through the upload listener, for photo upload
        // failures; both end with the form unlocked for a retry.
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
        // The request code is not checked, so any successful result is treated as a picked image
        // for selected_input.
        if (resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            HashMap<String,Uri> img = new HashMap<>();
            // The tag becomes the upload type later, so every photo input must have a tag set in
            // the layout or toString throws.
            img.put(selected_input.getTag().toString(),selectedImage);
            // Replaces the input's earlier photo, unless that one is already uploaded.
            photoUriList.subList(index, photoUriList.size()).remove(inputPhotos.put(selected_input, img));
            photoUriList.add(img);
            // The file name shown is the last path segment of the Uri string, not a resolved
            // display name.
            File file = new File(selectedImage.toString());
            selected_input.setText(file.getName());
        }
    }
    private void setReset(EditText input,String text){
        // The close icon is taken as the third child of the input's parent LinearLayout, so the
        // layout must keep that order.
        ImageView close = (ImageView) ((LinearLayout)input.getParent()).getChildAt(2);
        // The input's photo at that time, put back with the text.
        Map<String,Uri> photo = inputPhotos.get(input);
        // Restores the text, drops the input's current pending photo, and re-adds the captured one
        // unless it is already in the list, for example already uploaded.
        close.setOnClickListener(view->{
            input.setText(text);
            photoUriList.subList(index, photoUriList.size()).remove(inputPhotos.put(input, photo));
            if (photo != null && !photoUriList.contains(photo)) photoUriList.add(photo);
        });
    }
}
