package com.syretor.globalstafftrackingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.karumi.dexter.DexterActivity;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What the device does around the app in tests: launching, answering permission prompts, time. */
final class Host {
    private Host() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity the launcher intent names, lets Dexter's prompt pass, waits out the splash. */
    @SuppressWarnings("unchecked")
    static Intent launchAndRoute() {
        Application app = app();
        shadowOf(app).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_CALL_LOG,
                android.Manifest.permission.PROCESS_OUTGOING_CALLS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CALL_PHONE, android.Manifest.permission.SEND_SMS,
                android.Manifest.permission.WRITE_CONTACTS, android.Manifest.permission.READ_CONTACTS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Robolectric.buildActivity(launcher, launch).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null && DexterActivity.class.getName().equals(started.getComponent().getClassName())) {
            Robolectric.buildActivity(DexterActivity.class, started).setup();
            started = shadowOf(app).getNextStartedActivity();
        }
        if (started == null) {
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }
}
