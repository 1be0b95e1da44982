/*
 * Supplies ApiService to the Dagger graph. get takes a Context from the provider and passes it
 * through the static helper to AppModule.provideApiService, rejecting null. Each get makes a new
 * call; any reuse is left to whatever holds this factory.
 */
package com.syretor.globalstafftrackingapp._di;

import android.content.Context;

import com.syretor.globalstafftrackingapp._networking.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the ApiService binding from a Context provider; the Context is
 * fetched anew on each get call.
 */
public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(contextProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideApiServiceFactory(contextProvider);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, since the binding is not
   * marked nullable.
   */
  public static ApiService provideApiService(Context context) {
    // AppModule is a Kotlin object, so its single INSTANCE is called directly.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(context));
  }
}
