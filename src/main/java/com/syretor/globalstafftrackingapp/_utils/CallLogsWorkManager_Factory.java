/*
 * Builds CallLogsWorkManager by joining two run-time arguments, Context and WorkerParameters, with
 * an ApiService and a Preferences taken from providers. get resolves both providers and hands
 * everything to newInstance, the only constructor call in this file, so a constructor signature
 * change is absorbed there. create is the static way to wire the factory.
 */
package com.syretor.globalstafftrackingapp._utils;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._networking.ApiService;

import javax.inject.Provider;

public final class CallLogsWorkManager_Factory {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public CallLogsWorkManager_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public CallLogsWorkManager get(Context context, WorkerParameters userParameters) {
    // Both providers are read on every call, so whether ApiService and Preferences are shared
    // between workers depends on their own bindings, not on this method.
    return newInstance(context, userParameters, apiServiceProvider.get(), preferencesProvider.get());
  }

  public static CallLogsWorkManager_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new CallLogsWorkManager_Factory(apiServiceProvider, preferencesProvider);
  }

  public static CallLogsWorkManager newInstance(Context context, WorkerParameters userParameters,
      ApiService apiService, Preferences preferences) {
    // Argument order must match the CallLogsWorkManager constructor: context, parameters,
    // apiService, preferences.
    return new CallLogsWorkManager(context, userParameters, apiService, preferences);
  }
}
