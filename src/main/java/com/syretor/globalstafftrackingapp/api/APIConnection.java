/*
 * Sends form requests to one fixed server address and reports the outcome through an APIInterface.
 * connect turns a map into a form body and passes it to the static send, which other callers can
 * also use with a body of their own. send posts asynchronously, and its callbacks run on OkHttp's
 * thread, so any UI work in onSuccess or OnError must be moved to the main thread by the callee.
 */
package com.syretor.globalstafftrackingapp.api;

import androidx.annotation.NonNull;

import com.syretor.globalstafftrackingapp.Config;
import com.syretor.globalstafftrackingapp._utils.NetworkUtils;
import com.syretor.globalstafftrackingapp.interfaces.APIInterface;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts form fields to the server address (Config.API_ADDRESS) on OkHttp's background thread and
 * hands the reply body to onSuccess, or a failure message to OnError.
 */
public class APIConnection {
    /**
     * One client is built when the class loads and is shared by every instance and every static
     * send, so its connections and settings are reused.
     */
    private static final OkHttpClient CLIENT = NetworkUtils.INSTANCE.getHttpClient().build();

    private final APIInterface apiInterface;

    public APIConnection(APIInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Fields with a null value are left out of the request.
     */
    public void connect(Map<String, String> data) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : data.entrySet()) {
            // Null keys are skipped as well as null values; a map of action to list and id to null
            // gives a body holding only action=list.
            if (field.getKey() != null && field.getValue() != null) {
                form.add(field.getKey(), field.getValue());
            }
        }
        send(form.build(), apiInterface);
    }

    /**
     * Posts any body (FileHandler's multipart too). A reply with an HTTP error status, or no reply at
     * all, goes to OnError.
     */
    public static void send(RequestBody body, APIInterface apiInterface) {
        Request request;
        try {
            // OkHttp throws an IllegalArgumentException here when the address is not a valid http
            // or https URL; this becomes an error callback instead of a crash, and nothing is
            // sent.
            request = new Request.Builder().url(Config.API_ADDRESS).post(body).build();
        } catch (RuntimeException e) {
            apiInterface.OnError("Invalid server address: " + Config.API_ADDRESS);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                apiInterface.OnError("Could not reach the server: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try (ResponseBody responseBody = response.body()) {
                    // The body is read in full before the status is checked, and the try block
                    // closes it either way; an error reply's text is dropped.
                    String text = responseBody == null ? "" : responseBody.string();
                    if (response.isSuccessful()) {
                        apiInterface.onSuccess(text);
                    } else {
                        apiInterface.OnError("Server error " + response.code() + " " + response.message());
                    }
                }
            }
        });
    }
}
