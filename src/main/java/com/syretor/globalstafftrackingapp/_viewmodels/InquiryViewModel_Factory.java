/*
 * Creates InquiryViewModel from three providers: ApiService, Preferences and Application. get
 * resolves each provider on every call and passes the values to newInstance in constructor order.
 * create is the static entry for wiring the factory, and newInstance is its single constructor
 * call.
 */
package com.syretor.globalstafftrackingapp._viewmodels;

import android.app.Application;

import com.syretor.globalstafftrackingapp._db.Preferences;
import com.syretor.globalstafftrackingapp._networking.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryViewModel_Factory implements Factory<InquiryViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  public InquiryViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InquiryViewModel get() {
    // A fresh InquiryViewModel is built on each call; reuse across configuration changes comes
    // from the ViewModel store.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), applicationProvider.get());
  }

  public static InquiryViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<Application> applicationProvider) {
    return new InquiryViewModel_Factory(apiServiceProvider, preferencesProvider, applicationProvider);
  }

  public static InquiryViewModel newInstance(ApiService apiService, Preferences preferences,
      Application application) {
    // Parameter order ApiService, Preferences, Application must match the InquiryViewModel
    // constructor.
    return new InquiryViewModel(apiService, preferences, application);
  }
}
