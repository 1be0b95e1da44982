/*
 * Creates AuthViewModel from three providers: ApiService, Preferences and Application. get
 * resolves each provider once per call and forwards the values to newInstance in constructor
 * order. create builds the factory from the providers, and newInstance is the only spot that calls
 * the AuthViewModel constructor.
 */
package com.syretor.globalstafftrackingapp._viewmodels;

import android.app.Application;

import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._networking.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  public AuthViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthViewModel get() {
    // Every call yields a fresh AuthViewModel; caching across configuration changes belongs to the
    // ViewModel store.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), applicationProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<Application> applicationProvider) {
    return new AuthViewModel_Factory(apiServiceProvider, preferencesProvider, applicationProvider);
  }

  public static AuthViewModel newInstance(ApiService apiService, Preferences preferences,
      Application application) {
    // Arguments follow the constructor order ApiService, Preferences, Application; a reorder there
    // must be reflected here.
    return new AuthViewModel(apiService, preferences, application);
  }
}
