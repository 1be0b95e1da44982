/*
 * Creates CallViewModel from four providers: Preferences, Application, the current User and
 * DatabaseManager. It takes no ApiService, unlike the other view model factories here. get reads
 * each provider at the moment of the call and passes the values to newInstance in constructor
 * order. create wires the factory, and newInstance holds the single constructor call.
 */
package com.syretor.globalstafftrackingapp._viewmodels;

import android.app.Application;

import com.syretor.globalstafftrackingapp._db.DatabaseManager;
import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallViewModel_Factory implements Factory<CallViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The User comes from its own binding, so which user is current is decided when get runs, not
   * when the factory is built.
   */
  private final Provider<User> currentUserProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public CallViewModel_Factory(Provider<Preferences> preferencesProvider,
      Provider<Application> applicationProvider, Provider<User> currentUserProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
    this.currentUserProvider = currentUserProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public CallViewModel get() {
    // Providers are read per call, so a CallViewModel built later sees whatever User and
    // DatabaseManager the bindings supply at that time.
    return newInstance(preferencesProvider.get(), applicationProvider.get(), currentUserProvider.get(), databaseManagerProvider.get());
  }

  public static CallViewModel_Factory create(Provider<Preferences> preferencesProvider,
      Provider<Application> applicationProvider, Provider<User> currentUserProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new CallViewModel_Factory(preferencesProvider, applicationProvider, currentUserProvider, databaseManagerProvider);
  }

  public static CallViewModel newInstance(Preferences preferences, Application application,
      User currentUser, DatabaseManager databaseManager) {
    // Order Preferences, Application, User, DatabaseManager must match the CallViewModel
    // constructor.
    return new CallViewModel(preferences, application, currentUser, databaseManager);
  }
}
