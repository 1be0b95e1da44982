package com.syretor.globalstafftrackingapp._viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless provider for the key string, shared through a lazy holder.
 */
public final class CallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the provider method ever returns null.
    return Preconditions.checkNotNullFromProvides(CallViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is built on first use, and the step is thread-safe.
   */
  private static final class InstanceHolder {
    private static final CallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
