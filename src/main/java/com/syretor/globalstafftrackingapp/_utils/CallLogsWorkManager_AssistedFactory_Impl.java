/*
 * Implements the assisted factory by passing the per-run Context and WorkerParameters to
 * CallLogsWorkManager_Factory, which adds the injected ApiService and Preferences before building
 * the worker.
 */
package com.syretor.globalstafftrackingapp._utils;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CallLogsWorkManager_AssistedFactory_Impl implements CallLogsWorkManager_AssistedFactory {
  private final CallLogsWorkManager_Factory delegateFactory;

  CallLogsWorkManager_AssistedFactory_Impl(CallLogsWorkManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallLogsWorkManager create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker, and the delegate reads its other dependencies from their
    // providers at that moment.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<CallLogsWorkManager_AssistedFactory> create(
      CallLogsWorkManager_Factory delegateFactory) {
    // InstanceFactory wraps this one implementation, so every get on the returned Provider yields
    // that same factory object.
    return InstanceFactory.create(new CallLogsWorkManager_AssistedFactory_Impl(delegateFactory));
  }
}
