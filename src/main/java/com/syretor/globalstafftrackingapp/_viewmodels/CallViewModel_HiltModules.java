/*
 * Registers CallViewModel with Hilt's ViewModel lookup. BindsModule adds the instance to the
 * ViewModel map, and KeyModule adds the same fully qualified name to the key set.
 */
package com.syretor.globalstafftrackingapp._viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallViewModel_HiltModules {
  private CallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the KeyModule string for this view model to be matched.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syretor.globalstafftrackingapp._viewmodels.CallViewModel")
    public abstract ViewModel binds(CallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the BindsModule key above.
      return "com.syretor.globalstafftrackingapp._viewmodels.CallViewModel";
    }
  }
}
