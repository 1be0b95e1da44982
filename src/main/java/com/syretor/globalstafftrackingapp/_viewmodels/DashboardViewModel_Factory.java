/*
 * Creates DashboardViewModel from four providers: ApiService, Preferences, Application and the
 * current User. get pulls a value from each provider on every call and passes them to newInstance
 * in constructor order. create builds the factory, and newInstance is the only call to the
 * DashboardViewModel constructor.
 */
package com.syretor.globalstafftrackingapp._viewmodels;

import android.app.Application;

import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._networking.ApiService;
import com.syretor.globalstafftrackingapp.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The current User is read from its binding each time get runs, so the view model gets the user
   * bound at creation time.
   */
  private final Provider<User> currentUserProvider;

  public DashboardViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<Application> applicationProvider,
      Provider<User> currentUserProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public DashboardViewModel get() {
    // A new DashboardViewModel is built per call; keeping one across configuration changes is the
    // ViewModel store's job.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), applicationProvider.get(), currentUserProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<Application> applicationProvider,
      Provider<User> currentUserProvider) {
    return new DashboardViewModel_Factory(apiServiceProvider, preferencesProvider, applicationProvider, currentUserProvider);
  }

  public static DashboardViewModel newInstance(ApiService apiService, Preferences preferences,
      Application application, User currentUser) {
    // Argument order ApiService, Preferences, Application, User follows the constructor and must
    // change with it.
    return new DashboardViewModel(apiService, preferences, application, currentUser);
  }
}
