/*
 * Supplies the AdminViewModel key string as a Dagger Factory: get and provide both return
 * KeyModule's constant after a non-null check, and create hands out one shared instance.
 */
package com.syretor.globalstafftrackingapp._viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdminViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdminViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, giving a single stateless instance without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(AdminViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdminViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
