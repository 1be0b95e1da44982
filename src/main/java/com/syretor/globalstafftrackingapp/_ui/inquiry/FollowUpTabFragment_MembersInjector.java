/*
 * Sets the preferences field of a FollowUpTabFragment. injectMembers asks the held provider for a
 * Preferences object on every call and passes it to the static injectPreferences, which assigns
 * the field directly.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

import com.syretor.globalstafftrackingapp._db.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowUpTabFragment_MembersInjector implements MembersInjector<FollowUpTabFragment> {
  private final Provider<Preferences> preferencesProvider;

  public FollowUpTabFragment_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<FollowUpTabFragment> create(
      Provider<Preferences> preferencesProvider) {
    return new FollowUpTabFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(FollowUpTabFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(FollowUpTabFragment instance, Preferences preferences) {
    // A direct field write, so FollowUpTabFragment.preferences must stay non-private for this
    // package to reach it.
    instance.preferences = preferences;
  }
}
