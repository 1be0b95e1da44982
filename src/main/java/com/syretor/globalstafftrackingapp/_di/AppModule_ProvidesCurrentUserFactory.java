/*
 * Supplies the current User on request: get pulls a Context from the held provider and passes it
 * to the static providesCurrentUser. That method calls the AppModule singleton and throws if the
 * result is null. Every get repeats the module call, because this class keeps no cached User.
 */
package com.syretor.globalstafftrackingapp._di;

import android.content.Context;

import com.syretor.globalstafftrackingapp.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCurrentUserFactory implements Factory<User> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesCurrentUserFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public User get() {
    return providesCurrentUser(contextProvider.get());
  }

  public static AppModule_ProvidesCurrentUserFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesCurrentUserFactory(contextProvider);
  }

  public static User providesCurrentUser(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesCurrentUser(context));
  }
}
