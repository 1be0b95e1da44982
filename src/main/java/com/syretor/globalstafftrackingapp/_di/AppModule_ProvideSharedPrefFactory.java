/*
 * Supplies a Preferences object on request: get pulls a Context from the held provider and passes
 * it to the static provideSharedPref. That method calls the AppModule singleton and rejects a null
 * result by throwing. Each get call makes a fresh module call, because nothing is cached here.
 */
package com.syretor.globalstafftrackingapp._di;

import android.content.Context;

import com.syretor.globalstafftrackingapp._db.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefFactory implements Factory<Preferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    return provideSharedPref(contextProvider.get());
  }

  public static AppModule_ProvideSharedPrefFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPrefFactory(contextProvider);
  }

  public static Preferences provideSharedPref(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPref(context));
  }
}
