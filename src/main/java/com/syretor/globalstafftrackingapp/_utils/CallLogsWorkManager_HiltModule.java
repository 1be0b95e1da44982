/*
 * Adds the CallLogsWorkManager assisted factory to Hilt's worker factory map, keyed by the
 * worker's fully qualified class name.
 */
package com.syretor.globalstafftrackingapp._utils;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CallLogsWorkManager_HiltModule {
  /**
   * The key must equal the worker class name exactly, or a lookup for that worker finds no
   * factory.
   */
  @Binds
  @IntoMap
  @StringKey(value = "com.syretor.globalstafftrackingapp._utils.CallLogsWorkManager")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CallLogsWorkManager_AssistedFactory factory);
}
