/*
 * Sets the preferences field of an InquiryDetailsTabFragment. injectMembers asks the held provider
 * for a Preferences object on every call and passes it to the static injectPreferences, which
 * assigns the field directly.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

import com.syretor.globalstafftrackingapp._db.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryDetailsTabFragment_MembersInjector implements MembersInjector<InquiryDetailsTabFragment> {
  private final Provider<Preferences> preferencesProvider;

  public InquiryDetailsTabFragment_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<InquiryDetailsTabFragment> create(
      Provider<Preferences> preferencesProvider) {
    return new InquiryDetailsTabFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(InquiryDetailsTabFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(InquiryDetailsTabFragment instance, Preferences preferences) {
    // A direct field write, so InquiryDetailsTabFragment.preferences must stay non-private for
    // this package to reach it.
    instance.preferences = preferences;
  }
}
