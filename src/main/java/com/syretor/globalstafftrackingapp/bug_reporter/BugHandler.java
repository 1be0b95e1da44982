/*
 * Installs the app's crash handler from one lazily built configuration.
 */
package com.syretor.globalstafftrackingapp.bug_reporter;

import android.app.Application;

import com.developer.crashx.CrashActivity;
import com.developer.crashx.config.CrashConfig;
import com.syretor.globalstafftrackingapp.BugTrackerActivity;
import com.syretor.globalstafftrackingapp._ui.SplashActivity;

/**
 * Crash handling of the app: an uncaught exception opens BugTrackerActivity with the stack trace,
 * and its restart opens the splash screen again.
 */
public class BugHandler {
    private static CrashConfig crashConfig;

    public static void install(Application application) {
        CrashActivity.install(application, getCrashConfig());
    }

    public static synchronized CrashConfig getCrashConfig() {
        // The configuration is built on the first call only. synchronized makes two threads
        // calling at once share the same object, which is the one install passes on.
        if (crashConfig == null) {
            crashConfig = CrashConfig.Builder.create()
                    .errorActivity(BugTrackerActivity.class)
                    .restartActivity(SplashActivity.class)
                    .get();
        }
        return crashConfig;
    }
}
