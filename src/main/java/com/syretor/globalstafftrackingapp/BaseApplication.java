/*
 * Starts the app process: Hilt injection through the base class, the saved server address, the
 * crash handler and the WorkManager configuration.
 */
package com.syretor.globalstafftrackingapp;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp.bug_reporter.BugHandler;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

/**
 * The application: roots the Hilt component, installs the crash screen and gives WorkManager the
 * Hilt worker factory.
 */
@HiltAndroidApp
public class BaseApplication extends Hilt_BaseApplication implements Configuration.Provider {
    @Inject
    HiltWorkerFactory workerFactory;

    @Override
    public void onCreate() {
        // Must come first, because the base onCreate injects workerFactory, which
        // getWorkManagerConfiguration needs.
        super.onCreate();
        // A process started after a crash opens BugTrackerActivity directly, without the splash
        // screen that sets the address, so it is read here too.
        Config.API_ADDRESS = new Preferences(this).get("DOMAIN_API_URL");
        BugHandler.install(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Works only after injection; WorkManager reads this configuration when it initializes.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
