/*
 * Creates LogsViewModel from four providers: ApiService, Preferences, Application and the current
 * User. get takes one value from each provider per call and passes them to newInstance in
 * constructor order. create wires the factory, and newInstance holds the only call to the
 * LogsViewModel constructor.
 */
package com.syretor.globalstafftrackingapp._viewmodels;

import android.app.Application;

import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._networking.ApiService;
import com.syretor.globalstafftrackingapp.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsViewModel_Factory implements Factory<LogsViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The User is taken from its binding when get runs, so each new view model receives the user
   * bound at that moment.
   */
  private final Provider<User> currentUserProvider;

  public LogsViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<Application> applicationProvider,
      Provider<User> currentUserProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public LogsViewModel get() {
    // Each call builds a new LogsViewModel; keeping one alive across configuration changes is the
    // ViewModel store's role.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), applicationProvider.get(), currentUserProvider.get());
  }

  public static LogsViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<Application> applicationProvider,
      Provider<User> currentUserProvider) {
    return new LogsViewModel_Factory(apiServiceProvider, preferencesProvider, applicationProvider, currentUserProvider);
  }

  public static LogsViewModel newInstance(ApiService apiService, Preferences preferences,
      Application application, User currentUser) {
    // Argument order ApiService, Preferences, Application, User must match the LogsViewModel
    // constructor.
    return new LogsViewModel(apiService, preferences, application, currentUser);
  }
}
