package com.syretor.globalstafftrackingapp;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.developer.crashx.CrashActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.syretor.globalstafftrackingapp.api.APIConnection;
import com.syretor.globalstafftrackingapp.bug_reporter.BugHandler;
import com.syretor.globalstafftrackingapp.helper.SecondaryHelperMethods;
import com.syretor.globalstafftrackingapp.interfaces.APIInterface;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Screen shown after a crash, which lets the user send the stack trace or restart the app.
 */
public class BugTrackerActivity extends AppCompatActivity implements APIInterface {
    private APIConnection apiConnection;
    private Button sendBugReport, restartApp;
    private SpinKitView loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bug_tracker);

        apiConnection = new APIConnection(this);
        sendBugReport = findViewById(R.id.send_bug_report);
        restartApp = findViewById(R.id.restart_app);
        loader = findViewById(R.id.loader);

        // The trace comes from the launching intent; without crash data in that intent the report
        // may be empty.
        HelperMethods.log(CrashActivity.getStackTraceFromIntent(getIntent()));

        sendBugReport.setOnClickListener(view -> {
                Map<String, String> data = new HashMap<>();
                data.put("action", "report-bug");
                data.put("report", CrashActivity.getStackTraceFromIntent(getIntent()));
                data.put("recorded_time", HelperMethods.getTimeStamp());
                // Hides both buttons and shows the loader until onSuccess puts them back, which
                // blocks a second submit.
                toggleInputs(false);
                apiConnection.connect(data);
            }
        );

        // Restarts using the same crash config as the handler, so later crashes route here again.
        restartApp.setOnClickListener(view -> CrashActivity.restartApplication(this, BugHandler.getCrashConfig()));
    }

    private void toggleInputs(boolean state){
        if(state){
            loader.setVisibility(View.GONE);
            sendBugReport.setVisibility(View.VISIBLE);
            restartApp.setVisibility(View.VISIBLE);
        }else{
            loader.setVisibility(View.VISIBLE);
            sendBugReport.setVisibility(View.GONE);
            restartApp.setVisibility(View.GONE);
        }
    }


    /**
     * May run off the UI thread, so all view work is posted through runOnUiThread.
     */
    @Override
    public void onSuccess(Object object) {
        JSONArray errors = SecondaryHelperMethods.getErrors(object.toString());
        Log.i("EK", object.toString());
        String error_string = "An Error Occurred Contact Support.";

        try{
            // When the errors array is empty this throws, and the default message is kept; it is
            // shown only when errors exist.
            error_string = errors.getString(0);
        }catch (JSONException e){
            e.printStackTrace();
        }

        // Copied to an effectively final local so the lambda can capture it.
        String finalError_string = error_string;
        runOnUiThread(() -> {
            if(errors.length() > 0){
                SecondaryHelperMethods.sweetAlert(this, "ERROR", "ERROR", finalError_string, null);
            }else{
                SecondaryHelperMethods.sweetAlert(this, "SUCCESS", "BUG REPORT", "Bug report submitted", null);
            }

            toggleInputs(true);
        });
    }

    @Override
    public void OnError(String message) {

    }

    @Override
    public void getInitialData(Map<String, String[]> processResponse) {

    }
}
