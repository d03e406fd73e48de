/*
 * Implements CleanTicketsOfflineDataWorker.Factory by passing WorkManager's context and parameters
 * to CleanTicketsOfflineDataWorker_Factory, which supplies the worker's other dependencies.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanTicketsOfflineDataWorker_Factory_Impl implements CleanTicketsOfflineDataWorker.Factory {
  private final CleanTicketsOfflineDataWorker_Factory delegateFactory;

  CleanTicketsOfflineDataWorker_Factory_Impl(CleanTicketsOfflineDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CleanTicketsOfflineDataWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<CleanTicketsOfflineDataWorker.Factory> create(
      CleanTicketsOfflineDataWorker_Factory delegateFactory) {
    // The returned Provider always hands back this one instance, matching the kind of Provider
    // values NXOWorkerFactory looks up by worker class.
    return InstanceFactory.create(new CleanTicketsOfflineDataWorker_Factory_Impl(delegateFactory));
  }
}
