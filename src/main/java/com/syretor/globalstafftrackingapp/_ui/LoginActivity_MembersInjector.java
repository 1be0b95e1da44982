/*
 * Sets the preferences field of a LoginActivity. injectMembers asks the held provider for a
 * Preferences object on every call and hands it to the static injectPreferences, which writes the
 * field directly.
 */
package com.syretor.globalstafftrackingapp._ui;

import com.syretor.globalstafftrackingapp._db.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Preferences> preferencesProvider;

  public LoginActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Preferences> preferencesProvider) {
    return new LoginActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(LoginActivity instance, Preferences preferences) {
    // A direct field write, so LoginActivity.preferences must stay non-private for this package to
    // reach it.
    instance.preferences = preferences;
  }
}
