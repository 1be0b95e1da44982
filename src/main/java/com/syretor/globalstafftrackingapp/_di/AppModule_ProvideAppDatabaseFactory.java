/*
 * Supplies DatabaseManager to the Dagger graph. get takes a Context from the provider and passes
 * it through the static helper to AppModule.provideAppDatabase, rejecting null. Each get makes a
 * new call; any reuse is left to whatever holds this factory.
 */
package com.syretor.globalstafftrackingapp._di;

import android.content.Context;

import com.syretor.globalstafftrackingapp._db.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the DatabaseManager binding from a Context provider; the Context is
 * fetched anew on each get call.
 */
public final class AppModule_ProvideAppDatabaseFactory implements Factory<DatabaseManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseManager get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(contextProvider);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, since the binding is not
   * marked nullable.
   */
  public static DatabaseManager provideAppDatabase(Context context) {
    // AppModule is a Kotlin object, so its single INSTANCE is called directly.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDatabase(context));
  }
}
