/*
 * Creates AdminViewModel from three providers: ApiService, Preferences and Application. get takes
 * one value from each provider and passes them to newInstance in constructor order. create is the
 * static entry point used to build the factory, and newInstance is the single place that calls the
 * constructor.
 */
package com.syretor.globalstafftrackingapp._viewmodels;

import android.app.Application;

import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._networking.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminViewModel_Factory implements Factory<AdminViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  public AdminViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdminViewModel get() {
    // A new AdminViewModel is built on each call; reuse across configuration changes comes from
    // the ViewModel store, not from this factory.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), applicationProvider.get());
  }

  public static AdminViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<Application> applicationProvider) {
    return new AdminViewModel_Factory(apiServiceProvider, preferencesProvider, applicationProvider);
  }

  public static AdminViewModel newInstance(ApiService apiService, Preferences preferences,
      Application application) {
    // The parameter order ApiService, Preferences, Application mirrors the AdminViewModel
    // constructor.
    return new AdminViewModel(apiService, preferences, application);
  }
}
