/*
 * Sets the preferences field of a SplashActivity. injectMembers asks the held provider for a
 * Preferences object on every call and hands it to the static injectPreferences, which writes the
 * field directly.
 */
package com.syretor.globalstafftrackingapp._ui;

import com.syretor.globalstafftrackingapp._db.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Preferences> preferencesProvider;

  public SplashActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Preferences> preferencesProvider) {
    return new SplashActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(SplashActivity instance, Preferences preferences) {
    // A direct field write, so SplashActivity.preferences must stay non-private for this package
    // to reach it.
    instance.preferences = preferences;
  }
}
