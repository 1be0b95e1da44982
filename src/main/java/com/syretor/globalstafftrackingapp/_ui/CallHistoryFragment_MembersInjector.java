/*
 * Sets the currentUser field of a CallHistoryFragment. injectMembers asks the held provider for a
 * User on every call and hands it to the static injectCurrentUser, which writes the field
 * directly.
 */
package com.syretor.globalstafftrackingapp._ui;

import com.syretor.globalstafftrackingapp.model.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallHistoryFragment_MembersInjector implements MembersInjector<CallHistoryFragment> {
  private final Provider<User> currentUserProvider;

  public CallHistoryFragment_MembersInjector(Provider<User> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<CallHistoryFragment> create(Provider<User> currentUserProvider) {
    return new CallHistoryFragment_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(CallHistoryFragment instance) {
    injectCurrentUser(instance, currentUserProvider.get());
  }

  public static void injectCurrentUser(CallHistoryFragment instance, User currentUser) {
    // A direct field write, so currentUser in CallHistoryFragment must stay non-private for this
    // package to reach it.
    instance.currentUser = currentUser;
  }
}
