/*
 * Forwards percentages to a CircularProgressBar by posting each update to the main thread's
 * Handler; the bar is made visible on the first update and stays visible.
 */
package com.syretor.globalstafftrackingapp.helper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Shows an upload's progress, 0 to 100, on a CircularProgressBar; callable from any thread.
 */
public class ProgressBarHandler {
    private final CircularProgressBar circularProgressBar;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressBarHandler(CircularProgressBar circularProgressBar) {
        this.circularProgressBar = circularProgressBar;
    }

    public void setProgress(int percent) {
        // Posting lets callers off the main thread, such as FileHandler's request body, report
        // progress without touching the view from their own thread.
        mainHandler.post(() -> {
            circularProgressBar.setVisibility(View.VISIBLE);
            circularProgressBar.setProgressMax(100f);
            circularProgressBar.setProgress(percent);
        });
    }
}
