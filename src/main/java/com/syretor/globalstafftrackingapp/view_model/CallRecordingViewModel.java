/*
 * Lets a screen read stored call recordings as LiveData and refresh them from the server. loadData
 * runs the repository's Retrofit call asynchronously, writes the fetched list back through the
 * same CallRepo, then reports the outcome to the caller's APIInterface.
 */
package com.syretor.globalstafftrackingapp.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.syretor.globalstafftrackingapp.HelperMethods;
import com.syretor.globalstafftrackingapp.interfaces.APIInterface;
import com.syretor.globalstafftrackingapp.model.Recording;
import com.syretor.globalstafftrackingapp.repo.CallRepo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallRecordingViewModel extends AndroidViewModel {
    /**
     * One repository per view model, built from the Application context, so it is not tied to any
     * single Activity.
     */
    private CallRepo callRepo;

    public CallRecordingViewModel(@NonNull Application application) {
        super(application);
        callRepo = new CallRepo(application);
    }

    /**
     * Reads only through the repository's LiveData; no network request is made here.
     */
    public LiveData<List<Recording>> loadRecordings(){
        return callRepo.getCallRecordings();
    }

    /**
     * apiInterface must be non-null. Success always passes an empty string, while errors pass the
     * HTTP reason phrase or the exception message.
     */
    public void loadData(APIInterface apiInterface){
        callRepo.getRecordings().enqueue(new Callback<List<Recording>>() {
            @Override
            public void onResponse(Call<List<Recording>> call, Response<List<Recording>> response) {
                // A non-2xx reply or an empty body notifies OnError with the HTTP message.
                if (response.isSuccessful()){
                    List<Recording> recordingList = response.body();
                    if (recordingList == null){ apiInterface.OnError(response.message()); return; }
                    // insertRecordings takes an array, so the list is copied into one sized by toArray.
                    Recording [] recordings = recordingList.toArray(new Recording[0]);
                    HelperMethods.log(recordings.length +" >>>>>>>>>");
                    callRepo.insertRecordings(recordings);
                    apiInterface.onSuccess("");

                } else {
                    apiInterface.OnError(response.message());
                }
            }

            @Override
            public void onFailure(Call<List<Recording>> call, Throwable t) {
                // Network or parsing failures arrive here, and getMessage can be null, so OnError
                // may receive null.
                apiInterface.OnError(t.getMessage());
            }
        });

    }
}
