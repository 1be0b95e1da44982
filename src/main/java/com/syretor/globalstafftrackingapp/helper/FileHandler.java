/*
 * Sends a content URI's bytes as the "file" part of a multipart form through APIConnection.send,
 * with the text fields from setData as further parts. Call setUri before uploadImage; setData and
 * setProgressBarHandler are optional. uploadImage reads the whole file into memory first, then
 * builds the form and wraps the bytes in ProgressBody so that each written chunk updates the
 * progress handler. It then relays APIConnection's callbacks to the caller's APIInterface after
 * checking the reply's error list.
 */
package com.syretor.globalstafftrackingapp.helper;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.syretor.globalstafftrackingapp.api.APIConnection;
import com.syretor.globalstafftrackingapp.interfaces.APIInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads one file (the part "file") with text fields to the server address as a multipart POST,
 * reporting the share of bytes sent to the ProgressBarHandler. onSuccess gets the reply body only
 * when its "error" array is empty; a server error, a failed request or an unreadable file goes to
 * OnError.
 */
public class FileHandler {
    private final Context context;
    private final APIInterface apiInterface;
    private Uri uri;
    /**
     * Starts empty, so without setData the form holds only the file part; setData replaces the map
     * rather than adding to it.
     */
    private Map<String, String> data = new HashMap<>();
    private ProgressBarHandler progressBarHandler;

    public FileHandler(Context context, APIInterface apiInterface) {
        // Keeps the application context so a long upload does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.apiInterface = apiInterface;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    public void setProgressBarHandler(ProgressBarHandler progressBarHandler) {
        this.progressBarHandler = progressBarHandler;
    }

    public void uploadImage() {
        byte[] bytes;
        // The file is read whole before anything is sent, so its length is known for contentLength
        // and for the progress figures.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream may return null, and that is treated as a read failure.
            if (in == null) throw new IOException("no data");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n; (n = in.read(chunk)) > 0; ) out.write(chunk, 0, n);
            bytes = out.toByteArray();
        } catch (IOException | RuntimeException e) {
            apiInterface.OnError("Could not read the file " + uri + ": " + e.getMessage());
            return;
        }
        // An unknown type falls back to application/octet-stream below.
        String type = context.getContentResolver().getType(uri);
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> field : data.entrySet()) {
            // Entries with a null key or a null value are left out of the form.
            if (field.getKey() != null && field.getValue() != null) {
                form.addFormDataPart(field.getKey(), field.getValue());
            }
        }
        form.addFormDataPart("file", uri.getLastPathSegment(),
                new ProgressBody(MediaType.parse(type == null ? "application/octet-stream" : type), bytes));
        APIConnection.send(form.build(), new APIInterface() {
            @Override
            public void onSuccess(Object object) {
                JSONArray errors;
                try {
                    // A reply that is not JSON, or that has no "error" array, is reported as
                    // unexpected rather than passed on.
                    errors = new JSONObject(object.toString()).getJSONArray("error");
                } catch (JSONException e) {
                    apiInterface.OnError("Unexpected reply: " + object);
                    return;
                }
                if (errors.length() == 0) {
                    apiInterface.onSuccess(object);
                } else {
                    // Only the first error's text reaches the caller.
                    apiInterface.OnError(errors.optString(0));
                }
            }

            @Override
            public void OnError(String message) {
                apiInterface.OnError(message);
            }

            // Uploads produce no initial data, so this callback stays empty.
            @Override
            public void getInitialData(Map<String, String[]> processResponse) {
            }
        });
    }

    /** The file's bytes, written in chunks with the percentage sent so far reported after each. */
    private class ProgressBody extends RequestBody {
        private final MediaType mediaType;
        private final byte[] bytes;

        ProgressBody(MediaType mediaType, byte[] bytes) {
            this.mediaType = mediaType;
            this.bytes = bytes;
        }

        @Override
        public MediaType contentType() {
            return mediaType;
        }

        @Override
        public long contentLength() {
            return bytes.length;
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            for (int sent = 0; sent < bytes.length; ) {
                // Writes at most 8192 bytes at a time: a 20000-byte file goes out as 8192, 8192
                // and 3616 bytes, reporting 40, 81 and 100 percent.
                int n = Math.min(8192, bytes.length - sent);
                sink.write(bytes, sent, n);
                sent += n;
                // 100L keeps the product in long; as an int, 100 * sent would overflow past about
                // 21 MB. An empty file never enters the loop, so nothing is reported and nothing
                // is divided by zero.
                if (progressBarHandler != null) progressBarHandler.setProgress((int) (100L * sent / bytes.length));
            }
        }
    }
}
