// Stand-in for the unserved CrashX library: only the members this app's crash handling needs.
package com.developer.crashx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.developer.crashx.config.CrashConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * install() routes uncaught exceptions to the config's error activity with the stack trace in its
 * intent, then lets the previous handler end the process as a crash does.
 */
public final class CrashActivity {
    private static final String TAG = "CrashActivity";
    private static final String EXTRA_STACK_TRACE = "com.developer.crashx.EXTRA_STACK_TRACE";

    private CrashActivity() {
    }

    public static void install(Context context, CrashConfig config) {
        Context appContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                StringWriter trace = new StringWriter();
                throwable.printStackTrace(new PrintWriter(trace));
                Intent intent = new Intent(appContext, config.getErrorActivityClass());
                intent.putExtra(EXTRA_STACK_TRACE, trace.toString());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                appContext.startActivity(intent);
            } catch (Throwable e) {
                Log.e(TAG, "Could not open the error activity", e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public static String getStackTraceFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    /** Opens the restart activity (or the launcher activity) in a fresh task and closes this one. */
    public static void restartApplication(Activity activity, CrashConfig config) {
        Intent intent;
        if (config != null && config.getRestartActivityClass() != null) {
            intent = new Intent(activity, config.getRestartActivityClass());
        } else {
            intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
