/*
 * Assisted factory type through which Hilt builds CallLogsWorkManager from run-time Context and
 * WorkerParameters.
 */
package com.syretor.globalstafftrackingapp._utils;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CallLogsWorkManager_AssistedFactory extends WorkerAssistedFactory<CallLogsWorkManager> {
}
