/*
 * Makes AdminViewModel available to Hilt's ViewModel lookup. BindsModule puts the instance into
 * the ViewModel map, and KeyModule adds the class name to the key set. Both use the same string,
 * so the key matches the map entry.
 */
package com.syretor.globalstafftrackingapp._viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdminViewModel_HiltModules {
  private AdminViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syretor.globalstafftrackingapp._viewmodels.AdminViewModel")
    public abstract ViewModel binds(AdminViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same fully qualified name as the BindsModule map key.
      return "com.syretor.globalstafftrackingapp._viewmodels.AdminViewModel";
    }
  }
}
