/*
 * Sets the preferences field of a NewInquiryFragment. injectMembers asks the held provider for a
 * Preferences object on every call and passes it to the static injectPreferences, which assigns
 * the field directly.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

import com.syretor.globalstafftrackingapp._db.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInquiryFragment_MembersInjector implements MembersInjector<NewInquiryFragment> {
  private final Provider<Preferences> preferencesProvider;

  public NewInquiryFragment_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NewInquiryFragment> create(
      Provider<Preferences> preferencesProvider) {
    return new NewInquiryFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(NewInquiryFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(NewInquiryFragment instance, Preferences preferences) {
    // A direct field write, so NewInquiryFragment.preferences must stay non-private for this
    // package to reach it.
    instance.preferences = preferences;
  }
}
