package com.syretor.globalstafftrackingapp;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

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
        super.onCreate();
        BugHandler.install(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
