/*
 * Keeps call recordings in two places that callers join. getRecordings returns an unexecuted
 * Retrofit Call for the server list, and the caller passes what arrives to insertRecordings. That
 * method merges the new recordings into the stored JSON by id, writes the result back and posts it
 * to the LiveData. The constructor seeds that LiveData from the same store, so observers see the
 * cached recordings before any fetch.
 */
package com.syretor.globalstafftrackingapp.repo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._utils.NetworkUtils;
import com.syretor.globalstafftrackingapp.model.Recording;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Call recordings: fetched from the server (API call-recordings) and kept in a local store (the
 * recordings as JSON in their own SharedPreferences file), whose LiveData follows every insert.
 */
public class CallRepo {
    private static final String STORE_NAME = "call_recordings";
    private static final String STORE_KEY = "recordings";

    /** The recordings list is answered as a bare JSON array, hence its own Retrofit call. */
    interface RecordingService {
        @FormUrlEncoded
        @POST
        Call<List<Recording>> getRecordings(@Url String requestURL, @FieldMap Map<String, String> requestData);
    }

    private final Preferences preferences;
    private final SharedPreferences store;
    /**
     * One Gson instance serves both the store and the Retrofit converter, so the stored JSON uses
     * the same field names as the server's.
     */
    private final Gson gson = NetworkUtils.INSTANCE.getGson();
    private final MutableLiveData<List<Recording>> callRecordings;
    private final RecordingService service;

    public CallRepo(Application application) {
        preferences = new Preferences(application);
        store = application.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
        // Reads the store on the constructing thread to give the LiveData its first value.
        callRecordings = new MutableLiveData<>(readStore());
        // The URL is passed with each call, so the base URL is only a required placeholder.
        service = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(NetworkUtils.INSTANCE.getHttpClient().build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(RecordingService.class);
    }

    public LiveData<List<Recording>> getCallRecordings() {
        return callRecordings;
    }

    /**
     * The signed-in staff member's recordings, from the server at DOMAIN_API_URL.
     */
    public Call<List<Recording>> getRecordings() {
        Map<String, String> data = new HashMap<>();
        data.put("action", "call-recordings");
        // The staff id comes from the user_id_fk preference, and is "" when that preference is
        // unset.
        data.put("staff_id", preferences.get("user_id_fk", ""));
        // @Url makes this full address replace the base URL for the request.
        return service.getRecordings(preferences.get("DOMAIN_API_URL"), data);
    }

    /**
     * Adds the recordings to the store, replacing a stored one with the same id.
     */
    public synchronized void insertRecordings(Recording[] recordings) {
        // LinkedHashMap keeps insertion order: stored [a, b] plus new [b', c] gives [a, b', c],
        // with b' taking b's place.
        Map<String, Recording> byId = new LinkedHashMap<>();
        for (Recording r : readStore()) byId.put(r.getId(), r);
        for (Recording r : recordings) byId.put(r.getId(), r);
        List<Recording> all = new ArrayList<>(byId.values());
        // commit writes before returning, so the next insert reads this list.
        store.edit().putString(STORE_KEY, gson.toJson(all)).commit();
        // postValue allows calling from a background thread; observers get the list on the main
        // thread, and rapid posts may deliver only the latest one.
        callRecordings.postValue(all);
    }

    private List<Recording> readStore() {
        List<Recording> stored = gson.fromJson(store.getString(STORE_KEY, "[]"),
                new TypeToken<List<Recording>>() {}.getType());
        // fromJson returns null for an empty stored string, which is read here as no recordings.
        return stored == null ? new ArrayList<>() : stored;
    }
}
